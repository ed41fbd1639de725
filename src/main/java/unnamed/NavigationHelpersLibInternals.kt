// Moved out of NavigationHelpers.kt unchanged: the functions registerProviders, registerDispatchers, registerCallbacks and
// withSpacing, that no file calls (their receiver types ProviderRegistry, DispatcherRegistry, CallbackRegistry and
// SpacingProvider exist nowhere; the decompiled Java callers use other argument lists); kept out of the build.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.Modifier

fun ProviderRegistry.registerProviders(map: Map<String, Any?>) {
    register(map)
}

fun DispatcherRegistry.registerDispatchers(
    map: Map<String, Any?>,
    onComplete: (() -> Unit)? = null
) {
    // onComplete is forwarded only when given, so a null leaves register's own default in place.
    if (onComplete != null) register(map, onComplete = onComplete) else register(map)
}

fun CallbackRegistry.registerCallbacks(
    map: Map<String, Any?>,
    callback: ParamsCallback? = null
) {
    // callback is forwarded only when given, so a null leaves register's own default in place.
    if (callback != null) register(map, callback) else register(map)
}

fun SpacingProvider.withSpacing(
    modifier: Modifier,
    value: Float
): Modifier = applySpacing(modifier, value, true)

