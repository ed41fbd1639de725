/*
 * Fills a lazy list with the purchase result body in three parts. First comes a header item given
 * the message, eco block and purchase type. Then there is one row per basket entry, and last a
 * closing item taken from a shared composable singleton. The header and every row send their
 * actions through the same onAction function.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import kotlinx.collections.immutable.ImmutableList
import ru.zentevia.features.basket.logic.purchaseResult.model.CheckPaymentBasketItemUI
import ru.zentevia.features.basket.logic.purchaseResult.model.EcoBlockUIModel
import ru.zentevia.features.basket.logic.purchaseResult.model.MessageBlockUI
import ru.zentevia.features.basket.logic.purchaseResult.model.TypeOfPurchase
import ru.zentevia.features.basket.ui.purchaseResult.components.`ComposableSingletons$ItemsInBasketBlockKt`

/**
 * LazyColumn body of PurchaseResultContent2.PurchaseResultBlock (a non-empty basket): the message and
 * eco header, one ItemInBasket row per bought item, then the bottom spacer item.
 */
class PurchaseResultListContent(
    private val onAction: ValueFunction,
    private val items: ImmutableList<*>,
    private val ecoBlock: EcoBlockUIModel?,
    private val messageBlock: MessageBlockUI,
    private val typeOfPurchase: TypeOfPurchase,
) : ValueFunction {
    override fun invoke(obj: Any?): Any {
        // The receiver arrives as Any?, so any argument that is not a LazyListScope fails this
        // cast.
        val scope = obj as LazyListScope
        scope.item { CapturedComposableLambda({ onAction.invoke(it) }, items, ecoBlock, messageBlock, typeOfPurchase).invoke() }
        // Each element must be a CheckPaymentBasketItemUI, because the list is typed only with a
        // star projection.
        scope.items(items.size) { ItemInBasket(items[it] as CheckPaymentBasketItemUI, onAction) }
        scope.item { `ComposableSingletons$ItemsInBasketBlockKt`.`lambda$352844058`.invoke(this, currentComposer, 0) }
        return Unit
    }
}
