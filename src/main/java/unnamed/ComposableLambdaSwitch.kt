package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

import kotlin.jvm.functions.Function3

import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

/**
 * Bodies of several composable lambdas, selected by [switch].
 */
class ComposableLambdaSwitch(val switch: Int) : Function3<Any,Any,Any,Any> {

    /**
     * Each case casts its arguments first, so a wrong argument type throws ClassCastException
     * before the composer is used. Every case returns Unit.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any): Any = when (switch) {
        0 -> {
            p1 as TransitionProvider
            p2 as Composer
            p3 as Int
            CheckMarkIconKt.CheckMarkIcon(p2, 0)
            Unit
        }

        2 -> {
            p1 as String
            p2 as ComposerImpl
            p3 as Int
            // Nothing is drawn in this case; only b0 can run.
            if (!p2.Y(p3 and 1, (p3 and 0x11) != 16)) p2.b0()
            Unit
        }

        3 -> {
            p1 as cc1
            p2 as ComposerImpl
            p3 as Int
            if (p2.Y(p3 and 1, (p3 and 0x11) != 16))
                androidx.compose.foundation.layout.b.e(p2, androidx.compose.foundation.layout.s.e(
                    Modifier,82f
                ))
            else p2.b0()
            Unit
        }

        4 -> {
            p1 as TransitionProvider
            p2 as Composer
            p3 as Int
            val fill = androidx.compose.foundation.layout.s.c
            Modifier.F(fill)
            val a = androidx.compose.foundation.a.a(
                fill,
                ZenteviaTheme.colors(p2).imageBackground,
                vf2.a
            )
            androidx.compose.foundation.layout.d.a(a, p2,0)
            Unit
        }

        5 -> {
            p1 as ModifierFactory2
            p2 as ComposerImpl
            p3 as Int
            if (p2.Y(p3 and 1, (p3 and 0x11) != 16))
                androidx.compose.material3.d1.b(
                    ge1.B(p2, R.string.common_error), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, p2,0, 0, 131070
                )
            else p2.b0()
            Unit
        }

        6 -> {
            p1 as ModifierFactory2
            p2 as ComposerImpl
            p3 as Int
            if (p2.Y(p3 and 1, (p3 and 0x11) != 16))
                androidx.compose.material3.d1.b(
                    ge1.B(p2, R.string.common_close), null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, p2, 0, 0, 131070
                )
            else p2.b0()
            Unit
        }

        9 -> {
            p1 as TransitionProvider
            p2 as Composer
            p3 as Int
            // Same body as case 0.
            CheckMarkIconKt.CheckMarkIcon(p2, 0)
            Unit
        }

        else -> Unit
    }

}
