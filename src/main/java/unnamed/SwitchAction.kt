package unnamed

/**
 * Stands in for the action type SaveDealOn, DisconnectAllDelivery and SwitchOffDeliveryProvider
 * implement; the member is the one they override. The page's action map holds it among its MapDispatchers.
 */
interface SwitchAction : MapDispatcher {
    fun dispatch(data: Map<String, Any>, onSuccess: () -> Unit, onError: () -> Unit)

    /** The page's action map hands presses to its handlers as a MapDispatcher. */
    @Suppress("UNCHECKED_CAST")
    override fun dispatch(map: Map<*, *>?, onConfirm: IndexedLambdaFunction?, onCancel: Function0<*>?) =
        dispatch(map.orEmpty() as Map<String, Any>, { onConfirm?.invoke() }, { onCancel?.invoke() })
}
