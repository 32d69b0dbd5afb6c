package app.common

/** The shared gallery helpers, under the name ActionLambda imports them by. */
typealias CommonUtils = GalleryUtils
