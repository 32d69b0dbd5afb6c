package app.template

/** The collage frame, under the name the frame click listener gives it. */
typealias AlbumItem = ee.AlbumItem
