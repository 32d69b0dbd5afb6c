package app.fileimport

import app.media.Trash

// Invokes the callback with the given item.
internal suspend fun ImportBlockLambdaE(block: suspend (Trash) -> Unit, input: Trash) = block(input)
