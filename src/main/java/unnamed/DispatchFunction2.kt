package unnamed

import android.view.View

import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment

import java.util.Locale


import ru.zentevia.common.utils.ConvertUtils
import ru.zentevia.core.compose_design_system.common.ScreenContentStatus
import ru.zentevia.core.networking.entities.advertising.ConfirmPaymentData
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.features.basket.logic.pickUpPoint.models.DeliveryItemModel
import ru.zentevia.features.basket.logic.purchaseResult.PurchaseResultViewModel
import ru.zentevia.features.basket.logic.purchaseResult.model.PurchaseResultUIState
import ru.zentevia.presentation.dialogs.filter.FilterSelectItemDialog
import ru.zentevia.presentation.fragment.advertising.confirmPayment.ConfirmPaymentFragment
import ru.zentevia.presentation.fragment.advertising.confirmPayment.DropdownView
import ru.zentevia.presentation.fragment.advertising.confirmPayment.Presenter
import ru.zentevia.presentation.fragment.advertising.confirmPayment.ViewIsReadyCallback
import ru.zentevia.presentation.fragment.newmain.CollageFragment
import ru.zentevia.presentation.fragment.newmain.view.PersonalRecommendationsView
import ru.zentevia.presentation.fragment.profile.ProfileEditingFragment
import ru.zentevia.presentation.fragment.profile.ProfileFragment
import ru.zentevia.presentation.fragment.profile.view.ProfileEditingView
import ru.zentevia.presentation.fragment.profile.viewmodel.CreativityChangedState
import ru.zentevia.presentation.fragment.profile.viewmodel.LoaderVisibilityChangedState
import ru.zentevia.presentation.fragment.profile.viewmodel.LocationFieldChangedState
import ru.zentevia.presentation.fragment.profile.viewmodel.LocationFieldType
import ru.zentevia.presentation.fragment.profile.viewmodel.ProfileEditingState
import ru.zentevia.presentation.fragment.profile.viewmodel.PropertiesState
import ru.zentevia.presentation.fragment.registration.confirmation.phone.view.PhoneConfirmationViewImpl
import ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.binding.PhoneConfirmationState
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.viewmodel.PayDeliveryFragmentViewModel
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.view.RadioBtnView
import ru.zentevia.presentation.fragment.trades.addreview.view.ReviewAddPhoto
import ru.zentevia.presentation.fragment.trades.addreview.view.ReviewImageUriViewHolder
import ru.zentevia.presentation.fragment.trades.addreview.view.ReviewPhoto
import ru.zentevia.presentation.fragment.trades.addreview.view.ReviewPhotosAdapter
import ru.zentevia.presentation.fragment.trades.purchases.list.PurchasesFragment
import ru.zentevia.presentation.fragment.trades.purchases.list.handler.PurchasesFilterHandler
import ru.zentevia.presentation.fragment.trades.purchases.list.types.PurchaseFilterType
import ru.zentevia.presentation.view.PersonalRecommendationView
import ru.zentevia.presentation.view.trades.Review

/**
 * Single callback type that routes on kind. Each kind expects its own concrete types for target
 * and the argument, and a mismatch throws ClassCastException. Any kind without its own branch,
 * negatives included, falls into the last branch.
 */
