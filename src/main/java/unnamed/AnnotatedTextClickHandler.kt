/*
 * Turns a tap on laid-out annotated text into a screen event. The current TextLayoutResult maps
 * the tap position to a character offset, and the first string annotation at that offset is looked
 * up. clickType then picks which event, if any, is sent to the callback.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent
import ru.zentevia.features.basket.logic.purchaseResult.model.PurchaseResultEvent
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEvent

class AnnotatedTextClickHandler(
    val layoutState: MutableState<*>,
    val text: AnnotatedString,
    val callback: (Any?) -> Unit,
    val clickType: Int
) : (Offset) -> Unit {

    override fun invoke(newPosition: Offset) {
        // The layout state holds no result until the text has been laid out, so a tap before that
        // is dropped.
        val result = layoutState.value as TextLayoutResult?
        if (result == null) return

        val offset = result.getOffsetForPosition(newPosition)
        val annotation = text.getStringAnnotations(offset, offset).firstOrNull()
        if (annotation == null) return

        // Type 0 needs the purchase_link tag. Type 1 sends the annotation item parsed as a Long
        // id. Type 2 matches the item against two fixed keys and ignores any other item.
        when (clickType) {
            0 -> if (annotation.tag == "purchase_link") {
                callback.invoke(PurchaseResultEvent.GoInPurchase)
            }
            1 -> if (annotation.item.length > 0) {
                callback.invoke(FistStepBasketEvent.OnMasterClick(annotation.item.toLong()))
            }
            2 -> if (annotation.item.length > 0) {
                when (annotation.item) {
                    "RULES" -> callback.invoke(SecondStepBasketEvent.OnProcessingPersonalDataRulesClick)
                    "PERSONAL_DATA" -> callback.invoke(SecondStepBasketEvent.OnProcessingPersonalDataClick)
                }
            }
            else -> if (annotation.item.length > 0) {
                callback.invoke(FistStepBasketEvent.OnChangeCityClick)
            }
        }
    }
}
