package collageview

/** The collage fragment's photo cell, under the name ShareViewModel gives it. */
typealias CollageImageView = app.collageview.PhotoCell