class DispatchFunction2(val target: Any?, val kind: Int) : ValueFunction {
    override fun invoke(t: Any?): Any? {
        // Kinds 0, 6, 7, 15, 16, 17, 18, 23, 27, 28 and the old else branch moved to DispatchFunction2LibInternals.kt
        // (library internals; nothing in the app builds them).
        when (kind) {
            1 -> { val viewModel = target as PayDeliveryFragmentViewModel; viewModel.onCheckedChanged(t as Boolean) }
            2 -> { val recommendationView = target as PersonalRecommendationView; val productId = t as Long; return PersonalRecommendationView.updateFavoriteItem(recommendationView, productId) }
            // Title sits at the top start. The more button is at the end, and the title's end is
            // held 16dp before it. The list starts 16dp below the title and spans the parent.
            3 -> { val recommendationsView = target as PersonalRecommendationsView; val constraintSet = t as ConstraintSet; val title = recommendationsView.titleView; constraintSet.connectStartToParent(title, 0); constraintSet.connectTopToParent(title, 0); val moreButton = recommendationsView.moreButtonView; constraintSet.connectEndToStartOf(title, moreButton, UserInfoMapper.dpToPx(16)); constraintSet.connectEndToParent(moreButton, 0); constraintSet.h(moreButton.id, title.id); val list = recommendationsView.recommendationsList; constraintSet.connectTopToBottomOf(list, title, UserInfoMapper.dpToPx(16)); constraintSet.connectStartToParent(list, 0); constraintSet.connectEndToParent(list, 0); constraintSet.connectBottomToParent(list, 0) }
            4 -> { val phoneConfirmationView = target as PhoneConfirmationViewImpl; val phoneConfirmationState = t as PhoneConfirmationState; phoneConfirmationState.bindView(phoneConfirmationView) }
            // True when the delivery's id is in the set. Membership depends on the set's equals on
            // idDelivery.
            5 -> { val ids = target as Set<Any?>; val it = t as DeliveryItemModel; return ids.contains(it.idDelivery) }
            8 -> {
                val presenter = target as Presenter
                val confirmData = t as ConfirmPaymentData
                val packName = confirmData.packName
                val fragment = presenter.view as ConfirmPaymentFragment
                // The !! calls throw if the fragment views are not created yet. This branch must
                // run only while the view exists.
                fragment.packNameTextView!!.text = packName
                val packCost = confirmData.packCost
                val paymentFragment = presenter.view as ConfirmPaymentFragment
                // The same packCost is shown twice: formatted into the pay button label and as raw
                // text in the cost field.
                paymentFragment.payButton!!.text = paymentFragment.fragmentContext?.getString(2131951930, packCost)
                paymentFragment.packCostTextView!!.text = packCost
                paymentFragment.quantityTextView!!.text = confirmData.quantity
                if (confirmData.autopaymentEnabled) {
                    paymentFragment.autopaymentView?.visibility = View.VISIBLE
                } else {
                    paymentFragment.autopaymentView?.visibility = View.GONE
                }
                if (confirmData.saveCardEnabled) {
                    paymentFragment.saveCardView?.visibility = View.VISIBLE
                } else {
                    paymentFragment.saveCardView?.visibility = View.GONE
                }
                val paymentMethods = confirmData.paymentMethods
                paymentFragment.paymentMethods = paymentMethods
                // The raw method list is stored on the fragment. The dropdown gets id, checked
                // flag and name copies of the same entries in the same order.
                paymentFragment.paymentMethodsDropdown!!.setItems(paymentMethods.map { DropdownView.DropdownItem(it.id, it.checked, it.name) })
                // The ready callback is set before the progress bar is hidden. The screen is
                // revealed only after all fields and the callback are in place.
                paymentFragment.readyCallback = ViewIsReadyCallback(presenter)
                paymentFragment.progressBar!!.visibility = View.GONE
            }
            9 -> {
                val fragment = target as ProfileEditingFragment
                val state = t as ProfileEditingState
                val editingView = fragment.editingView
                // Every state is dropped while the fragment has no editing view.
                if (editingView != null) {
                    when (state) {
                        is PropertiesState -> {
                            // All text fields are trimmed before the emptiness checks. A value of
                            // only spaces is therefore treated as empty.
                            val name = state.name.trim().toString()
                            val status = state.status.trim().toString()
                            val country = state.country.trim().toString()
                            val region = state.region.trim().toString()
                            val city = state.city.trim().toString()
                            val subway = state.subway.trim().toString()
                            val address = state.address.trim().toString()
                            val creativity = state.creativity.trim().toString()
                            val addressShop = state.addressShop.trim().toString()
                            val email = state.email.trim().toString()
                            val phone = state.phone
                            val showAddressShop = state.showAddressShop
                            val login = state.login
                            val radioType = state.radioType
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
                            if (address.length == 0) {
                                editingView.addressTextView.setText("")
                            } else {
                                editingView.addressTextView.setText(address)
                            }
                            if (creativity.length == 0) {
                                editingView.creativityTextView.setText("")
                            } else {
                                editingView.creativityTextView.setText(creativity)
                            }
                            // When showAddressShop is false the row is hidden and addressShop is
                            // not looked at. Otherwise an empty value shows a hint instead of
                            // text.
                            if (!showAddressShop) {
                                editingView.addressShopView.visibility = View.GONE
                            } else if (addressShop.length == 0) {
                                ProfileEditingView.setFieldHint(editingView.addressShopTextView, editingView.addressShopTextView.context.getString(2131952618))
                            } else {
                                ProfileEditingView.setFieldText(editingView.addressShopTextView, addressShop)
                            }
                            // An empty phone hides the whole phone row. A present phone keeps the
                            // change button INVISIBLE, so it still takes up layout space.
                            if (phone.length == 0) {
                                editingView.phoneView.visibility = View.GONE
                            } else {
                                ProfileEditingView.setFieldText(editingView.phoneTextView, phone)
                                editingView.phoneChangeButton.visibility = View.INVISIBLE
                            }
                            // An empty email hides the email text view and leaves the edit field
                            // for input. A present email shows it as text and hides both the edit
                            // field and the email block.
                            if (email.length == 0) {
                                editingView.emailVisible = false
                                editingView.emailTextView.visibility = View.GONE
                                editingView.emailChangeButton.setText(2131953192)
                                editingView.emailEditText.setHint(2131953191)
                                editingView.emailLabel.setText("Email")
                            } else {
                                editingView.emailVisible = true
                                editingView.emailEditText.setHint(2131953207)
                                editingView.emailEditText.visibility = View.GONE
                                editingView.emailBlockView.visibility = View.GONE
                                editingView.emailChangeButton.text = editingView.emailTextView.context.getString(2131953197)
                                editingView.emailLabel.text = editingView.emailTextView.context.getString(2131953201)
                                ProfileEditingView.setFieldText(editingView.emailTextView, email)
                            }
                            editingView.saveButton.visibility = View.VISIBLE
                            // The location rows form a chain: country, region, city, subway. The
                            // first empty level shows its hint and hides every row below it. So a
                            // missing country hides region, city and subway.
                            if (country.length == 0) {
                                ProfileEditingView.setFieldHint(editingView.countryTextView, editingView.countryTextView.context.getString(2131953200))
                                editingView.countryView.visibility = View.VISIBLE
                                editingView.regionRowView.visibility = View.GONE
                                editingView.cityRowView.visibility = View.GONE
                                editingView.subwayRowView.visibility = View.GONE
                            } else {
                                ProfileEditingView.setFieldText(editingView.countryTextView, country)
                                editingView.countryView.visibility = View.VISIBLE
                                if (region.length == 0) {
                                    ProfileEditingView.setFieldHint(editingView.regionTextView, editingView.regionTextView.context.getString(2131953211))
                                    editingView.regionRowView.visibility = View.VISIBLE
                                    editingView.cityRowView.visibility = View.GONE
                                    editingView.subwayRowView.visibility = View.GONE
                                } else {
                                    ProfileEditingView.setFieldText(editingView.regionTextView, region)
                                    editingView.regionRowView.visibility = View.VISIBLE
                                    if (city.length == 0) {
                                        ProfileEditingView.setFieldHint(editingView.cityTextView, editingView.cityTextView.context.getString(2131953198))
                                        editingView.cityRowView.visibility = View.VISIBLE
                                        editingView.subwayRowView.visibility = View.GONE
                                    } else {
                                        ProfileEditingView.setFieldText(editingView.cityTextView, city)
                                        editingView.cityRowView.visibility = View.VISIBLE
                                        if (subway.length == 0) {
                                            ProfileEditingView.setFieldHint(editingView.subwayTextView, editingView.subwayTextView.context.getString(2131953206))
                                            editingView.subwayRowView.visibility = View.VISIBLE
                                        } else {
                                            ProfileEditingView.setFieldText(editingView.subwayTextView, subway)
                                            editingView.subwayRowView.visibility = View.VISIBLE
                                        }
                                        // The name/login choice is reached only when country,
                                        // region and city are all non-empty, because it sits
                                        // inside that chain. With an empty login the radio group
                                        // keeps its current visibility.
                                        if (login.length > 0) {
                                            editingView.loginName = login
                                            editingView.nameRadio.text = name
                                            // Login with its first character upper-cased
                                            val displayLogin = if (login.length > 0) {
                                                login[0].toString().uppercase(Locale.ROOT) + login.substring(1)
                                            } else {
                                                login
                                            }
                                            editingView.loginRadio.text = displayLogin
                                            editingView.nameAndLoginRadio.text = "$name ($login)"
                                            // radioType 1 selects the login, 2 selects the name
                                            // with the login, and any other value selects the
                                            // plain name.
                                            when (radioType) {
                                                1 -> editingView.loginRadio.isChecked = true
                                                2 -> editingView.nameAndLoginRadio.isChecked = true
                                                else -> editingView.nameRadio.isChecked = true
                                            }
                                            editingView.changeNameTitle.visibility = View.VISIBLE
                                            editingView.changeNameRadioButtonsRadioGroup.visibility = View.VISIBLE
                                        }
                                    }
                                }
                            }
                            editingView.contentView.visibility = View.VISIBLE
                        }
                        is LocationFieldChangedState -> {
                            val value = state.value
                            val fieldType = state.fieldType
                            when (fieldType) {
                                // Picking a level fills it in and shows a hint on the next level.
                                // Deeper levels are hidden so an old choice below it is not left
                                // visible.
                                LocationFieldType.CountryField -> {
                                    ProfileEditingView.setFieldText(editingView.countryTextView, value)
                                    editingView.countryView.visibility = View.VISIBLE
                                    ProfileEditingView.setFieldHint(editingView.regionTextView, editingView.regionTextView.context.getString(2131953211))
                                    editingView.regionRowView.visibility = View.VISIBLE
                                    editingView.cityRowView.visibility = View.GONE
                                    editingView.subwayRowView.visibility = View.GONE
                                }
                                LocationFieldType.CityField -> {
                                    ProfileEditingView.setFieldText(editingView.cityTextView, value)
                                    editingView.cityRowView.visibility = View.VISIBLE
                                    ProfileEditingView.setFieldHint(editingView.subwayTextView, editingView.cityTextView.context.getString(2131953206))
                                    editingView.subwayRowView.visibility = View.VISIBLE
                                }
                                LocationFieldType.RegionField -> {
                                    // Changing the region resets the city to its hint and hides
                                    // the subway row.
                                    ProfileEditingView.setFieldText(editingView.regionTextView, value)
                                    editingView.regionRowView.visibility = View.VISIBLE
                                    ProfileEditingView.setFieldHint(editingView.cityTextView, editingView.regionRowView.context.getString(2131953198))
                                    editingView.cityRowView.visibility = View.VISIBLE
                                    editingView.subwayRowView.visibility = View.GONE
                                }
                                // Subway is the last level, so nothing below it has to be reset.
                                LocationFieldType.SubwayField -> {
                                    ProfileEditingView.setFieldText(editingView.subwayTextView, value)
                                    editingView.subwayRowView.visibility = View.VISIBLE
                                }
                            }
                        }
                        is LoaderVisibilityChangedState -> {
                            val visible = state.visible
                            // The save button is disabled for as long as the loader is shown, and
                            // enabled again when it hides.
                            if (visible) {
                                editingView.progressBar.visibility = View.VISIBLE
                                editingView.saveButton.isEnabled = false
                            } else {
                                editingView.progressBar.visibility = View.GONE
                                editingView.saveButton.isEnabled = true
                            }
                        }
                        is CreativityChangedState -> {
                            val creativityName = state.creativityName.trim().toString()
                            editingView.creativityTextView.text = creativityName
                        }
                    }
                }
            }
            // The seller id is written only when both the button block handler and its bundle
            // exist. Otherwise it is silently dropped.
            10 -> { val fragment = target as ProfileFragment; val sellerId = t as Long; fragment.uiHandler.buttonBlockHandler?.bundle?.putLong("contact_id", sellerId) }
            // The action runs before navigation. The collage screen is opened before the source
            // fragment is closed.
            11 -> { val action = target as () -> Unit; val source = t as Fragment; action.invoke(); val navigate = NavigationEvent; val collageFragment: Fragment = CollageFragment(); navigate.openFragment(collageFragment); navigate.closeFragment(source) }
            12 -> {
                val purchaseResultViewModel = target as PurchaseResultViewModel
                val isLoading = t as Boolean
                val stateFlow = purchaseResultViewModel.getState()
                // Retry until the state is swapped atomically
                while (true) {
                    val current = stateFlow.value
                    val state = current as PurchaseResultUIState
                    // If another writer changes the flow between the read and this call,
                    // compareAndSet fails and the loop starts again with the fresher value. When
                    // isLoading is false the status is left as it was, but a copy is still swapped
                    // in.
                    if (stateFlow.compareAndSet(current, state.copy(status = if (isLoading) ScreenContentStatus.Loading else state.status))) {
                        break
                    }
                }
            }
            13 -> {
                val purchasesFilterHandler = target as PurchasesFilterHandler
                val dropDownValue = t as FilterSelectItemDialog.DropdownValue
                val id = dropDownValue.id
                // Filter types are matched by comparing their id as a string. An unknown or
                // missing id falls back to ACTIVE rather than failing.
                val filterType = PurchaseFilterType.values().firstOrNull { it.id.toString() == id } ?: PurchaseFilterType.ACTIVE
                purchasesFilterHandler.filterType = filterType
                purchasesFilterHandler.button?.setText(filterType.titleRes)
                purchasesFilterHandler.button?.setTextColor(purchasesFilterHandler.activity.getColor(2131100594))
                val callback = purchasesFilterHandler.listener
                val selectedType = purchasesFilterHandler.filterType
                val fragment = callback.getFragment() as PurchasesFragment
                fragment.uiHandler.reset()
                fragment.filterHandler.button?.isEnabled = false
                val purchasesRequestController = fragment.requestController
                if (purchasesRequestController != null) {
                    purchasesRequestController.filterType = selectedType
                    // The offset goes back to 0, so the new filter loads from the first page and
                    // does not continue the old paging.
                    purchasesRequestController.offset = 0
                    purchasesRequestController.loadPurchases()
                }
                // needsReload is set even when there is no request controller and nothing was
                // loaded.
                fragment.needsReload = true
            }
            // This only clears the button when the selected id differs from this radio's id. It
            // never checks it, and t is converted with toStringSafe before comparing.
            14 -> { val radioBtnView = target as RadioBtnView; if (ConvertUtils.toStringSafe(t) != radioBtnView.radioId) { radioBtnView.radioButton.setChecked(false) } }
            19 -> { val review = target as Review; val productId = t as Long; review.photoPressedListener!!.onIdReceived(productId) }
            20 -> { val addedPhoto = target as ReviewAddPhoto; val constraintSet = t as ConstraintSet; val card = addedPhoto.photoCard; constraintSet.connectEndToParent(card, 0); constraintSet.connectStartToParent(card, 0); constraintSet.connectTopToParent(card, 0); constraintSet.connectBottomToParent(card, 0); val photo = addedPhoto.photoView; constraintSet.h(photo.id, card.id); val photoId = photo.id; val cardId = card.id; if (cardId == 0) { constraintSet.g(photoId, 0, 1, 0, 2) } else { constraintSet.g(photoId, cardId, 2, cardId, 1) }; constraintSet.x(card.id, "1:1") }
            21 -> { val reviewPhoto = target as ReviewPhoto; val constraintSet = t as ConstraintSet; val card = reviewPhoto.photoCard; constraintSet.connectEndToParent(card, 0); constraintSet.connectStartToParent(card, 0); constraintSet.connectTopToParent(card, 0); constraintSet.connectBottomToParent(card, 0); val removeButton = reviewPhoto.removeButton; constraintSet.connectTopToParent(removeButton, 0); constraintSet.connectEndToParent(removeButton, 0); val progress = reviewPhoto.progressView; constraintSet.connectEndToParent(progress, UserInfoMapper.dpToPx(8)); constraintSet.connectStartToParent(progress, UserInfoMapper.dpToPx(8)); constraintSet.connectTopToParent(progress, UserInfoMapper.dpToPx(8)); constraintSet.connectBottomToParent(progress, UserInfoMapper.dpToPx(8)); constraintSet.x(card.id, "1:1"); constraintSet.m(card.id); constraintSet.l(progress.id) }
            // A holder that no longer has an adapter position returns a negative value. That case
            // is skipped so removeAt never gets an invalid index. The item is removed from items
            // before r and the photo callback run with the same position.
            22 -> { val reviewPhotosAdapter = target as ReviewPhotosAdapter; val reviewImageUriViewHolder = t as ReviewImageUriViewHolder; val position = reviewImageUriViewHolder.bindingAdapterPosition; if (position >= 0) { reviewPhotosAdapter.items.removeAt(position); reviewPhotosAdapter.notifyItemRemoved(position); reviewPhotosAdapter.onPhotoAction.invoke() } }
            24 -> { val itemSelectionCallback = target as ItemSelectionCallback; val items = t as Map<*, *>; itemSelectionCallback.invoke(items) }
            // The text argument is cast but never used. Only the action runs.
            25 -> { val voidAction = target as VoidAction; val text = t as String?; voidAction.invoke() }
            26 -> { val textAction = target as CommandListener; textAction.invoke(t) }
            else -> {}
        }
        // Kinds 2 and 5 return their own result. Every other branch ends here and yields
        // Unit.
        return Unit
    }
}
