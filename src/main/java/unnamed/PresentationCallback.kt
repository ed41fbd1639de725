// Written from its one caller, PresentationTask kind 0: the close callback of ContextualAdvertisingPromoFragment,
// holding the PresentationHandler that showed it.
package unnamed

import ru.zentevia.presentation.fragment.main.PresentationHandler

class PresentationCallback(private val handler: PresentationHandler, private val kind: Int) : () -> Unit {
    /**
     * Kind 0 (the only one built): once the promo is closed, the handler goes on with the startup dialogs, which
     * shows the next one that is due, if any.
     */
    override fun invoke() {
        handler.checkStartupDialogs()
    }
}
