/*
 * Drives the delivery-by-agreement template screen through one ValueFunction whose kind picks one
 * of four branches, each reaching the screen through viewModel.view cast to
 * DeliveryByAgreementView. The load branch sorts the loaded delivery methods into four fixed slots
 * plus a list of extra per-country postal entries. It builds one DeliveryByAgreementViewParams
 * object, stores it on the view and binds it to the layout; later edits write back into that same
 * object. The save branch reads those params back and flattens them into SaveTemplateParams for
 * the data source. The picker branch shows a searchable list whose choice goes to a kind-3
 * handler, which appends that country to both params and view.
 */
package unnamed

import android.view.View
import android.widget.Toast
import ru.zentevia.R
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.presentation.fragment.shop.edit.delivery.model.CountryUIModel
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.DeliveryByAgreementContract
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.DeliveryByAgreementContract.Model.AdditionalPrice
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.DeliveryByAgreementContract.Model.DeliveryMethod
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.DeliveryByAgreementContract.Model.FreeShipping
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.DeliveryByAgreementContract.Model.Geo
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.DeliveryByAgreementContract.Model.Method
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.DeliveryByAgreementContract.Model.SaveTemplateParams
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.model.DeliveryByAgreementDataUIModel
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.model.DeliveryByAgreementModel
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.model.DeliveryMethodUIModel
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.router.DeliveryByAgreementRouter
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.view.DeliveryByAgreementView
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.viewmodel.DeliveryByAgreementViewModel
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.viewmodel.DeliveryByAgreementViewParams

