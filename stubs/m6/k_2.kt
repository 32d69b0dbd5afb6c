// Stands for Glide's DirectResourceLoader.ResourceOpener (com.bumptech.glide.load.model): opens and closes a raw resource.
package m6

import android.content.res.Resources

interface k_2 {
	fun a(): Class<*>

	fun c(resources: Resources, resId: Int, theme: Resources.Theme?): Any?

	fun d(data: Any)
}
