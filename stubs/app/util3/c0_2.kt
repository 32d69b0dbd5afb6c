// Stands for Glide's MultiModelLoaderFactory (com.bumptech.glide.load.model).
package app.util3

typealias c0_2 = com.bumptech.glide.load.model.MultiModelLoaderFactory
