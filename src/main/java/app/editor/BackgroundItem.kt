package app.editor

/** The background choice under the name the editor listeners use. */
typealias BackgroundItem = background.BackgroundItem
