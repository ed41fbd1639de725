package unnamed

import ru.zentevia.core.networking.entities.clubcard.paylink.EntityPayLinkData

/**
 * Stands in for the uplist screen's router as the actions see it: a FragmentRouter (what the
 * other actions take) that GotoPaymentAction asks to open the payment.
 */
interface UplistRouterContract : FragmentRouter {
    fun openPayment(payLinkData: EntityPayLinkData, params: Map<String, Any>, responseParams: List<String>?)
}
