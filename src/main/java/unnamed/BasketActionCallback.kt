package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope as GridSpanScope
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ThresholdConfig as DismissThreshold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import ru.zentevia.core.compose_design_system.components.button.model.ButtonRole
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.networking.entities.profile.own.EntityOwnProfileData
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent
import ru.zentevia.features.basket.logic.purchaseResult.model.PurchaseResultEvent
import server.ResponseType

/**
 * The kind value picks the branch in invoke, and each branch casts p1 and p2 to fixed types, so
 * arguments of another type throw ClassCastException.
 */
class BasketActionCallback : SuspendFunction2 {
    val kind: Int
    val callback: ValueFunction

    /**
     * This constructor always sets kind 3 and ignores i.
     */
    constructor(callback: ValueFunction, i: Int) {
        kind = 3
        this.callback = callback
    }

    /**
     * marker only tells this overload apart from the two-argument one and is not stored.
     */
    constructor(callback: ValueFunction, kind: Int, marker: Byte) {
        this.kind = kind
        this.callback = callback
    }

    @OptIn(ExperimentalMaterialApi::class)
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                callback.invoke(FistStepBasketEvent.OnRecommendedLikeClick(p1 as Long, p2 as Boolean))
                return Unit
            }
            1 -> {
                val scope = p1 as GridSpanScope
                // p2 is cast to check its type, but its value is not used.
                p2 as Int
                return callback.invoke(scope) as GridItemSpan
            }
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val impl = composer as ComposerImpl
                if (impl.Y(changed and 1, (changed and 3) != 2)) {
                    // Column holding a message text and a secondary button
                    val modifier = Modifier
                    val measurePolicy = androidx.compose.foundation.layout.h.a(Arrangement.d, Alignment.Companion.n, impl, 0)
                    val compoundKey = impl.U
                    // Folds the 64-bit compound key into an Int by xoring its high and low halves,
                    // e.g. 0x0000000100000002 gives 1 xor 2 = 3.
                    val keyHash = (compoundKey xor (compoundKey ushr 32)).toInt()
                    val localMap = impl.l()
                    val materialized = androidx.compose.ui.a.d(impl, modifier)
                    val factory = ComposeUiNode.Companion.b
                    // When impl.b_2 is null, the call ends with an exception before any node is
                    // emitted.
                    if (impl.b_2 == null) {
                        ComposeErrors.invalidApplier()
                        throw NullPointerException()
                    }
                    impl.m0()
                    if (impl.T) {
                        impl.k(factory)
                    } else {
                        impl.w0()
                    }
                    Updater.b(ComposeUiNode.Companion.f, impl, measurePolicy)
                    Updater.b(ComposeUiNode.Companion.e, impl, localMap)
                    val setKeyHash = ComposeUiNode.Companion.g
                    if (impl.T || impl.T() != keyHash) {
                        ComposerUtils.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    Updater.b(ComposeUiNode.Companion.d, impl, materialized)
                    androidx.compose.foundation.layout.b.e(impl, androidx.compose.foundation.layout.s.e(modifier, 12.0f))
                    val bodyText = ZenteviaTheme.typography(impl).bodyText
                    val textSize = TextSizeResolver.resolve(ZenteviaTheme.typography(impl).bodyText.a.b, impl)
                    val style = TextStyle.a(
                        bodyText, ZenteviaTheme.colors(impl).textColor, textSize, null, null, 0L, 0, 0L, null,
                        null, 16777212
                    )
                    androidx.compose.material3.d1.b(
                        StringResources.get(impl, 2131952709), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, style, impl, 0, 0, 65534
                    )
                    val buttonModifier = androidx.compose.foundation.layout.b.q(
                        androidx.compose.foundation.layout.s.a,
                        0.0f, 20.0f, 1
                    )
                    val buttonText = StringResources.get(impl, 2131952708)
                    val changedCallback = impl.f(callback)
                    var onClick = impl.T()
                    // The click lambda is rebuilt and stored only when callback changed or the
                    // slot still holds Composer.Companion.b. Otherwise recomposition reuses the
                    // stored instance.
                    if (changedCallback || onClick === Composer.Companion.b) {
                        onClick = CallbackAction(callback, 15)
                        impl.t0(onClick)
                    }
                    ButtonComponent.render(
                        buttonText, buttonModifier, null, null, false, false, null, null, null,
                        ButtonRole.Secondary, onClick as NoArgFunction, impl, 48, 0, 1532
                    )
                    impl.r(true)
                } else {
                    impl.b0()
                }
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                p2 as Int
                // p2 is ignored and fixed flags from NumberUtils.changedFlags(1) are passed
                // instead.
                CallbackContent.render(callback, composer, NumberUtils.changedFlags(1))
                return Unit
            }
            4 -> {
                val data = p1 as EntityOwnProfileData
                // The response type is ignored and only the profile data is forwarded.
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
                // Precondition: from and to are not both Default, because direction then stays
                // null and is dereferenced with !! below.
                var direction: DismissDirection? = null
                // Resolves the swipe direction from the pair of dismiss states
                if (from != to || from != DismissValue.Default) {
                    // A settled dismissed state maps to its own side, and a move between Default
                    // and a dismissed state maps to the dismissed side. Pairs not listed here,
                    // such as DismissedToEnd to DismissedToStart, leave direction null.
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
                return callback.invoke(direction!!) as DismissThreshold
            }
            else -> {
                // Kinds outside 0 to 6 forward only p1, and p2 must be Unit or null.
                p2 as Unit?
                callback.invoke(p1)
                return Unit
            }
        }
    }
}
