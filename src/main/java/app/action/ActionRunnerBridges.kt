package app.action

import app.state.StateHolder

// ActionRunner kind 2 reads the tracker's listener registry; the tracker keeps it itself.

internal val StateHolder.registry: StateHolder
    get() = this

/** The last listener left: the tracker stops tracking. */
internal fun StateHolder.onEmpty() = stopTracking()
