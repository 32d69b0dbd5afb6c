/*
 * Defers task.process(input) until invoke runs, then returns its result.
 */
package app.dispatch

class SuspendDelegateLambda(
    private val task: BaseImporter,
    private val input: Any?,
) {
    suspend fun invoke(): Any? {
        return task.process(input)
    }
}
