package app.gallery.items

/** One cell of a collage frame, under the name the frame click handler gives it. */
typealias CollageCell = collage.CollageCell
