/*
 * Routes one call of a single-argument function to one of several screen and state actions, chosen
 * by the integer kind fixed at construction. target is the receiver that action works on, and t is
 * the data for the call. Each branch casts target and t to the types its kind expects, so a wrong
 * pairing fails with an exception at the cast and no update is made. The branches fill a payment
 * confirmation screen, render profile editing states, mark a purchase result as loading, apply a
 * purchases filter and reload, and pass review events to listeners. Kind 5 returns a Boolean, and
 * every other kind, listed or not, returns Unit.
 */
package unnamed

import android.view.View
import java.util.Locale

import ru.zentevia.core.compose_design_system.common.ScreenContentStatus
import ru.zentevia.core.networking.entities.advertising.ConfirmPaymentData
import ru.zentevia.features.basket.logic.pickUpPoint.models.DeliveryItemModel
import ru.zentevia.features.basket.logic.purchaseResult.PurchaseResultViewModel
import ru.zentevia.presentation.dialogs.filter.FilterSelectItemDialog
import ru.zentevia.presentation.fragment.advertising.confirmPayment.ConfirmPaymentFragment
import ru.zentevia.presentation.fragment.advertising.confirmPayment.DropdownView
import ru.zentevia.presentation.fragment.advertising.confirmPayment.PaymentMethod
import ru.zentevia.presentation.fragment.advertising.confirmPayment.Presenter
import ru.zentevia.presentation.fragment.advertising.confirmPayment.`Presenter$viewIsReady$1$1`
import ru.zentevia.presentation.fragment.profile.ProfileEditingFragment
import ru.zentevia.presentation.fragment.profile.view.ProfileEditingView.Companion.setColoredText
import ru.zentevia.presentation.fragment.profile.view.ProfileEditingView.Companion.setPlainText
import ru.zentevia.presentation.fragment.profile.viewmodel.CreativityChangedState
import ru.zentevia.presentation.fragment.profile.viewmodel.LoaderVisibilityChangedState
import ru.zentevia.presentation.fragment.profile.viewmodel.LocationFieldChangedState
import ru.zentevia.presentation.fragment.profile.viewmodel.LocationFieldType
import ru.zentevia.presentation.fragment.profile.viewmodel.ProfileEditingState
import ru.zentevia.presentation.fragment.profile.viewmodel.PropertiesState
import ru.zentevia.presentation.fragment.registration.confirmation.phone.view.PhoneConfirmationViewImpl
import ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.binding.PhoneConfirmationState
import ru.zentevia.presentation.fragment.trades.addreview.view.ReviewImageUriViewHolder
import ru.zentevia.presentation.fragment.trades.addreview.view.ReviewPhotosAdapter
import ru.zentevia.presentation.fragment.trades.purchases.list.PurchasesFragment
import ru.zentevia.presentation.fragment.trades.purchases.list.handler.PurchasesFilterHandler
import ru.zentevia.presentation.fragment.trades.purchases.list.types.PurchaseFilterType
import ru.zentevia.presentation.view.trades.Review

/**
 * Holds a receiver and a branch number. Both are fixed at construction, so one instance runs the
 * same action on every invoke. Every listed branch casts target to a non-null type, so a null
 * target throws there. A kind with no branch ignores target.
 */
