package template

/** The collage frame, under the name the collage fragment gives it. */
typealias AlbumItem = ee.AlbumItem
