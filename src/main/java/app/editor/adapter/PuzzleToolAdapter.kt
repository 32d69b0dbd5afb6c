package app.editor.adapter

/** The puzzle piece tool row under the name its click handler uses. */
typealias PuzzleToolAdapter = PuzzleControlAdapter
