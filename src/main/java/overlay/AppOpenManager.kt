package overlay

/** The collage fragment's overlay view, under the name ShareViewModel gives it. */
typealias AppOpenManager = app.collageview.CollageView
