/*
 * Adapts two-argument calls into events or UI content for the basket screens. An Int kind fixed at
 * construction decides how the arguments are cast and what is done with them. Most kinds wrap or
 * forward their arguments to the stored callback and return Unit. Kinds 1 and 6 return the
 * callback's result as a grid span or a dismiss threshold. Kinds 2 and 3 run a composable showing
 * a message and a button whose click calls the callback with Unit.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope as GridSpanScope
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ThresholdConfig as DismissThreshold
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.zentevia.core.compose_design_system.components.button.ZenteviaButton
import ru.zentevia.core.compose_design_system.utils.nonScaledSp
import ru.zentevia.core.compose_design_system.components.button.ButtonRole
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.networking.entities.profile.own.EntityOwnProfileData
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent
import ru.zentevia.features.basket.logic.purchaseResult.model.PurchaseResultEvent
import server.ResponseType

class BasketActionCallback : SuspendFunction2 {
    val kind: Int
    val callback: ValueFunction

    /**
     * This overload fixes the kind at 3.
     */
    constructor(callback: ValueFunction, i: Int) {
        kind = 3
        this.callback = callback
    }

    /**
     * The Byte parameter keeps this signature apart from the two-argument one, and the kind comes
     * from the caller.
     */
    constructor(callback: ValueFunction, kind: Int, marker: Byte) {
        this.kind = kind
        this.callback = callback
    }

    @OptIn(ExperimentalMaterialApi::class)
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // p1 must be a Long and p2 a Boolean; both are wrapped into the recommended-like
                // event.
                callback.invoke(FistStepBasketEvent.OnRecommendedLikeClick(p1 as Long, p2 as Boolean))
                return Unit
            }
            1 -> {
                val scope = p1 as GridSpanScope
                // The Int argument is only checked by the cast, and the span comes from the
                // callback applied to the scope.
                p2 as Int
                return callback.invoke(scope) as GridItemSpan
            }
            2 -> {
                // The body of a composable lambda (called with its Composer and changed flags):
                // a column holding a message text and a secondary button.
                @Suppress("UNCHECKED_CAST")
                (messageWithButton(callback) as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                p2 as Int
                // p2 is ignored and fixed flags from updateChangedFlags(1) are passed instead.
                @Suppress("UNCHECKED_CAST")
                (messageWithButton(callback) as (Composer, Int) -> Unit).invoke(composer, updateChangedFlags(1))
                return Unit
            }
            4 -> {
                val data = p1 as EntityOwnProfileData
                // The ResponseType argument is only cast, so just the profile data reaches the
                // callback.
                p2 as ResponseType?
                callback.invoke(data)
                return Unit
            }
            5 -> {
                callback.invoke(PurchaseResultEvent.ClickItemFavorite(p1 as Long, p2 as Boolean))
                return Unit
            }
            6 -> {
                val from = p1 as DismissValue
                val to = p2 as DismissValue
                // Worked cases: Default to DismissedToStart gives EndToStart, DismissedToEnd back
                // to Default gives StartToEnd, and two equal dismissed states map to their own
                // side.
                var direction: DismissDirection? = null
                // Resolves the swipe direction from the pair of dismiss states
                if (from != to || from != DismissValue.Default) {
                    if (from == to && from == DismissValue.DismissedToEnd) {
                        direction = DismissDirection.StartToEnd
                    } else if (from == to && from == DismissValue.DismissedToStart) {
                        direction = DismissDirection.EndToStart
                    } else {
                        val default = DismissValue.Default
                        if (from == default && to == DismissValue.DismissedToEnd) {
                            direction = DismissDirection.StartToEnd
                        } else if (from == default && to == DismissValue.DismissedToStart) {
                            direction = DismissDirection.EndToStart
                        } else if (from == DismissValue.DismissedToEnd && to == default) {
                            direction = DismissDirection.StartToEnd
                        } else if (from == DismissValue.DismissedToStart && to == default) {
                            direction = DismissDirection.EndToStart
                        }
                    }
                }
                // The resolved direction goes to the callback, whose result is returned as the
                // threshold for that direction.
                return callback.invoke(direction!!) as DismissThreshold
            }
            else -> {
                // Remaining kinds accept only a Unit or null second argument and forward the first
                // one unchanged.
                p2 as Unit?
                callback.invoke(p1)
                return Unit
            }
        }
    }
}

/** The message (12dp below the top) and the secondary button below it, as one composable lambda. */
private fun messageWithButton(callback: ValueFunction): @Composable () -> Unit = {
    Column {
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(2131952709),
            style = ZenteviaTheme.typography.bodyText.copy(
                color = ZenteviaTheme.colors.bodyTextColor,
                fontSize = ZenteviaTheme.typography.bodyText.fontSize.nonScaledSp
            )
        )
        // The button spans the full width with 20dp vertical padding, and a click calls the
        // wrapped callback with Unit.
        ZenteviaButton(
            text = stringResource(2131952708),
            modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp),
            buttonRole = ButtonRole.Secondary,
            onClick = { callback.invoke(Unit) }
        )
    }
}
