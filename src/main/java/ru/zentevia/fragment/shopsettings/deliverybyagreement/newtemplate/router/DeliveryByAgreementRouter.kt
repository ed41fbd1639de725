/*
 * Runs navigation for the delivery-by-agreement screen from a hosting fragment. It shows a
 * searchable country list dialog and hands the picked country to the caller's callback. On close,
 * it tells the target fragment to update and then goes back.
 */
package ru.zentevia.fragment.shopsettings.deliverybyagreement.newtemplate.router

import androidx.fragment.app.Fragment

import ru.zentevia.R
import ru.zentevia.fragment.shop.edit.delivery.model.Country
import ru.zentevia.fragment.shopsettings.deliverybyagreement.newtemplate.DeliveryByAgreementContract
import ru.zentevia.utils.dialog.DialogUtils

class DeliveryByAgreementRouter(
    val fragment: Fragment
) : DeliveryByAgreementContract.Router {

    override fun chooseCountry(
        countries: List<Country>,
        selected: (country: Country) -> Unit
    ) {
        // With an empty list, no dialog opens and the callback is never invoked.
        if (countries.isNotEmpty()) {
            DialogUtils.showSearchInListDialog(
                fragment.context!!,
                fragment.getString(R.string.choose_country),
                countries,
                object : DialogUtils.SearchInListListener<Country> {
                    override fun onSelected(item: Country) {
                        selected(item)
                    }

                    // Dismissing the dialog without a pick does nothing, so `selected` is not
                    // called.
                    override fun onClose() {
                    }
                })
        }
    }

    override fun close() {
        // Only a target fragment that implements `Router.Updatedle` gets `update()`, and that call
        // runs before the back press.
        if (fragment.targetFragment is DeliveryByAgreementContract.Router.Updatedle) {
            (fragment.targetFragment as DeliveryByAgreementContract.Router.Updatedle).update()
        }
        fragment.activity?.onBackPressed()
    }
}
