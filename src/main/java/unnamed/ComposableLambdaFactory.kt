package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.OpaqueKey
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl

// Shifts the value into the 3-bit group that belongs to the given slot index.
fun shiftForSlot(slot: Int, compositeKeyHash: Int): Int {
    // % keeps the hash's sign, so index runs from -9 to 9. Hash 23 gives index 3 and a shift of
    // 10, which turns slot 1 into 1024.
    val index = compositeKeyHash % 10
    return slot shl (1 + (3 * index))
}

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
