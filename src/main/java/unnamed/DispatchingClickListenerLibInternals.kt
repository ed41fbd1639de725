// Moved out of DispatchingClickListener.kt unchanged: cases that no app file builds; kept out of the build.
// Each function holds one `when (action)` branch of DispatchingClickListener.onClick(), named after its kind
// (4, 5, 7, 8, 11, 12, 14, 19, 22, 24, 28). The app builds only kinds 0, 2, 3, 6, 9, 10, 13, 15, 16, 17, 18, 21, 25, 26 and 29 (else).
package unnamed

import android.view.View

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.view.Window
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.zentevia.common.ext.ContextExt
import ru.zentevia.common.utils.ToastUtils
import ru.zentevia.core.ciceroneCoordinator.common.CommonCoordinatorImpl
import ru.zentevia.core.design_system.textField.LmAutocompleteTextEdit
import ru.zentevia.core.design_system.textField.LmTextEdit
import ru.zentevia.core.networking.entities.clubcard.types.ReturnMastersBannerResponse
import ru.zentevia.core.networking.entities.filter.MaterialData
import ru.zentevia.databinding.FragmentPurchaseBinding
import ru.zentevia.databinding.OnboardingNewUserBinding
import ru.zentevia.presentation.fragment.brand.MainBrandFragment
import ru.zentevia.presentation.fragment.brand.view.ReviewsView
import ru.zentevia.presentation.fragment.clubcard.payment.PaymentCardFragment
import ru.zentevia.presentation.fragment.filters.FilterFragment
import ru.zentevia.presentation.fragment.filters.InitMaterialFilterListener
import ru.zentevia.presentation.fragment.filters.entities.Filter
import ru.zentevia.presentation.fragment.filters.utlis.SelectMaterialMethods
import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract.View.MarkData
import ru.zentevia.presentation.fragment.moneybox.view.TradeMoneyUpListView
import ru.zentevia.presentation.fragment.newUserOnboarding.fragment.OnBoardingNewUserFragment
import ru.zentevia.presentation.fragment.settings.LanguageHandler
import ru.zentevia.presentation.fragment.settings.SelectLanguageClickListener
import ru.zentevia.presentation.fragment.shop.shop.EntityItem
import ru.zentevia.presentation.fragment.shop.shop.OwnAdapterData
import ru.zentevia.presentation.fragment.shop.shop.OwnShopAdapterListener
import ru.zentevia.presentation.fragment.shop.shop.ViewHolderOwnShop
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.view.RadioBtnView
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseFragment
import ru.zentevia.presentation.fragment.trades.trade.objectmethods.ShowInitialized
import ru.zentevia.presentation.view.radioicon.RadioIconGroupLayout

/**
 * Runs only when action is 4; any other value falls through the one-branch when and does nothing.
 * Both casts throw ClassCastException if first or second is not an LmAutocompleteTextEdit.
 */
private fun DispatchingClickListener.kind4(v: View?) {
    when (action) {
        4 -> LmAutocompleteTextEdit.focusAndShowKeyboard(
            first as LmAutocompleteTextEdit,
            second as LmAutocompleteTextEdit
        )
    }
}

/**
 * Same shape as kind4 but for LmTextEdit: both stored values are cast and handed to
 * focusAndShowKeyboard in first, second order.
 */
private fun DispatchingClickListener.kind5(v: View?) {
    when (action) {
        5 -> LmTextEdit.focusAndShowKeyboard(
            first as LmTextEdit,
            second as LmTextEdit
        )
    }
}

// Joined in OnBoardingNewUserFragment: the continue button (buttons) runs this body with the members of today's bindings.
private fun DispatchingClickListener.kind7(v: View?) {
    when (action) {
        7 -> {
            val binding: OnboardingNewUserBinding = first as OnboardingNewUserBinding
            val fragment: OnBoardingNewUserFragment = second as OnBoardingNewUserFragment
            // Step 2 is tested before step 3, so if both contents are visible only bindDelivery
            // runs; if neither is visible the router exits.
            if (binding.step2.content.visibility == View.VISIBLE) {
                // The three texts are read as strings at click time and the three check states as
                // booleans, all passed in one call.
                fragment.viewModel.bindDelivery(
                    fragment.binding.step2.secondInput.text.toString(),
                    fragment.binding.step2.firstInput.text.toString(),
                    fragment.binding.step2.thirdInput.text.toString(),
                    fragment.binding.step2.secondCheckBox.isChecked,
                    fragment.binding.step2.firstCheckBox.isChecked,
                    fragment.binding.step2.thirdCheckBox.isChecked
                )
            } else if (binding.step3.content.visibility == View.VISIBLE) {
                // The else branch below casts the coordinator to CommonCoordinatorImpl, which
                // throws if the view model holds another coordinator type.
                fragment.showFinishStep()
            } else {
                (fragment.viewModel.coordinator as CommonCoordinatorImpl).router.exit()
            }
        }
    }
}

private fun DispatchingClickListener.kind8(v: View?) {
    when (action) {
        8 -> {
            val fragment: PaymentCardFragment = first as PaymentCardFragment
            val badge: ReturnMastersBannerResponse = second as ReturnMastersBannerResponse
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // the URL is opened only from an attached fragment.
            ContextExt.openUrl(fragment.requireContext(), badge.url)
        }
    }
}

