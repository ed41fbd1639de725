/*
 * Routes a compound button's checked change to one of many screen-specific reactions, chosen by
 * the mode fixed at construction. The target is cast to the type that mode expects, so a
 * mismatched target and mode fail with a ClassCastException on the first change. Each branch
 * touches only its target and the button, and unknown modes do nothing.
 */
package unnamed

import android.view.View
import android.widget.CompoundButton
import android.widget.Switch
import com.google.android.material.chip.Chip
import ru.zentevia.core.utils.DiscountSettingsView
import ru.zentevia.presentation.fragment.account.create.inputdata.view.AnnounceRulesTextView
import ru.zentevia.presentation.fragment.clubcard.payment.ClubCardPayment
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.AdultStatusHandler
import ru.zentevia.presentation.fragment.shopsettings.bankcard.view.ServicesView
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.view.DeliveryByAgreementView
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.view.DeliveryVariantView
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.viewmodel.DeliveryByAgreementViewParams
import ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement.view.PaymentByAgreementItem
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SetPriceFragment
import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract
import ru.zentevia.presentation.fragment.uplist.view.OrangeRadioButton

class CheckedChangeHandler(
    private val target: Any?,
    private val mode: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        // Mode 3 (material Chip internals; nothing in the app builds it) moved to CheckedChangeHandlerLibInternals.kt.
        // Mode 13 and the old else branch (no file builds those modes) moved there too.
        when (mode) {
            0 -> (target as AdultStatusHandler).run {
                // Changes that arrive while isUpdating is set are ignored; after initialization
                // the switch is toggled, and before it the callbacks receive its current state.
                if (!isUpdating) when {
                    initialized -> (view as Switch).toggle()
                    else -> callbacks.setEnabled((view as Switch).isChecked)
                }
            }

            1 -> (target as AnnounceRulesTextView).run {
                onCheckedListener.invoke(this, isChecked)
            }

            2 -> (target as UplistFragmentContract.View.CheckboxViewData).run {
                this.isChecked = isChecked
            }

            4 -> (target as View).run {
                visibility = if (isChecked) View.VISIBLE else View.GONE
            }

            5 -> (target as ClubCardPayment).run {
                when {
                    // Reads the state from the view, which matches isChecked here; turning it on
                    // forces autopay on, locks it and resets the duration spinner to its first
                    // entry.
                    view.isChecked -> {
                        priceHintText.show()
                        autopayCheckBox.isChecked = true
                        autopayCheckBox.isEnabled = false
                        durationSpinner.setSelection(0)
                    }

                    else -> {
                        priceHintText.hide()
                        autopayCheckBox.isEnabled = true
                    }
                }
                // Periods are recalculated in both cases from the card type currently selected.
                updatePeriods(true, cardTypeSpinner.selectedItemPosition)
            }

            6 -> (target as DeliveryByAgreementView).run {
                with(binding) {
                    val context = scrollView.context
                    // Hides the keyboard over the scroll view before the variants change mode.
                    AppUiUtils.hideKeyboard(context, scrollView)
                    variant2.setFreePriceMode(isChecked)
                    variant3.setFreePriceMode(isChecked)
                    variant4.setFreePriceMode(isChecked)
                    variant5.setFreePriceMode(isChecked)
                    variant6.setFreePriceMode(isChecked)
                    variant1.setFreePriceMode(isChecked)
                    // The group3 block is shown only while free price mode is off.
                    group3.visibility = if (!isChecked) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    val customVariantsChildCount = container.childCount
                    for (i in 0 until customVariantsChildCount) {
                        // Every child of container is cast to DeliveryVariantView, so any other
                        // child type throws here.
                        val v = container.getChildAt(i) as DeliveryVariantView
                        v.setFreePriceMode(isChecked)
                    }
                    if (isChecked) {
                        // The price listener fires only when free price mode is switched on.
                        priceListener.invoke()
                    }
                }
            }

            7 -> (target as DeliveryByAgreementViewParams).run {
                pickup = isChecked
            }

            8 -> (target as ru.zentevia.presentation.fragment.shopsettings.securedelivery.view.DeliveryByAgreementView).run {
                with(headerView) {
                    if (isChecked) {
                        // Checking registers the group id under the DELIVERY_SWITCH_RADIO key,
                        // notifies pressedListener unless suppressCheckListener is set, and hides
                        // the header; unchecking shows it again.
                        busSession.registerTarget(groupCheckId, "DELIVERY_SWITCH_RADIO")
                        if (!suppressCheckListener) {
                            pressedListener.invoke()
                        }
                        headerView.visibility = View.GONE
                    } else {
                        headerView.visibility = View.VISIBLE
                    }
                }
            }

            9 -> DeliveryVariantView.handleCheckedChanged(target as DeliveryVariantView, view, isChecked)

            10 -> (target as DiscountSettingsView).onSwitchToggled(view)

            11 -> OrangeRadioButton.handleCheckedChange(target as OrangeRadioButton, view, isChecked)

            12 -> (target as PaymentByAgreementItem).run {
                descriptionEdit.visibility = if (isChecked) View.VISIBLE else View.GONE
            }

            14 -> (target as ServicesView).run {
                // The action runs only when the service is enabled, the view is loaded and not yet
                // expanded, and expanded is set before the call, so later changes skip it.
                if (serviceEnabled && viewIsLoaded && !expanded) {
                    expanded = true
                    if (isChecked) switchOnAction.invoke() else switchOffAction.invoke()
                }
                if (viewIsLoaded) {
                    // Whenever the view is loaded, the button's checked state is inverted again
                    // after the change.
                    view.isChecked = !view.isChecked
                }
            }

            15 -> (target as SetPriceFragment).run {
                // Checking locks the price field at "0"; unchecking unlocks it and clears it.
                priceEdit.isEnabled = !isChecked
                if (isChecked) {
                    priceEdit.setText("0")
                } else {
                    priceEdit.setText("")
                }
            }

            else -> {}
        }
    }
}
