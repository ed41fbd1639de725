// Moved out of ComposableLambdaFactory.kt unchanged: rememberComposableLambda and isStaleScope, compose runtime
// ComposableLambda internals (ComposableLambdaImpl and RecomposeScopeImpl private members) that no program file calls
// (only the twin ScreenContentKt.java names rememberComposableLambda, under another facade); kept out of the build.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.OpaqueKey
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl

fun rememberComposableLambda(
    key: Int,
    block: BaseFunction,
    composer: Composer,
): ComposableLambdaImpl {
    @Suppress("UNUSED_VARIABLE")
    val opaqueKey: OpaqueKey = androidx.compose.runtime.b.a
    val composerImpl = composer as ComposerImpl
    var remembered = composerImpl.T()
    // The lambda is created and stored only on first composition at this position; later calls
    // reuse the stored instance.
    if (remembered === Composer.Empty) {
        remembered = ComposableLambdaImpl(key, true, block)
        composerImpl.t0(remembered)
    }
    val slot = remembered as ComposableLambdaImpl

    if (slot.c != block) {
        val previousBlock = slot.c
        slot.c = block

        // Replacing an existing block of a tracked lambda invalidates the scopes that read it
        if (previousBlock != null && slot.b) {
            slot.d?.let {
                it.c()
                slot.d = null
            }

            slot.e?.let {
                for (i: Int in it.indices) {
                    (it[i] as RecomposeScopeImpl).c()
                }

                it.clear()
            }
        }
    }

    return slot
}

/**
 * No current scope counts as stale, and a scope that is not a RecomposeScopeImpl never does.
 */
fun isStaleScope(currentScope: RecomposeScopeBase?, newScope: RecomposeScopeImpl): Boolean {
    if (currentScope == null) {
        return true
    }

    if (currentScope !is RecomposeScopeImpl) {
        return false
    }

    return !currentScope.b() || currentScope === newScope || currentScope.c == newScope.c
}
