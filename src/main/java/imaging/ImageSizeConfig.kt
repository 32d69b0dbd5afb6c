package imaging

/** The largest side, in pixels, a collage photo is decoded to. */
object ImageSizeConfig {
    @JvmField
    var maxSize: Int = 512
}
