package app.collage

/** The move-to-bin task, under the name ActionLambda imports it by. */
typealias MoveToTrashCoroutine = MoveToTrashTask