private fun DispatchingClickListener.kind11(v: View?) {
    when (action) {
        11 -> {
            val fragment: PurchaseFragment = first as PurchaseFragment
            val binding: FragmentPurchaseBinding = second as FragmentPurchaseBinding
            // getSystemService can return null, so the copy step is guarded.
            val cm: ClipboardManager? =
                fragment.requireContext().getSystemService(ClipboardManager::class.java)
            if (cm != null) {
                // The clip is labelled "track number" and carries the current statusText contents.
                val clipString = ClipData.newPlainText("track number", binding.statusText.text)
                cm.setPrimaryClip(clipString)
            }
            // The toast is shown even when no ClipboardManager was found and nothing was copied.
            ToastUtils.showDefault(fragment.requireContext(), fragment.getString(R.string.copied_text))
        }
    }
}

private fun DispatchingClickListener.kind12(v: View?) {
    when (action) {
        12 -> {
            val context: Context = first as Context
            val radioButtonView: RadioBtnView = second as RadioBtnView
            // The dialog is built from the Context in first and the popupData of the RadioBtnView
            // in second.
            DialogUtils.showPopupDataDialog(context, radioButtonView.popupData)
        }
    }
}

private fun DispatchingClickListener.kind14(v: View?) {
    when (action) {
        14 -> {
            val reviewsView: ReviewsView = first as ReviewsView
            val fragment: Fragment = second as Fragment
            // With useStaticAction set, the fragment must be a MainBrandFragment or the cast
            // throws; a null viewPager makes the page switch a no-op. Page index 2 is selected
            // with smooth scrolling.
            if (reviewsView.useStaticAction) {
                (fragment as MainBrandFragment).viewPager?.setCurrentItem(2, true)
            } else {
                // Otherwise the click is forwarded to the view's own callback.
                reviewsView.buttonPressed.invoke()
            }
        }
    }
}

private fun DispatchingClickListener.kind19(v: View?) {
    when (action) {
        19 -> {
            val selectMaterialMethods: SelectMaterialMethods = first as SelectMaterialMethods
            val dialog: Dialog = second as Dialog
            val selectedForms = ArrayList<MaterialData>()
            // map is used only for its side effect: one MaterialData per entry of filterHolder, in
            // its order, taking name and id. An empty holder yields an empty list, which still
            // replaces the stored materials.
            selectMaterialMethods.filterHolder.map { form ->
                selectedForms.add(
                    MaterialData().apply {
                        title = form.materialName
                        id = form.materialId
                    })
            }
            val listener = selectMaterialMethods.listener as InitMaterialFilterListener
            val filterFragment: FilterFragment = listener.fragment
            // filter!! throws NullPointerException when the fragment has no filter; that happens
            // before dismiss, so the dialog then stays open.
            val filter: Filter = filterFragment.filter!!
            // The materials are stored before the label is rebuilt from the same list, and the
            // dialog is dismissed last.
            filter.params.materials = selectedForms
            filterFragment.updateMaterialsLabel(FilterFragment.buildMaterialsLabel(selectedForms))
            dialog.dismiss()
        }
    }
}

private fun DispatchingClickListener.kind22(v: View?) {
    when (action) {
        22 -> {
            val text: ShowInitialized = first as ShowInitialized
            val info: SpannableString? = second as SpannableString?
            val popupView = View.inflate(text.context, R.layout.popup_window_tip_info, null)
            val infoTxt: TextView = popupView.findViewById(R.id.tv_popup_window_tip_info)
            infoTxt.setText(info)
            infoTxt.setMovementMethod(LinkMovementMethod.getInstance())
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the window sizes to its content in
            // both directions.
            val popupWindow = PopupWindow(popupView, -2, -2)
            // Each click builds a new PopupWindow and overwrites the reference held on the
            // ShowInitialized object.
            text.popupWindow = popupWindow
            // Outside touches reach the window, so a tap outside it can close it.
            popupWindow.setOutsideTouchable(true)
            // The window drops down under the clicked view v with no x or y offset.
            text.popupWindow!!
                .showAsDropDown(v, 0, 0)
        }
    }
}

private fun DispatchingClickListener.kind24(v: View?) {
    when (action) {
        // The view and the MarkData are passed straight to openMarkLink; a wrong type in either
        // slot throws ClassCastException.
        24 -> TradeMoneyUpListView.openMarkLink(
            first as TradeMoneyUpListView,
            second as MarkData
        )
    }
}

private fun DispatchingClickListener.kind28(v: View?) {
    when (action) {
        28 -> {
            val it: ViewHolderOwnShop = first as ViewHolderOwnShop
            val itemInfo: OwnAdapterData = second as OwnAdapterData
            val onItemSelected: ItemClickHandler = it.clickListener
            // The adapter item must be an EntityItem and the holder's clickListener an
            // OwnShopAdapterListener; either cast fails with ClassCastException otherwise, before
            // onItemClick is reached.
            val entityMaterial: EntityItem = itemInfo as EntityItem
            (onItemSelected as OwnShopAdapterListener).handler.onItemClick(entityMaterial)
        }
    }
}
