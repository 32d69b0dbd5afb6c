package app.collagelayout

/** A collage frame, under the name the frame comparator gives it; paths are its cells. */
typealias CollageItem = ee.AlbumItem
