package app.collage2

/** A cell of a collage frame, under the name the paths loader gives it. */
typealias CollageCell = collage.CollageCell
