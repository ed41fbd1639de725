/*
 * Binds a delivery-settings form to a mutable DeliveryByAgreementViewParams object and hands it
 * back when the user saves. The init block wires the listeners that do not depend on data.
 * update() stores the params, fills every widget from them and installs the save handler. That
 * handler copies widget state back into the same params object and passes it to saveButtonPressed.
 * Each extra country is a DeliveryVariantView child whose tag holds its DeliveryMethod, and
 * countryDeliveryAppended and the basket buttons rely on update() having run first, because they
 * read params.
 */
package ru.zentevia.fragment.shopsettings.deliverybyagreement.newtemplate.view

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import ru.zentevia.R
import ru.zentevia.databinding.FragmentDeliveryByAgreementBinding
import ru.zentevia.fragment.shopsettings.deliverybyagreement.newtemplate.DeliveryByAgreementContract
import ru.zentevia.fragment.shopsettings.deliverybyagreement.newtemplate.model.DeliveryMethod
import ru.zentevia.fragment.shopsettings.deliverybyagreement.newtemplate.viewmodel.DeliveryByAgreementViewParams
import ru.zentevia.listeners.SimpleTooltipCallback
import ru.zentevia.ui.view.tooltip.Tooltip
import ru.zentevia.utils.dialog.DialogUtils
import ru.zentevia.core.utils.ext.getDp
import ru.zentevia.utils.ext.getEmptyIfZero
import ru.zentevia.utils.ext.hideKeyBoard

/**
 * Implements the contract's view side over the binding; showInfo only decides whether the info
 * block is visible.
 */
