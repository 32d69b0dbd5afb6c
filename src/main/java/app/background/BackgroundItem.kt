package app.background

/** The background choice under the name the puzzle loaders use. */
typealias BackgroundItem = background.BackgroundItem