class DispatchFunction2(val target: Any?, val kind: Int) : ValueFunction {
    /**
     * Picks the branch by kind and runs it once with t. Unknown kinds fall to the empty else
     * branch and change nothing.
     */
    override fun invoke(t: Any?): Any? {
        // Kinds 0, 6, 7, 15, 16, 17, 18, 23, 27, 28 and the old else branch moved to DispatchFunction2LibInternals.kt
        // (library internals; nothing in the app builds them).
        when (kind) {
            // The state object does the binding itself. This branch only casts both values and
            // hands the view to the state.
            4 -> { val phoneConfirmationView = target as PhoneConfirmationViewImpl; val phoneConfirmationState = t as PhoneConfirmationState; phoneConfirmationState.bindView(phoneConfirmationView) }
            // Returns true when the item's idDelivery is in the set. For example, ids {3, 7} with
            // idDelivery 7 gives true. Membership uses equals, so a boxed Int and a boxed Long
            // with the same number do not match.
            5 -> { val ids = target as Set<Any?>; val it = t as DeliveryItemModel; return ids.contains(it.idDelivery) }
            8 -> {
                val presenter = target as Presenter
                val confirmData = t as ConfirmPaymentData
                val packName = confirmData.packName
                // view must be a ConfirmPaymentFragment or the cast throws. Each !! below throws
                // if that view field is still null, so this branch needs the fragment's views to
                // exist already.
                val fragment = presenter.view as ConfirmPaymentFragment
                fragment.titleText!!.text = packName
                val packCost = confirmData.packCost
                val paymentFragment = presenter.view as ConfirmPaymentFragment
                // The pay button text comes from a format string resource filled with packCost.
                // With no context attached, the text is set to null. descriptionText gets the same
                // raw cost.
                paymentFragment.payButton!!.text = paymentFragment.context?.getString(2131951930, packCost)
                paymentFragment.descriptionText!!.text = packCost
                paymentFragment.hintText!!.text = confirmData.quantity
                // The terms checkbox follows autopaymentEnabled. GONE removes it from layout
                // rather than leaving an empty gap.
                if (confirmData.autopaymentEnabled) {
                    paymentFragment.termsCheckBox?.visibility = View.VISIBLE
                } else {
                    paymentFragment.termsCheckBox?.visibility = View.GONE
                }
                // The rules checkbox follows saveCardEnabled, independent of the terms checkbox
                // above.
                if (confirmData.saveCardEnabled) {
                    paymentFragment.rulesCheckBox?.visibility = View.VISIBLE
                } else {
                    paymentFragment.rulesCheckBox?.visibility = View.GONE
                }
                val paymentMethods = confirmData.paymentMethods
                // Each payment method becomes a PaymentMethod with its id, name and checked flag,
                // keeping the server's order. An empty list leaves the screen with no methods.
                paymentFragment.items = paymentMethods.map { PaymentMethod(it.id, it.name, it.checked) }
                // The screen keeps its own copies of the methods (the pay button reads them). The
                // dropdown gets id, checked flag and name copies of the same entries in the same order.
                paymentFragment.packDropdown!!.items = (paymentMethods.map { DropdownView.DropdownItem(it.id, it.checked, it.name) })
                // The ready callback is set before the loading view is hidden. The screen is
                // revealed only after all fields and the callback are in place.
                paymentFragment.readyCallback = `Presenter$viewIsReady$1$1`(presenter)
                paymentFragment.loadingView!!.visibility = View.GONE
            }
            9 -> {
                val fragment = target as ProfileEditingFragment
                val state = t as ProfileEditingState
                val editingView = fragment.editingView
                // Without an editingView the state is dropped, not kept. A later state must arrive
                // to fill the screen.
                if (editingView != null) {
                    when (state) {
                        is PropertiesState -> {
                            // Each text field is trimmed first, so a value of only spaces counts
                            // as empty in the checks below. phone and login are used untrimmed.
                            val name = state.name.trim().toString()
                            val status = state.status.trim().toString()
                            val country = state.country.trim().toString()
                            val region = state.region.trim().toString()
                            val city = state.city.trim().toString()
                            val subway = state.subway.trim().toString()
                            val about = state.about.trim().toString()
                            val creativity = state.creativity.trim().toString()
                            val addressShop = state.addressShop.trim().toString()
                            val email = state.email.trim().toString()
                            val phone = state.phone
                            val showAddressShop = state.showAddressShop
                            val login = state.login
                            val radioType = state.radioType
                            // The empty case still writes an empty string, so text from an earlier
                            // state is cleared rather than left in place.
                            if (name.length == 0) {
                                editingView.nameEditText.setText("")
                            } else {
                                editingView.nameEditText.setText(name)
                            }
                            if (status.length == 0) {
                                editingView.statusEditText.setText("")
                            } else {
                                editingView.statusEditText.setText(status)
                            }
                            if (about.length == 0) {
                                editingView.aboutEditText.setText("")
                            } else {
                                editingView.aboutEditText.setText(about)
                            }
                            if (creativity.length == 0) {
                                editingView.artTypesEditText.setText("")
                            } else {
                                editingView.artTypesEditText.setText(creativity)
                            }
                            // When showAddressShop is false the whole row is hidden and
                            // addressShop is not read. Otherwise an empty address shows a colored
                            // placeholder from resources, and a filled one shows plain text.
                            if (!showAddressShop) {
                                editingView.addressShopView.visibility = View.GONE
                            } else if (addressShop.length == 0) {
                                editingView.addressShopTextView.setColoredText(editingView.addressShopTextView.context.getString(2131952618))
                            } else {
                                editingView.addressShopTextView.setPlainText(addressShop)
                            }
                            // An empty phone hides the row. A present phone shows it and makes the
                            // service text INVISIBLE, which keeps its space in the layout, unlike
                            // GONE.
                            if (phone.length == 0) {
                                editingView.phoneView.visibility = View.GONE
                            } else {
                                editingView.phoneView.visibility = View.VISIBLE
                                editingView.phoneTextView.setPlainText(phone)
                                editingView.phoneServiceTextView.visibility = View.INVISIBLE
                            }
                            // An empty email hides the email text view and leaves the edit field
                            // for input. A present email shows it as text and hides both the edit
                            // field and the password field below it.
                            if (email.length == 0) {
                                // showInputWhenOpen is false without an email and true with one.
                                // Here the title is the literal Email, while the other branch
                                // takes the title from a resource.
                                editingView.showInputWhenOpen = false
                                editingView.shopRowTextView.visibility = View.GONE
                                editingView.shopRowServiceTextView.setText(2131953192)
                                editingView.newEmailEditText.setHint(2131953191)
                                editingView.shopRowTitleTextView.setText("Email")
                            } else {
                                editingView.showInputWhenOpen = true
                                editingView.newEmailEditText.setHint(2131953207)
                                editingView.newEmailEditText.visibility = View.GONE
                                editingView.confirmPasswordEditText.visibility = View.GONE
                                editingView.shopRowServiceTextView.text = editingView.shopRowTextView.context.getString(2131953197)
                                editingView.shopRowTitleTextView.text = editingView.shopRowTextView.context.getString(2131953201)
                                editingView.shopRowTextView.setPlainText(email)
                            }
                            // The save button is shown on every PropertiesState, whatever the
                            // field values.
                            editingView.saveButton.visibility = View.VISIBLE
                            // The location rows form a cascade. Each level is shown only when the
                            // level above is filled. The first empty level shows a colored
                            // placeholder, and all deeper rows are hidden. For example, a set
                            // country with an empty region gives the country as plain text, a
                            // region placeholder, and city and metro gone. The country row is
                            // visible in both branches.
                            if (country.length == 0) {
                                editingView.countryTextView.setColoredText(editingView.countryTextView.context.getString(2131953200))
                                editingView.countryView.visibility = View.VISIBLE
                                editingView.regionView.visibility = View.GONE
                                editingView.cityView.visibility = View.GONE
                                editingView.metroView.visibility = View.GONE
                            } else {
                                editingView.countryTextView.setPlainText(country)
                                editingView.countryView.visibility = View.VISIBLE
                                if (region.length == 0) {
                                    editingView.regionTextView.setColoredText(editingView.regionTextView.context.getString(2131953211))
                                    editingView.regionView.visibility = View.VISIBLE
                                    editingView.cityView.visibility = View.GONE
                                    editingView.metroView.visibility = View.GONE
                                } else {
                                    editingView.regionTextView.setPlainText(region)
                                    editingView.regionView.visibility = View.VISIBLE
                                    if (city.length == 0) {
                                        editingView.cityTextView.setColoredText(editingView.cityTextView.context.getString(2131953198))
                                        editingView.cityView.visibility = View.VISIBLE
                                        editingView.metroView.visibility = View.GONE
                                    } else {
                                        editingView.cityTextView.setPlainText(city)
                                        editingView.cityView.visibility = View.VISIBLE
                                        if (subway.length == 0) {
                                            editingView.metroTextView.setColoredText(editingView.metroTextView.context.getString(2131953206))
                                            editingView.metroView.visibility = View.VISIBLE
                                        } else {
                                            editingView.metroTextView.setPlainText(subway)
                                            editingView.metroView.visibility = View.VISIBLE
                                        }
                                    }
                                }
                            }
                            // The name/login choice does not depend on the location rows.
                            // With an empty login the radio group keeps its current
                            // visibility.
                            if (login.length > 0) {
                                editingView.login = login
                                editingView.nameRadio.text = name
                                // Login with its first character upper-cased
                                val displayLogin = if (login.length > 0) {
                                    // Upper-cases only the first character, using the root locale
                                    // so the result does not depend on the device language. For
                                    // example, name Ann and login anna give the labels Ann, Anna
                                    // and Ann (anna).
                                    login[0].toString().uppercase(Locale.ROOT) + login.substring(1)
                                } else {
                                    login
                                }
                                editingView.loginRadio.text = displayLogin
                                editingView.nameAndLoginRadio.text = "$name ($login)"
                                // radioType 1 checks the login option and 2 the combined one. Any
                                // other value, including 0, checks the name option.
                                when (radioType) {
                                    1 -> editingView.loginRadio.isChecked = true
                                    2 -> editingView.nameAndLoginRadio.isChecked = true
                                    else -> editingView.nameRadio.isChecked = true
                                }
                                editingView.changeNameTitle.visibility = View.VISIBLE
                                editingView.changeNameRadioButtonsRadioGroup.visibility = View.VISIBLE
                            }
                            // The content view is shown only after all fields above are set, on
                            // every PropertiesState.
                            editingView.contentView.visibility = View.VISIBLE
                        }
                        is LocationFieldChangedState -> {
                            val value = state.value
                            val fieldType = state.fieldType
                            // Choosing a level sets it as plain text and resets the levels under
                            // it. The next level down shows its placeholder, and deeper levels are
                            // hidden, as in the properties cascade. Subway is the last level, so
                            // it only sets its own row. Rows that get hidden keep their old text.
                            when (fieldType) {
                                LocationFieldType.CountryField -> {
                                    editingView.countryTextView.setPlainText(value)
                                    editingView.countryView.visibility = View.VISIBLE
                                    editingView.regionTextView.setColoredText(editingView.regionTextView.context.getString(2131953211))
                                    editingView.regionView.visibility = View.VISIBLE
                                    editingView.cityView.visibility = View.GONE
                                    editingView.metroView.visibility = View.GONE
                                }
                                LocationFieldType.CityField -> {
                                    editingView.cityTextView.setPlainText(value)
                                    editingView.cityView.visibility = View.VISIBLE
                                    editingView.metroTextView.setColoredText(editingView.cityTextView.context.getString(2131953206))
                                    editingView.metroView.visibility = View.VISIBLE
                                }
                                LocationFieldType.RegionField -> {
                                    editingView.regionTextView.setPlainText(value)
                                    editingView.regionView.visibility = View.VISIBLE
                                    editingView.cityTextView.setColoredText(editingView.regionView.context.getString(2131953198))
                                    editingView.cityView.visibility = View.VISIBLE
                                    editingView.metroView.visibility = View.GONE
                                }
                                LocationFieldType.SubwayField -> {
                                    editingView.metroTextView.setPlainText(value)
                                    editingView.metroView.visibility = View.VISIBLE
                                }
                            }
                        }
                        is LoaderVisibilityChangedState -> {
                            val visible = state.visible
                            // While the loader is visible, save is disabled, so the button cannot
                            // be pressed during loading. Hiding the loader enables save again.
                            if (visible) {
                                editingView.progressBar.visibility = View.VISIBLE
                                editingView.saveButton.isEnabled = false
                            } else {
                                editingView.progressBar.visibility = View.GONE
                                editingView.saveButton.isEnabled = true
                            }
                        }
                        is CreativityChangedState -> {
                            // Only the art types field changes. The other fields keep what the
                            // last PropertiesState set.
                            val creativityName = state.creativityName.trim().toString()
                            editingView.artTypesEditText.setText(creativityName)
                        }
                    }
                }
            }
            12 -> {
                val purchaseResultViewModel = target as PurchaseResultViewModel
                val isLoading = t as Boolean
                val stateFlow = purchaseResultViewModel.getState()
                // Retry until the state is swapped atomically
                while (true) {
                    val current = stateFlow.value
                    // compareAndSet fails if another writer changed the value after it was read,
                    // and the loop then reads again. With isLoading false, the copy keeps the
                    // current status. So this branch only ever moves the status to Loading, and
                    // otherwise writes an equal copy.
                    if (stateFlow.compareAndSet(current, current.copy(status = if (isLoading) ScreenContentStatus.Loading else current.status))) {
                        break
                    }
                }
            }
            13 -> {
                val purchasesFilterHandler = target as PurchasesFilterHandler
                val dropDownValue = t as FilterSelectItemDialog.DropdownValue
                val id = dropDownValue.id
                // The dialog id is a string and is matched against each filter type's id converted
                // to text. The first match wins. An id that matches no type falls back to ACTIVE.
                val filterType = PurchaseFilterType.values().firstOrNull { it.id.toString() == id } ?: PurchaseFilterType.ACTIVE
                purchasesFilterHandler.filterType = filterType
                // The button shows the chosen filter's title. Both button calls are skipped when
                // the handler has no button.
                purchasesFilterHandler.button?.setText(filterType.titleRes)
                purchasesFilterHandler.button?.setTextColor(purchasesFilterHandler.activity.getColor(2131100594))
                val callback = purchasesFilterHandler.listener
                // Reading filterType back gives the value just set, so the request below uses the
                // chosen filter.
                val selectedType = purchasesFilterHandler.filterType
                val fragment = callback.getFragment() as PurchasesFragment
                // The view model is reset and the filter button disabled before any request
                // starts. This branch never enables the button again.
                fragment.dealsViewModel.reset()
                fragment.filterHandler.button?.isEnabled = false
                val purchasesRequestController = fragment.requestController
                // Without a request controller nothing is loaded, but needsReload is still set to
                // true below.
                if (purchasesRequestController != null) {
                    purchasesRequestController.filterType = selectedType
                    // The page goes back to 0, so the new filter loads from the first page and
                    // does not continue the old paging.
                    purchasesRequestController.page = 0
                    purchasesRequestController.loadPurchases()
                }
                fragment.needsReload = true
            }
            // Throws if no photo-pressed listener is set. The product id is passed on unchanged.
            19 -> { val review = target as Review; val productId = t as Long; review.photoPressedListener!!.onIdReceived(productId) }
            // bindingAdapterPosition is RecyclerView.NO_POSITION, which is -1, when the holder's
            // position is not known to its adapter, so the check skips removal then. The item is
            // removed from items before notifyItemRemoved, so the adapter's count matches the
            // change it reports. onPhotoAction runs only after a removal.
            22 -> { val reviewPhotosAdapter = target as ReviewPhotosAdapter; val reviewImageUriViewHolder = t as ReviewImageUriViewHolder; val position = reviewImageUriViewHolder.bindingAdapterPosition; if (position >= 0) { reviewPhotosAdapter.items.removeAt(position); reviewPhotosAdapter.notifyItemRemoved(position); reviewPhotosAdapter.onPhotoAction.invoke() } }
            // Passes the map on as given. The callback decides what the entries mean.
            24 -> { val itemSelectionCallback = target as ItemSelectionCallback; val items = t as Map<*, *>; itemSelectionCallback.invoke(items) }
            // Runs the action with no arguments.
            25 -> { val voidAction = target as VoidAction; val text = t as String?; voidAction.invoke() }
            // t is passed through uncast, so any value, including null, reaches the listener.
            26 -> { val textAction = target as CommandListener; textAction.invoke(t) }
            else -> {}
        }
        // Kinds 2 and 5 return their own result. Every other branch ends here and yields
        // Unit.
        return Unit
    }
}