class DeliveryByAgreementView(
    val fragment: Fragment,
    val binding: FragmentDeliveryByAgreementBinding,
    val showInfo: Boolean
) : DeliveryByAgreementContract.View {

    /**
     * Set only by update(); countryDeliveryAppended and the basket buttons throw
     * UninitializedPropertyAccessException if they run before the first update().
     */
    private lateinit var params: DeliveryByAgreementViewParams

    /**
     * No-op until assigned; the save button calls it with the params object that update()
     * received, after overwriting its fields from the form.
     */
    override var saveButtonPressed: (DeliveryByAgreementViewParams) -> Unit = { }

    override var addCountryPressed: () -> Unit = { }

    /**
     * Stays a no-op until update() reassigns it, so checking the without-price box before then
     * shows no tooltip.
     */
    private var showToolTip: () -> Unit = { }

    private var extraChargeTooltip: Tooltip.TooltipView? = null
    private var priceByAgreementTooltip: Tooltip.TooltipView? = null

    init {

        // activity!! throws if the fragment is not attached, so this view must be created while it
        // is attached.
        priceByAgreementTooltip = DialogUtils.buildTooltip(
            fragment.activity!!,
            R.id.price_by_agreement_tooltip_id,
            binding.withoutPrice,
            "Без цен на доставку\nвы не сможете принимать онлайн-платежи",
            Tooltip.Gravity.TOP,
            object : SimpleTooltipCallback() {
                override fun onTooltipClose(
                    view: Tooltip.TooltipView?,
                    fromDismiss: Boolean,
                    fromBottom: Boolean
                ) {
                }
            }
        )
        binding.info.setVisibility(if (showInfo) View.VISIBLE else View.GONE)

        // Only toggles visibility; postCountries keeps its entries until save clears them when
        // world delivery is unchecked.
        binding.deliveryWorld.setCheckChanged {
            hideKeyBoard(binding.scrollView.context, binding.scrollView)
            binding.addNewCountry.setVisibility(if (it) View.VISIBLE else View.GONE)
            binding.additionalCountriesBlock.setVisibility(if (!it) View.GONE else View.VISIBLE)
        }

        binding.addNewCountry.setOnClickListener {
            hideKeyBoard(binding.scrollView.context, binding.scrollView)
            addCountryPressed()
        }

        // Switches every price input, including each added country row, between price entry and
        // price-by-agreement mode.
        binding.withoutPrice.setOnCheckedChangeListener { _, isChecked ->
            hideKeyBoard(binding.scrollView.context, binding.scrollView)
            binding.country.showPriceByAgreement(isChecked)
            binding.ownCityDeliveryService.showPriceByAgreement(isChecked)
            binding.deliveryWorld.showPriceByAgreement(isChecked)
            binding.country.showPriceByAgreement(isChecked)
            binding.courier.showPriceByAgreement(isChecked)
            binding.additionalPrice.showPriceByAgreement(isChecked)
            binding.priceWithOtherGoods.visibility = if (isChecked) View.GONE else View.VISIBLE
            // The cast assumes additionalCountriesBlock holds only DeliveryVariantView children,
            // which addCountryDelivery guarantees for views it adds.
            binding.additionalCountriesBlock.forEach {
                (it as DeliveryVariantView).showPriceByAgreement(isChecked)
            }
            // The tooltip is shown only when the box becomes checked, never when it is cleared.
            if (isChecked)
                showToolTip()
        }

        // Returning false leaves the touch unconsumed, so scrolling still works after the keyboard
        // is hidden.
        binding.scrollView.setOnTouchListener { _, _ ->
            hideKeyBoard(binding.scrollView.context, binding.scrollView)
            false
        }
    }

    override fun withoutPriceAllowed(isAllowed: Boolean) {
    }

    /**
     * Skips duplicates by countryId: if the own country has id 7, a method with countryId 7 is
     * dropped, as is one whose id is already in postCountries.
     */
    override fun countryDeliveryAppended(deliveryMethod: DeliveryMethod) {
        if (params.postOwnCountry.countryId == deliveryMethod.countryId) return
        if (params.postCountries.any { it.countryId == deliveryMethod.countryId }) return
        params.postCountries.add(deliveryMethod)
        addCountryDelivery(deliveryMethod)
    }

    /**
     * Builds one removable country row; the tag stores the method so the save handler can write
     * the edited price back into it.
     */
    private fun addCountryDelivery(method: DeliveryMethod) {
        val view = DeliveryVariantView(binding.root.context)
        view.setCurrency(currencySymbol)
        view.setHasConditionsBlock(false)
        view.setTitleWithBasket()
        view.setTitle(method.title)
        view.setPrice(getEmptyIfZero(method.price))
        view.setTag(method)
        // The basket removes the row and the same method instance from postCountries, keeping the
        // views and the list in step.
        view.setBasketPressed {
            binding.additionalCountriesBlock.removeView(view)
            params.postCountries.remove(method)
        }
        // A new row starts in the mode of the current without-price checkbox.
        view.showPriceByAgreement(binding.withoutPrice.isChecked)
        val param = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        param.topMargin = 10.getDp()
        // Inserting at childCount appends the row at the end with a 10 dp top margin.
        binding.additionalCountriesBlock.addView(view, binding.additionalCountriesBlock.childCount, param)
    }

    override fun progressBar(isVisible: Boolean) {
        binding.progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Empty until update(); addCountryDelivery reads it for each new row.
     */
    private var currencySymbol = ""

    /**
     * Adds a row for each entry in params.postCountries without clearing the block first.
     */
    override fun update(params: DeliveryByAgreementViewParams) {
        this.params = params
        currencySymbol = params.currency

        binding.name.setText(params.name)

        binding.pickup.isChecked = params.pickup
        // Writes straight into params on every toggle, so the object changes before save is
        // pressed.
        binding.pickup.setOnCheckedChangeListener { _, isChecked ->
            params.pickup = isChecked
        }

        binding.courier.setCurrency(currencySymbol)
        binding.courier.setPrice(getEmptyIfZero(params.courierOwnCity.price))
        binding.courier.setCheckBoxSelected(params.courierOwnCity.checked)
        binding.courier.setConditions(params.courierOwnCity.description)
        // The conditions stay collapsed when there is no description or the option is unchecked;
        // the same rule is used for the other options below.
        binding.courier.setConditionsCollapsed(params.courierOwnCity.description.isEmpty() || !params.courierOwnCity.checked)

        binding.ownCityDeliveryBlock.title.text = "По городу " + params.postOwnCity.title
        binding.ownCityDeliveryService.setCurrency(currencySymbol)
        binding.ownCityDeliveryService.setPrice(getEmptyIfZero(params.postOwnCity.price))
        binding.ownCityDeliveryService.setCheckBoxSelected(params.postOwnCity.checked)
        binding.ownCityDeliveryService.setConditions(params.postOwnCity.description)
        binding.ownCityDeliveryService.setConditionsCollapsed(params.postOwnCity.description.isEmpty() || !params.postOwnCity.checked)

        binding.deliveryWorld.setCurrency(currencySymbol)
        binding.deliveryWorld.setPrice(getEmptyIfZero(params.postWorld.price))
        binding.deliveryWorld.setCheckBoxSelected(params.postWorld.checked)
        binding.deliveryWorld.setConditions(params.postWorld.description)
        binding.deliveryWorld.setConditionsCollapsed(params.postWorld.description.isEmpty() || !params.postWorld.checked)

        binding.freeShipping.setCurrency(currencySymbol)
        binding.freeShipping.setPrice(getEmptyIfZero(params.freeShippingAfterPrice))
        // A threshold above zero counts as enabled: 0 leaves the box unchecked and, through
        // getEmptyIfZero, the price field empty.
        binding.freeShipping.setCheckBoxSelected(params.freeShippingAfterPrice > 0)
        binding.freeShipping.setConditions("")
        binding.freeShipping.setConditionsCollapsed(true)

        binding.country.setCurrency(currencySymbol)
        binding.country.setPrice(getEmptyIfZero(params.postOwnCountry.price))
        binding.country.setCheckBoxSelected(params.postOwnCountry.checked)
        binding.country.setConditions(params.postOwnCountry.description)
        binding.country.setConditionsCollapsed(!(params.postOwnCountry.description.isNotEmpty() && params.postOwnCountry.checked))
        binding.ownCountryDeliveryBlock.title.text = params.postOwnCountry.title

        // When the server does not allow it, the without-price option is hidden entirely.
        binding.withoutPrice.visibility = if (!params.withoutPriceAllowed) View.GONE else View.VISIBLE

        binding.additionalPrice.setPrice(getEmptyIfZero(params.additionalPrice))
        binding.additionalPrice.setCurrency(currencySymbol)

        params.postCountries.forEach { method ->
            addCountryDelivery(method)
        }

        // The checkbox is restored only when it is visible. On the first update the change
        // listener still calls the initial no-op showToolTip, because the real lambda is assigned
        // at the end of this method, so restoring a checked state shows no tooltip.
        if (binding.withoutPrice.visibility == View.VISIBLE) {
            binding.withoutPrice.isChecked = params.deliveryByAgreement
        }

        binding.save.setOnClickListener {
            hideKeyBoard(binding.scrollView.context, binding.scrollView)
            params.name = binding.name.text.toString()
            params.deliveryByAgreement = binding.withoutPrice.isChecked
            params.pickup = binding.pickup.isChecked
            params.courierOwnCity.let {
                it.checked = binding.courier.isCheckBoxSelected()
                // Unchecked options save price 0. Checked ones parse the text, so "150" gives 150f
                // while blank or non-numeric text falls back to 0f.
                it.price = if (it.checked) (binding.courier.getPrice().toString().toFloatOrNull() ?: 0f) else 0f
                // A collapsed conditions block saves an empty description, whatever text it holds.
                it.description = if (binding.courier.isConditionsCollapsed()) "" else binding.courier.getConditions().toString()
            }
            params.postOwnCity.let {
                it.checked = binding.ownCityDeliveryService.isCheckBoxSelected()
                it.price = if (it.checked) (binding.ownCityDeliveryService.getPrice().toString().toFloatOrNull() ?: 0f) else 0f
                it.description = if (binding.ownCityDeliveryService.isConditionsCollapsed()) "" else binding.ownCityDeliveryService.getConditions().toString()
            }
            params.postOwnCountry.let {
                it.checked = binding.country.isCheckBoxSelected()
                it.price = if (it.checked) (binding.country.getPrice().toString().toFloatOrNull() ?: 0f) else 0f
                it.description = if (binding.country.isConditionsCollapsed()) "" else binding.country.getConditions().toString()
            }
            params.postWorld.let {
                it.checked = binding.deliveryWorld.isCheckBoxSelected()
                it.price = if (it.checked) (binding.deliveryWorld.getPrice().toString().toFloatOrNull() ?: 0f) else 0f
                it.description = if (binding.deliveryWorld.isConditionsCollapsed()) "" else binding.deliveryWorld.getConditions().toString()
            }
            params.freeShippingAfterPrice = if (binding.freeShipping.isCheckBoxSelected())
                (binding.freeShipping.getPrice().toString().toFloatOrNull() ?: 0f)
            else 0f

            // An empty field gives 0; text that fails to parse also gives 0.
            params.additionalPrice = if (binding.additionalPrice.getPrice().isNotEmpty())
                (binding.additionalPrice.getPrice().toString().toFloatOrNull() ?: 0f) else 0f

            // With world delivery off, every added country is discarded from both the list and the
            // layout.
            if (!binding.deliveryWorld.isCheckBoxSelected()) {
                params.postCountries.clear()
                binding.additionalCountriesBlock.removeAllViews()
            } else {
                // Each added country view carries its DeliveryMethod as the tag; refresh its price from the input
                params.postCountries = binding.additionalCountriesBlock.children.map {
                    val view = it as DeliveryVariantView
                    val method = view.getTag() as DeliveryMethod
                    // Mutates the tagged DeliveryMethod in place, so the list is rebuilt in
                    // on-screen order from the same instances.
                    method.price = view.getPrice().toString().toFloatOrNull() ?: 0f
                    method
                }.toMutableList()
            }

            // The caller receives the same params instance that update() stored, now holding the
            // form's values.
            saveButtonPressed(params)
        }

        // Assigned last, so the tooltip becomes live only after the form is populated.
        showToolTip = {
            priceByAgreementTooltip?.show()
        }
    }
}
