/*
 * Holds optional callbacks for one request, all null at first: a suspend action that produces a
 * State, plus success, error-message and Boolean loading handlers.
 */
package ru.zentevia.common.ext.network

import kotlinx.coroutines.CoroutineScope
import ru.zentevia.common.model.responseState.State

class NetworkRequestBuilder<T> {

    internal var builderExecute: (suspend CoroutineScope.() -> State<T>)? = null
    internal var builderSuccess: ((T) -> Unit)? = null
    internal var builderError: ((String?) -> Unit)? = null
    internal var builderLoading: ((Boolean) -> Unit)? = null
}
