/*
 * Wraps a SelectServiceFragment and a branch number as a ValueCallback2, whose invoke returns Unit
 * for any input.
 */
package unnamed

import ru.zentevia.presentation.fragment.advertising.selectPacket.SelectServiceFragment

class SelectServiceCallback(
    private val fragment: SelectServiceFragment,
    private val branch: Int
) : ValueCallback2 {

    override fun invoke(o: Any?): Any? {
        when (branch) {
            else -> {}
        }
        return Unit
    }
}
