// Stands for a Glide resource loader (com.bumptech.glide.load.model) the merged factory returns for its other modes.
package app.util3

import android.content.Context

class u_2(val context: Context, val kind: Int) : x_2
