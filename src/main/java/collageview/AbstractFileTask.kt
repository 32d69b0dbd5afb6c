package collageview

/** The collage fragment's canvas view, under the name ShareViewModel gives it. */
typealias AbstractFileTask = app.drawing.DrawingLayer
