package unnamed

/**
 * Stands in for the action type SaveDealOn, DisconnectAllDelivery and SwitchOffDeliveryProvider
 * implement; the member is the one they override.
 */
interface SwitchAction {
    fun dispatch(data: Map<String, Any>, onSuccess: () -> Unit, onError: () -> Unit)
}
