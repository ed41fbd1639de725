/*
 * Runs one of several composable bodies, chosen by the switch value fixed at construction, through
 * a single three-argument invoke. Each branch casts its arguments to a scope, a ComposerImpl and
 * an Int of flags, then asks the composer whether to run and skips the group otherwise. Every path
 * returns Unit.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlin.jvm.functions.Function3

import ru.zentevia.R

/**
 * Bodies of several composable lambdas, selected by [switch].
 */
class ComposableLambdaSwitch(val switch: Int) : Function3<Any,Any,Any,Any> {

    // Kinds 0, 4 and 9 moved unchanged to ComposableLambdaSwitchLibInternals.kt: only the twin holders kept out for
    // good build them (ComposableSingletons$CommonCheckboxKt, $RoundedCheckMarkKt, $ZenteviaImageKt).
    override fun invoke(p1: Any, p2: Any, p3: Any): Any = when (switch) {
        2 -> {
            p1 as String
            p2 as ComposerImpl
            p3 as Int
            // The first argument is true unless the 0x11 bits of p3 equal exactly 16: p3 = 16
            // gives false with low bit 0, while p3 = 17 or 0 gives true. This branch emits nothing
            // either way.
            if (!p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) p2.skipToGroupEnd()
            Unit
        }

        3 -> {
            p1 as LazyItemScope
            p2 as ComposerImpl
            p3 as Int
            // When run, emits an 82 dp tall Spacer; the item scope is only cast.
            if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1))
                (@Composable { Spacer(Modifier.height(82.dp)) } as (Composer, Int) -> Unit)
                    .invoke(p2, 0)
            else p2.skipToGroupEnd()
            Unit
        }

        5 -> {
            p1 as ModifierFactory2
            p2 as ComposerImpl
            p3 as Int
            // Shows the common_error string; p1 is only cast.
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
            // Same pattern as kind 5, with the common_close string.
            if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1))
                (@Composable { Text(stringResource(R.string.common_close)) } as (Composer, Int) -> Unit)
                    .invoke(p2, 0)
            else p2.skipToGroupEnd()
            Unit
        }

        else -> Unit
    }

}
