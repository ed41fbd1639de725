package unnamed

import android.view.View

import ru.zentevia.core.compose_design_system.common.ScreenContentStatus
import ru.zentevia.core.networking.entities.advertising.ConfirmPaymentData
import ru.zentevia.features.basket.logic.pickUpPoint.models.DeliveryItemModel
import ru.zentevia.features.basket.logic.purchaseResult.PurchaseResultViewModel
import ru.zentevia.features.basket.logic.purchaseResult.model.PurchaseResultUIState
import ru.zentevia.presentation.dialogs.filter.FilterSelectItemDialog
import ru.zentevia.presentation.fragment.advertising.confirmPayment.ConfirmPaymentFragment
import ru.zentevia.presentation.fragment.advertising.confirmPayment.DropdownView
import ru.zentevia.presentation.fragment.advertising.confirmPayment.Presenter
import ru.zentevia.presentation.fragment.advertising.confirmPayment.`Presenter$viewIsReady$1$1`
import ru.zentevia.presentation.fragment.registration.confirmation.phone.view.PhoneConfirmationViewImpl
import ru.zentevia.presentation.fragment.registration.confirmation.phone.viewmodel.binding.PhoneConfirmationState
import ru.zentevia.presentation.fragment.trades.addreview.view.ReviewImageUriViewHolder
import ru.zentevia.presentation.fragment.trades.addreview.view.ReviewPhotosAdapter
import ru.zentevia.presentation.fragment.trades.purchases.list.PurchasesFragment
import ru.zentevia.presentation.fragment.trades.purchases.list.handler.PurchasesFilterHandler
import ru.zentevia.presentation.fragment.trades.purchases.list.types.PurchaseFilterType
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
                paymentFragment.readyCallback = `Presenter$viewIsReady$1$1`(presenter)
                paymentFragment.progressBar!!.visibility = View.GONE
            }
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
                    // The page goes back to 0, so the new filter loads from the first page and
                    // does not continue the old paging.
                    purchasesRequestController.page = 0
                    purchasesRequestController.loadPurchases()
                }
                // needsReload is set even when there is no request controller and nothing was
                // loaded.
                fragment.needsReload = true
            }
            19 -> { val review = target as Review; val productId = t as Long; review.photoPressedListener!!.onIdReceived(productId) }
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
