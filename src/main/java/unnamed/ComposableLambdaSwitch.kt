package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import kotlin.jvm.functions.Function3

import ru.zentevia.R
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
            if (!p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) p2.skipToGroupEnd()
            Unit
        }

        3 -> {
            p1 as cc1
            p2 as ComposerImpl
            p3 as Int
            if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1))
                androidx.compose.foundation.layout.b.e(p2, androidx.compose.foundation.layout.s.e(
                    Modifier,82f
                ))
            else p2.skipToGroupEnd()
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
            if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1))
                (@Composable { Text(stringResource(R.string.common_error)) } as (Composer, Int) -> Unit)
                    .invoke(p2, 0)
            else p2.skipToGroupEnd()
            Unit
        }

        6 -> {
            p1 as ModifierFactory2
            p2 as ComposerImpl
            p3 as Int
            if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1))
                (@Composable { Text(stringResource(R.string.common_close)) } as (Composer, Int) -> Unit)
                    .invoke(p2, 0)
            else p2.skipToGroupEnd()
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
