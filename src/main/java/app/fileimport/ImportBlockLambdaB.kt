package app.fileimport

import app.media.SafeFolder

// Invokes the callback with the given item.
internal suspend fun ImportBlockLambdaB(block: suspend (SafeFolder) -> Unit, input: SafeFolder) = block(input)
