/*
 * Stands in for the RxBusAction events DisclaimerFragment publishes on RxBus: the members it uses.
 */
package unnamed

sealed class RxBusAction {
    object ActionOpenDisclaimer : RxBusAction() {
        var type: Int = 0
    }

    class ActionOpenUri(val uri: String, val path: String) : RxBusAction()
}
