package unnamed

import android.view.View
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.model.DeliveryMethodUIModel
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.view.DeliveryVariantView

/**
 * Kind 23 (the only one built): maps an added country row of the delivery-by-agreement screen back
 * to the DeliveryMethodUIModel its tag holds, with the price typed in the row (0 when it does not
 * parse).
 */
class ChildViewMapper(private val kind: Int) : (View) -> DeliveryMethodUIModel {
    override fun invoke(view: View): DeliveryMethodUIModel {
        val row = view as DeliveryVariantView
        return (row.tag as DeliveryMethodUIModel).apply {
            price = row.price.toString().toFloatOrNull() ?: 0f
        }
    }
}
