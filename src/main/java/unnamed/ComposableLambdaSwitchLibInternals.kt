// Moved out of ComposableLambdaSwitch.kt unchanged; kept out of the build.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.RememberEventDispatcher
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme


// Moved out of ComposableLambdaSwitch.kt unchanged: cases 1, 7, 8, 10, 11 and the else branch, which no file of the tree builds (builders: 0, 2, 3, 4, 5, 6, 9) and which do not compile.
private fun ComposableLambdaSwitch.kinds1_w20(p1: Any, p2: Any, p3: Any): Any? {
    // Only a switch value of 1 runs this body. Any other value falls through to the trailing
    // `return Unit`, so the function returns Unit for every input.
    when (switch) {
        1 -> {
            p1 as cc1
            p2 as ComposerImpl
            p3 as Int
            // The second argument to Y is false only when bits 0 and 4 of p3 are exactly `0x10`.
            // For p3 = 16 it is false; for p3 = 17 or 0 it is true. When Y returns false, b0 is
            // called and neither e nor s.e is reached.
            if (p2.Y(p3 and 1, (p3 and 0x11) != 16))
                androidx.compose.foundation.layout.b.e(p2,
                    androidx.compose.foundation.layout.s.e(Modifier, BasketDimens.spacerHeight))
            else p2.b0()
            Unit
        }
    }
    return Unit
}
/**
 * Kind 7 emits nothing of its own: it makes the same Y check as kind 1 and calls b0 when that
 * check is false. p1 is never read.
 */
private fun ComposableLambdaSwitch.kinds7_w20(p1: Any, p2: Any, p3: Any): Any? {
    when (switch) {
        7 -> {
            p2 as ComposerImpl
            p3 as Int
            if (!p2.Y(p3 and 1, (p3 and 0x11) != 16)) p2.b0()
            Unit
        }
    }
    return Unit
}
private fun ComposableLambdaSwitch.kinds8_w20(p1: Any, p2: Any, p3: Any): Any? {
    when (switch) {
        8 -> {
            p1 as String
            p2 as ComposerImpl
            var changed = p3 as Int
            // When bits 1 and 2 of changed (mask 6) are both clear, they are filled from f(p1): 4
            // if f returns true, 2 otherwise. For example, changed = 0 becomes 4 or 2, while
            // changed = 2 is kept as it is.
            if ((changed and 6) == 0) changed = changed or (if (p2.f(p1)) 4 else 2)
            // Mask `0x13` keeps bits 0, 1 and 4, and the second argument is false only when they
            // equal 18. Both changed = 18 and changed = 26 give false. p1 goes to d1.b as its
            // first argument, and only bits 1 to 3 of changed (`and 0xe`) are passed on.
            if (p2.Y(changed and 1, (changed and 0x13) != 18)) {
                androidx.compose.material3.d1.b(
                    p1,null, 0L, 0L, null, null,
                    null, 0L, null, null,0L,
                    0, false, 0, 0, null, null, p2,changed and 0xe, 0, 131070
                )
            } else {
                p2.b0()
            }
            Unit
        }
    }
    return Unit
}
private fun ComposableLambdaSwitch.kinds10_w20(p1: Any, p2: Any, p3: Any): Any? {
    when (switch) {
        10 -> {
            p1 as CharSequence
            p2 as ComposerImpl
            p3 as Int
            // Each T read is compared by identity with this value. On a match, a new object is
            // built and handed to t0; otherwise the object T returned is used as it stands.
            val empty = Composer.Companion.b
            var init = p2.T()
            if (init === empty) {
                init = StateFactoryLambda(19)
                p2.t0(init)
            }
            // c gets no inputs, the StateFactoryLambda(19) from the slot and flag 48. Its result
            // is cast to ProductCardStyle, and its value, read as a Boolean, picks the branch
            // below.
            val args = androidx.compose.runtime.saveable.b.c(
                arrayOfNulls<Any>(0),
                init as zr0,
                p2, 48
            ) as ProductCardStyle
            if (args.value as Boolean) {
                // Each branch opens with i0 under its own number, and both reach the single
                // r(false) after the if, so every pass pairs one i0 with one r(false).
                p2.i0(-429023989)
                val text = p1.toString()
                // Each callback is remembered and recreated when the state instance changes
                val firstChanged = p2.f(args)
                var firstCallback = p2.T()
                if (firstChanged || firstCallback === empty) {
                    firstCallback = StateActionLambda(args, 4)
                    p2.t0(firstCallback)
                }
                // The three callbacks differ only in the StateActionLambda number (4, 5, 6). Each
                // has its own f check and T read, taken in this fixed order.
                val secondChanged = p2.f(args)
                var secondCallback = p2.T()
                if (secondChanged || secondCallback === empty) {
                    secondCallback = StateActionLambda(args, 5)
                    p2.t0(secondCallback)
                }
                val thirdChanged = p2.f(args)
                var thirdCallback = p2.T()
                if (thirdChanged || thirdCallback === empty) {
                    thirdCallback = StateActionLambda(args, 6)
                    p2.t0(thirdCallback)
                }
                // MessageDialog gets the three callbacks in order, then the text from p1, nulls
                // for the next three arguments, and flags 0 and 240.
                MessageDialogKt.MessageDialog(
                    firstCallback as zr0,
                    secondCallback as zr0,
                    thirdCallback as zr0,
                    text, null, null, null,
                    p2, 0, 240
                )
            } else {
                // When the Boolean value is false, no dialog is emitted; only i0 and the shared
                // r(false) run.
                p2.i0(-431331815)
            }
            p2.r(false)
            Unit
        }
    }
    return Unit
}
private fun ComposableLambdaSwitch.kinds11_w20(p1: Any, p2: Any, p3: Any): Any? {
    when (switch) {
        11 -> {
            p1 as cc1
            p2 as ComposerImpl
            var changed = p3 as Int
            // This fills bits 1 and 2 of changed from f(p1) in the same way as kind 8.
            if ((changed and 6) == 0) changed = changed or (if (p2.f(p1)) 4 else 2)
            if (p2.Y(changed and 1, (changed and 0x13) != 18)) {
                // Row layout node holding a progress indicator
                val modifier = androidx.compose.foundation.lazy.a.a(p1, Modifier)
                // The measure policy is built from `Arrangement.f` and `Alignment.Companion.k`
                // with flag 6, before any node call on p2.
                val measurePolicy = androidx.compose.foundation.layout.q.a(
                    Arrangement.f, Alignment.Companion.k, p2, 6)
                val keyHash = p2.U
                // The Long U is folded into an Int by xoring its high 32 bits into its low 32. For
                // keyHash = `0x1_0000_0002`, `ushr 32` gives 1, the xor gives `0x1_0000_0003`, and
                // toInt keeps 3.
                val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap = p2.l()
                val materialized = androidx.compose.ui.a.d(p2, modifier)
                val constructor = ComposeUiNode.Companion.b
                // A null b_2 calls `v60.s()` and then throws NullPointerException, so m0 and the
                // rest of the node setup never run.
                if (p2.b_2 == null) {
                    v60.s()
                    throw NullPointerException()
                }
                p2.m0()
                // The Boolean property T chooses between k(constructor) and w0. This is distinct
                // from the T() call used for slot reads.
                if (p2.T) {
                    p2.k(constructor)
                } else {
                    p2.w0()
                }
                // The setters f (measure policy), e (local map) and d (materialized modifier) are
                // applied through Updater.b in this order. The key hash is set in between.
                Updater.b(ComposeUiNode.Companion.f, p2, measurePolicy)
                Updater.b(ComposeUiNode.Companion.e, p2, localMap)
                val setCompositeKeyHash = ComposeUiNode.Companion.g
                // The key hash goes through rl0.x only when T is true or when T() returns a value
                // other than compositeKeyHash.
                if (p2.T || p2.T() != compositeKeyHash) {
                    rl0.x(compositeKeyHash, p2, compositeKeyHash, setCompositeKeyHash)
                }
                Updater.b(ComposeUiNode.Companion.d, p2, materialized)
                val a = ZenteviaTheme.colors(p2)
                // The indicator's color is the theme's progressIndicator, read from
                // `ZenteviaTheme.colors` for this composer.
                androidx.compose.material3.n0.c(
                    0f,0,0,29,
                    a.progressIndicator,0L,p2,null)
                // r(true) runs only in the branch that called m0; the b0 branch opens no node.
                p2.r(true)
            } else {
                p2.b0()
            }
            Unit
        }
    }
    return Unit
}
private fun ComposableLambdaSwitch.kindselse_w20(p1: Any, p2: Any, p3: Any): Any? {
    when (switch) {
        else -> {
            // The else branch only casts its arguments and calls nothing. An argument of another
            // type throws ClassCastException.
            p1 as ua
            p2 as SlotWriter
            p3 as RememberEventDispatcher
            Unit
        }
    }
    return Unit
}

