/*
 * Extends Transformer with one suspending method mapping a value to a result.
 */
package unnamed

interface SuspendHandler : Transformer {
    suspend fun executeViewModel(value: Any?): Any?
}
