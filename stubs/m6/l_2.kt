// Stands for Glide's DirectResourceLoader (com.bumptech.glide.load.model): a resource id loader built on a ResourceOpener.
package m6

import android.content.Context
import app.util3.x_2

class l_2(val context: Context, val opener: k_2) : x_2