// Kinds 0, 4 and 9 moved out of ComposableLambdaSwitch.kt unchanged. Only the twin holders that stay out of
// the build for good (head section of kept-out.txt) build them: ComposableSingletons$CommonCheckboxKt (0),
// $ZenteviaImageKt (4) and $RoundedCheckMarkKt (9); their Kotlin forms are built instead. They call compiled compose
// names and the compiled CheckMarkIconKt facade (the built Kotlin form is checkbox/common/CheckmarkIcon.kt).
private fun ComposableLambdaSwitch.kinds0_4_9_s7(p1: Any, p2: Any, p3: Any): Any = when (switch) {
    // Kinds 0 and 9 share one body: CheckMarkIcon with flag 0. p1 and p3 are only cast.
    0 -> {
        p1 as TransitionProvider
        p2 as Composer
        p3 as Int
        CheckMarkIconKt.CheckMarkIcon(p2, 0)
        Unit
    }

    4 -> {
        p1 as TransitionProvider
        p2 as Composer
        p3 as Int
        val fill = androidx.compose.foundation.layout.s.c
        Modifier.F(fill)
        // a combines fill with the theme's imageBackground and `vf2.a`, and a is the modifier
        // passed to `d.a` with flag 0.
        val a = androidx.compose.foundation.a.a(
            fill,
            ZenteviaTheme.colors(p2).imageBackground,
            vf2.a
        )
        androidx.compose.foundation.layout.d.a(a, p2,0)
        Unit
    }

    9 -> {
        p1 as TransitionProvider
        p2 as Composer
        p3 as Int
        CheckMarkIconKt.CheckMarkIcon(p2, 0)
        Unit
    }

    else -> Unit
}
