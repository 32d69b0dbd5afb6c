// Stands for Glide's ModelLoader (com.bumptech.glide.load.model), as the factories here return it; no app code loads through it.
package app.util3

interface x_2