// kind selects the action: 0 binds loaded data, 1 saves the template,
// 2 opens the country picker, otherwise adds the chosen country
class DeliveryByAgreementHandler(
    val viewModel: DeliveryByAgreementViewModel,
    val kind: Int,
) : ValueFunction {
    /**
     * Each branch casts value to the type it expects, so pairing a kind with the wrong value type
     * fails with ClassCastException; every branch returns Unit.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val model = value as DeliveryByAgreementDataUIModel
                val _view = viewModel.view
                val view =
                    _view as DeliveryByAgreementView
                view.setProgressVisible(false)
                // A null method list counts as empty. The copy is mutable so the matched slot
                // entries can be removed below, leaving only the extra country entries.
                val list = (model.deliveryMethods ?: listOf<DeliveryMethodUIModel>()).toMutableList()
                // Each slot takes only the first entry with a matching method id; a second entry
                // with the same id stays in the list and is shown later as an extra country row.
                val courierOwnCity =
                    list.firstOrNull { it.methodId == DeliveryByAgreementContract.Model.Method.COURIER_OWN_CITY.id }
                val pickup =
                    list.firstOrNull { it.methodId == DeliveryByAgreementContract.Model.Method.PICKUP.id }
                val postOwnCity =
                    list.firstOrNull { it.methodId == DeliveryByAgreementContract.Model.Method.POST_OWN_CITY.id }
                val postOwnCountry =
                    list.firstOrNull { it.methodId == DeliveryByAgreementContract.Model.Method.POST_OWN_COUNTRY.id }
                // The world postal slot is matched by geo id, not method id, so any entry with the
                // WORLD geo id fills it whatever its method is.
                val postWorld =
                    list.firstOrNull { it.geoId == DeliveryByAgreementContract.Model.Geo.WORLD.id }
                // Removing the matched entries keeps them out of postCountries, which is built
                // from what is left in the list.
                courierOwnCity?.let(list::remove)
                pickup?.let(list::remove)
                postOwnCity?.let(list::remove)
                postOwnCountry?.let(list::remove)
                postWorld?.let(list::remove)
                // Pickup becomes true only if the entry exists and is checked. A missing slot
                // becomes a placeholder with empty title and description, zero ids and price, and
                // unchecked. The sixth positional argument is 0f in every model built in this
                // file.
                val params = DeliveryByAgreementViewParams(
                    model.name,
                    model.priceAgreement,
                    pickup != null && pickup.checked,
                    DeliveryMethodUIModel(
                        courierOwnCity?.title ?: "",
                        courierOwnCity?.methodId ?: 0L,
                        courierOwnCity?.geoId ?: 0L,
                        courierOwnCity?.countryId ?: 0L,
                        courierOwnCity?.price ?: 0f,
                        0f,
                        description = courierOwnCity?.description ?: "",
                        checked = courierOwnCity?.checked ?: false,
                    ),
                    DeliveryMethodUIModel(
                        postOwnCity?.title ?: "",
                        postOwnCity?.methodId ?: 0L,
                        postOwnCity?.geoId ?: 0L,
                        postOwnCity?.countryId ?: 0L,
                        postOwnCity?.price ?: 0f,
                        0f,
                        description = postOwnCity?.description ?: "",
                        checked = postOwnCity?.checked ?: false,
                    ),
                    DeliveryMethodUIModel(
                        postOwnCountry?.title ?: "",
                        postOwnCountry?.methodId ?: 0L,
                        postOwnCountry?.geoId ?: 0L,
                        postOwnCountry?.countryId ?: 0L,
                        postOwnCountry?.price ?: 0f,
                        0f,
                        description = postOwnCountry?.description ?: "",
                        checked = postOwnCountry?.checked ?: false,
                    ),
                    DeliveryMethodUIModel(
                        postWorld?.title ?: "",
                        postWorld?.methodId ?: 0L,
                        postWorld?.geoId ?: 0L,
                        postWorld?.countryId ?: 0L,
                        postWorld?.price ?: 0f,
                        0f,
                        description = postWorld?.description ?: "",
                        checked = postWorld?.checked ?: false,
                    ),
                    ArrayList(list.map {
                        // Leftover entries are rebuilt as new DeliveryMethodUIModel instances in
                        // an ArrayList, which the add-country branch appends to.
                        DeliveryMethodUIModel(
                            it.title,
                            it.methodId,
                            it.geoId,
                            it.countryId,
                            it.price,
                            0f,
                            description = it.description,
                            checked = it.checked
                        )
                    }),
                    model.freeShippingPrice,
                    model.additionalPriceToNextProduct,
                    model.withoutPriceAllowed,
                    model.currency
                )
                // Stored on the view so that the submit click and the add-country branch work on
                // the same object that the listeners below change.
                view.params = params
                view.currency = params.currency
                val binding = view.binding
                binding.inputText.setText(params.name)
                // The initial state is set before the listener is attached, so writing it does not
                // call back into params.
                binding.checkBox1.isChecked = params.pickup
                binding.checkBox1.setOnCheckedChangeListener { _, isChecked ->
                    params.pickup = isChecked
                }
                binding.variant3.currency = view.currency
                // Prices reach the rows as text through UserInfoMapper.formatFloat, paired with
                // the currency set just above.
                binding.variant3.price = UserInfoMapper.formatFloat(params.courierOwnCity.price)
                binding.variant3.setCheckBoxSelected(params.courierOwnCity.checked)
                binding.variant3.conditions = params.courierOwnCity.description
                // Conditions stay collapsed when the method is unchecked or has no description; a
                // checked method with an empty description still collapses.
                binding.variant3.setConditionsCollapsed(
                    params.courierOwnCity.description.isEmpty() || !params.courierOwnCity.checked
                )
                // The group title is a resource string, then a space, then the own-city postal
                // title.
                binding.group1.title.setText(
                    "${binding.group1.title.context.getString(2131952281)} ${params.postOwnCity.title}"
                )
                binding.variant6.currency = view.currency
                binding.variant6.price = UserInfoMapper.formatFloat(params.postOwnCity.price)
                binding.variant6.setCheckBoxSelected(params.postOwnCity.checked)
                binding.variant6.conditions = params.postOwnCity.description
                binding.variant6.setConditionsCollapsed(
                    params.postOwnCity.description.isEmpty() || !params.postOwnCity.checked
                )
                binding.variant4.currency = view.currency
                binding.variant4.price = UserInfoMapper.formatFloat(params.postWorld.price)
                binding.variant4.setCheckBoxSelected(params.postWorld.checked)
                binding.variant4.conditions = params.postWorld.description
                binding.variant4.setConditionsCollapsed(
                    params.postWorld.description.isEmpty() || !params.postWorld.checked
                )
                // The free-shipping row has no delivery method of its own. It counts as selected
                // only when the threshold is above zero, so 0f leaves it unselected, and it always
                // has empty, collapsed conditions.
                binding.variant5.currency = view.currency
                binding.variant5.price = UserInfoMapper.formatFloat(params.freeShippingAfterPrice)
                binding.variant5.setCheckBoxSelected(params.freeShippingAfterPrice > 0f)
                binding.variant5.conditions = ""
                binding.variant5.setConditionsCollapsed(true)
                binding.variant2.currency = view.currency
                binding.variant2.price = UserInfoMapper.formatFloat(params.postOwnCountry.price)
                binding.variant2.setCheckBoxSelected(params.postOwnCountry.checked)
                binding.variant2.conditions = params.postOwnCountry.description
                binding.variant2.setConditionsCollapsed(
                    params.postOwnCountry.description.isEmpty() || !params.postOwnCountry.checked
                )
                // Unlike the own-city group, this title is the own-country slot title alone, with
                // no resource prefix.
                binding.group2.title.setText(params.postOwnCountry.title)
                // The agreement checkbox is shown only when the loaded data allows prices by
                // agreement.
                binding.checkBox2.visibility =
                    if (params.withoutPriceAllowed) View.VISIBLE else View.GONE
                binding.variant1.price = UserInfoMapper.formatFloat(params.additionalPrice)
                binding.variant1.currency = view.currency
                // Each extra country entry gets its own row; the kind-3 branch uses the same call
                // for countries added later.
                params.postCountries.forEach(view::addDeliveryMethod)
                // The loaded agreement flag is applied only to a visible checkbox; when hidden,
                // the flag stays in params unchanged and is still sent on save.
                if (binding.checkBox2.visibility == View.VISIBLE) {
                    binding.checkBox2.isChecked = params.deliveryByAgreement
                }
                binding.submitButton.setOnClickListener {
                    // view.params is read when the button is clicked, not when it is bound, so it
                    // carries every edit made since binding.
                    ClickDispatcher2(20, view, view.params).onClick(it)
                }
                // Switching to prices by agreement warns that online payment is then unavailable.
                view.priceListener = {
                    Toast.makeText(binding.root.context, R.string.price_by_agreement_tooltip, Toast.LENGTH_LONG).show()
                }
                Unit
            }

            // Save branch: value is the params object, and the progress indicator is shown before
            // the request.
            1 -> {
                val _view = viewModel.view
                val view =
                    _view as DeliveryByAgreementView
                val params = value as DeliveryByAgreementViewParams
                view.setProgressVisible(true)
                val _dataSource = viewModel.dataSource
                val dataSource =
                    _dataSource as DeliveryByAgreementModel
                // Free shipping and the additional price are each sent as enabled only when their
                // amount is above zero; for example, 0f is sent as disabled with 0f. Their third
                // argument is always empty. The flattened method list puts the extra countries
                // first, then courier, pickup, own-city post, world post and own-country post, in
                // that order.
                dataSource.saveTemplate(
                    SaveTemplateParams(
                        params.name,
                        params.deliveryByAgreement,
                        FreeShipping(
                            params.freeShippingAfterPrice > 0f,
                            params.freeShippingAfterPrice,
                            ""
                        ),
                        AdditionalPrice(
                            params.additionalPrice > 0f,
                            params.additionalPrice,
                            ""
                        ),
                        params.postCountries.mapTo(ArrayList()) {
                            DeliveryMethod(
                                methodId = it.methodId,
                                price = it.price,
                                geoId = it.geoId,
                                countryId = it.countryId,
                                isChecked = it.checked,
                                description = it.description
                            )
                        }.also { list ->
                            list.add(params.courierOwnCity.let { DeliveryMethod(it.methodId, it.price, it.geoId, it.countryId, it.checked, it.description) })
                            // Params keep only a boolean for pickup, so its entry is rebuilt from
                            // constants: pickup method, own-city geo, country 0, zero price and an
                            // empty description.
                            list.add(
                                DeliveryMethod(
                                    Method.PICKUP.id,
                                    0f,
                                    Geo.OWN_CITY.id,
                                    0L,
                                    params.pickup,
                                    ""
                                )
                            )
                            list.add(params.postOwnCity.let { DeliveryMethod(it.methodId, it.price, it.geoId, it.countryId, it.checked, it.description) })
                            list.add(params.postWorld.let { DeliveryMethod(it.methodId, it.price, it.geoId, it.countryId, it.checked, it.description) })
                            list.add(params.postOwnCountry.let { DeliveryMethod(it.methodId, it.price, it.geoId, it.countryId, it.checked, it.description) })
                        }
                    ),
                    DispatchingBinaryLambda(viewModel, 16)
                )
                Unit
            }

            // Picker branch: value is the list of selectable items, and the progress indicator is
            // hidden whether or not a dialog opens.
            2 -> {
                val list =
                    value as List<*>
                val _view = viewModel.view
                val view =
                    _view as DeliveryByAgreementView
                view.setProgressVisible(false)
                val _router =
                    viewModel.router
                val router =
                    _router as DeliveryByAgreementRouter
                // Choices go to a kind-3 handler on the same viewModel, which runs the add-country
                // branch below.
                val handler = DeliveryByAgreementHandler(viewModel, 3)
                // An empty list opens no dialog, so nothing can be chosen.
                if (list.isNotEmpty()) {
                    val fragment =
                        router.fragment
                    // The dialog title comes from a string resource, and each chosen item is
                    // passed as it is to the kind-3 handler.
                    DialogUtils.showSearchInListDialog(
                        fragment.requireContext(),
                        fragment.getString(2131952047),
                        list as List<Any>,
                        { country -> handler.invoke(country) }
                    )
                }
                Unit
            }

            else -> {
                // Any kind other than 0, 1 and 2 adds a country, and value must be a
                // CountryUIModel.
                val country =
                    value as CountryUIModel
                val _view = viewModel.view
                val view =
                    _view as DeliveryByAgreementView
                // A chosen country becomes a world postal method scoped by the country geo and the
                // country's id. It starts checked, with zero price and an empty description.
                val method = DeliveryMethodUIModel(
                    country.name,
                    Method.POST_WORLD.id,
                    Geo.COUNTRY.id,
                    country.id,
                    0f,
                    0f,
                    "",
                    checked = true
                )
                // A country is skipped if it is already the own-country slot or already in
                // postCountries. For example, choosing country 7 while postOwnCountry.countryId is
                // 7 changes nothing, and choosing a country twice adds only one row.
                if (view.params.postOwnCountry.countryId != method.countryId &&
                    view.params.postCountries.find { it.countryId == method.countryId } == null
                ) {
                    // The params list and the view rows change together, so the save branch sends
                    // exactly the rows shown.
                    view.params.postCountries.add(method)
                    view.addDeliveryMethod(method)
                }
                Unit
            }

        }
    }
}
