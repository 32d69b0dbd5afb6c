// Stands for Glide's ModelLoaderFactory (com.bumptech.glide.load.model): builds a loader.
package app.util3

interface y_2 {
	fun m(multiFactory: c0_2?): x_2
}
