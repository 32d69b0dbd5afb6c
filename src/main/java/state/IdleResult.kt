package state

/** Work has started, under the name the collage fragment gives it. */
typealias IdleResult = app.state.IdleResult
