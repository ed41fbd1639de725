package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.Window
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import kotlin.jvm.internal.Ref

import ru.zentevia.R
import ru.zentevia.common.ext.ContextExt
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.common.model.profileEntity.EntityProfileData
import ru.zentevia.common.model.workPage.CollectionProfile
import ru.zentevia.common.utils.ToastUtils
import ru.zentevia.core.ciceroneCoordinator.common.CommonCoordinatorImpl
import ru.zentevia.core.design_system.textField.LmAutocompleteTextEdit
import ru.zentevia.core.design_system.textField.LmTextEdit
import ru.zentevia.core.networking.entities.clubcard.types.ReturnMastersBannerResponse
import ru.zentevia.core.networking.entities.filter.MaterialData
import ru.zentevia.core.networking.entities.purchase.get.EntityPurchase
import ru.zentevia.core.networking.entities.purchase.get.ObjectReview
import ru.zentevia.core.networking.entities.topic.EntityBlogItem
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.core.utils.blockContent.BlockContentMenu
import ru.zentevia.core.utils.blockContent.BlockContentType
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.core.utils.dialog.SearchInListDialogAdapter
import ru.zentevia.core.utils.dialog.SearchInListHolder
import ru.zentevia.databinding.FragmentPurchaseBinding
import ru.zentevia.databinding.OnboardingNewUserBinding
import ru.zentevia.presentation.dialogs.filter.FilterSelectItemDialog
import ru.zentevia.presentation.fragment.advertising.viewCampaign.view.dropdown.FilterView
import ru.zentevia.presentation.fragment.blog.adapter.ViewHolderBlogEventItem
import ru.zentevia.presentation.fragment.blog.adapter.ViewHolderBlogItem
import ru.zentevia.presentation.fragment.brand.MainBrandFragment
import ru.zentevia.presentation.fragment.brand.view.ReviewsView
import ru.zentevia.presentation.fragment.clubcard.payment.PaymentCardFragment
import ru.zentevia.presentation.fragment.deals.page.HolderClickListener
import ru.zentevia.presentation.fragment.deals.page.ViewHolderWork
import ru.zentevia.presentation.fragment.filters.FilterFragment
import ru.zentevia.presentation.fragment.filters.InitMaterialFilterListener
import ru.zentevia.presentation.fragment.filters.entities.Filter
import ru.zentevia.presentation.fragment.filters.utlis.SelectMaterialMethods
import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract.View.MarkData
import ru.zentevia.presentation.fragment.moneybox.view.TradeMoneyUpListView
import ru.zentevia.presentation.fragment.myprofile.MyProfileScreenContract.ViewData.DealType
import ru.zentevia.presentation.fragment.myprofile.MyProfileScreenContract.ViewData.DealsViewData
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileDealView
import ru.zentevia.presentation.fragment.newUserOnboarding.fragment.OnBoardingNewUserFragment
import ru.zentevia.presentation.fragment.newmain.swipeCard.SwipingCardViewHolder
import ru.zentevia.presentation.fragment.route.RouteScreenContract.View.PopularBrandItemViewData
import ru.zentevia.presentation.fragment.route.view.PopularBrandsAdapter
import ru.zentevia.presentation.fragment.settings.LanguageHandler
import ru.zentevia.presentation.fragment.settings.SelectLanguageClickListener
import ru.zentevia.presentation.fragment.shop.edit.WorkColors
import ru.zentevia.presentation.fragment.shop.edit.colorlist.ListColorAdapter
import ru.zentevia.presentation.fragment.shop.shop.EntityItem
import ru.zentevia.presentation.fragment.shop.shop.OwnAdapterData
import ru.zentevia.presentation.fragment.shop.shop.OwnShopAdapterListener
import ru.zentevia.presentation.fragment.shop.shop.ViewHolderOwnShop
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.view.RadioBtnView
import ru.zentevia.presentation.fragment.support.SupportFragment
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems.ReviewItemsListAdapter
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems.ReviewItemsListViewHolder
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseFragment
import ru.zentevia.presentation.fragment.trades.sales.page.SaleFragment
import ru.zentevia.presentation.fragment.trades.trade.objectmethods.ShowInitialized
import ru.zentevia.presentation.view.radioicon.RadioIconGroupLayout

/**
 * Click listener that runs one of several actions, selected by [action],
 * on the two objects it was created with.
 */
class DispatchingClickListener(val action: Int, val first: Any?, val second: Any?) : View.OnClickListener {
    /**
     * Each branch casts first and second to the types its action expects. A listener built with a
     * mismatched pair throws ClassCastException only when clicked, not when created. Any action
     * outside 0 to 28 takes the else branch.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val filterView: FilterView = first as FilterView
                val selectedValue: Ref.ObjectRef<*> = second as Ref.ObjectRef<*>
                // With one item or none there is nothing to choose, so no dialog opens and the
                // click has no effect.
                if (filterView.items.size > 1) {
                    NavigationEvent.showDialog(
                        FilterSelectItemDialog.newInstance(
                            filterView.items.map { value ->
                                FilterSelectItemDialog.DropdownValue(
                                    value.id,
                                    value.name,
                                    isSelected = filterView.selectedFilter?.id == value.id
                                )
                            }, selectedValue.element as String?, FilterSelectCallback(filterView, 20)))
                }
            }
            1 -> {
                val valueChangedCallback: ValueCallback2 = first as ValueCallback2
                val value: FilterSelectItemDialog.DropdownValue = second as FilterSelectItemDialog.DropdownValue
                valueChangedCallback.invoke(value)
            }
            2 -> {
                val languageCallback: LanguageHandler = first as LanguageHandler
                val fragment: Fragment = second as Fragment
                val context: Context = fragment.requireContext()
                val selectedLanguageClickListener = SelectLanguageClickListener(languageCallback, fragment)
                val builder = MaterialAlertDialogBuilder(context)
                val dialogView: View = DialogUtils.createCustomView(builder, R.layout.select_language_dialogfragment)
                val languagesRadioIconGroupLayout: RadioIconGroupLayout =
                    dialogView.findViewById(R.id.languagesRadioIconGroupView)
                val languageList: Array<String> = context.resources.getStringArray(R.array.locale_language)
                // The last entry equal to the default locale is preselected
                var defaultIndex = 0
                // If no entry matches, index 0 stays preselected.
                for (index in languageList.indices) {
                    if (languageList[index] == "ru_RU") {
                        defaultIndex = index
                    }
                }
                languagesRadioIconGroupLayout.setSelectedItem(defaultIndex)
                // The holder is changed in place rather than replaced, so the save-button listener
                // built below, which keeps this same object, reads the latest choice when it is
                // clicked. Before any row is picked it holds the same value the preselected row
                // was searched for.
                val selectedLanguageHolder = StringBuilder("ru_RU")
                languagesRadioIconGroupLayout.setOnRadioIconSelectedListener { selectedIndex ->
                    selectedLanguageHolder.setLength(0)
                    selectedLanguageHolder.append(languageList[selectedIndex])
                }
                val dialog: AlertDialog = builder.create()
                // Window features have to be requested before the dialog installs its content,
                // which an AlertDialog does when it is first shown, so this call must stay ahead
                // of dialog.show().
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // A transparent window background lets the custom layout draw its own shape in
                // place of the default dialog frame.
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setView(dialogView)
                dialogView.findViewById<View>(R.id.dialog_cancel_btn).setOnClickListener { dialog.dismiss() }
                dialogView.findViewById<View>(R.id.dialog_save_btn)
                    .setOnClickListener(DispatchClickListener(selectedLanguageClickListener, dialog, selectedLanguageHolder, 2))
                dialog.show()
            }
            3 -> {
                val colorAdapter: ListColorAdapter = first as ListColorAdapter
                val workColor: WorkColors = second as WorkColors
                colorAdapter.onColorClick(workColor.index)
            }
            4 -> LmAutocompleteTextEdit.focusAndShowKeyboard(
                first as LmAutocompleteTextEdit,
                second as LmAutocompleteTextEdit
            )
            5 -> LmTextEdit.focusAndShowKeyboard(
                first as LmTextEdit,
                second as LmTextEdit
            )
            6 -> {
                val dealsViewData: DealsViewData = first as DealsViewData
                val dealView: MyProfileDealView = second as MyProfileDealView
                val dealTitle: String = dealsViewData.title
                val dealId: Long = dealsViewData.id
                val listener: IdSelectedListener? = dealView.listener
                // This is an identity check against the enum constant. Every deal type other than
                // PURCHASE is reported as added, and both calls are skipped when the view has no
                // listener.
                if (dealsViewData.dealType === DealType.PURCHASE) {
                    listener?.notifyRemoved(dealId, dealTitle)
                } else {
                    listener?.notifyAdded(dealId, dealTitle)
                }
            }
            7 -> {
                val binding: OnboardingNewUserBinding = first as OnboardingNewUserBinding
                val fragment: OnBoardingNewUserFragment = second as OnBoardingNewUserFragment
                // The steps are checked in order. A visible step 2 submits delivery data, a
                // visible step 3 moves to the finish step, and if neither is visible the screen is
                // left through the router. The inputs and check boxes are passed as second, first,
                // third, and this order has to match the parameters of bindDelivery.
                if (binding.step2.content.visibility == View.VISIBLE) {
                    fragment.viewModel.bindDelivery(
                        fragment.binding.step2.secondInput.text.toString(),
                        fragment.binding.step2.firstInput.text.toString(),
                        fragment.binding.step2.thirdInput.text.toString(),
                        fragment.binding.step2.secondCheckBox.isChecked,
                        fragment.binding.step2.firstCheckBox.isChecked,
                        fragment.binding.step2.thirdCheckBox.isChecked
                    )
                } else if (binding.step3.content.visibility == View.VISIBLE) {
                    fragment.showFinishStep()
                } else {
                    (fragment.viewModel.coordinator as CommonCoordinatorImpl).router.exit()
                }
            }
            8 -> {
                val fragment: PaymentCardFragment = first as PaymentCardFragment
                val badge: ReturnMastersBannerResponse = second as ReturnMastersBannerResponse
                ContextExt.openUrl(fragment.requireContext(), badge.url)
            }
            9 -> {
                val adapter: PopularBrandsAdapter = first as PopularBrandsAdapter
                // A null item still calls the handler, passing 0L instead of skipping the call.
                val popularBrand: PopularBrandItemViewData? = second as PopularBrandItemViewData?
                adapter.handler.invoke(popularBrand?.id ?: 0L)
            }
            10 -> {
                val context: Activity? = first as Activity?
                val profile: EntityProfileData = second as EntityProfileData
                // Logged-out users get the blocked dialog instead of the complaint screen. When
                // there is no activity, nothing is shown.
                if (!UserPersisted.isUserLoggedIn()) {
                    if (context != null) {
                        BlockContentMenu.showBlockedDialog(context)
                    }
                } else {
                    val complainArgs = Bundle()
                    complainArgs.putInt(SupportFragment.ARG_RUBRIC_ID, 466)
                    // The profile's user id is sent under ARG_REVIEW_ID, and ARG_CONTENT_TYPE
                    // marks the complaint target as a user.
                    complainArgs.putString(SupportFragment.ARG_REVIEW_ID, profile.entityProfile.userId.toString())
                    complainArgs.putInt(SupportFragment.ARG_CONTENT_TYPE, BlockContentType.USER.id)
                    complainArgs.putBoolean(SupportFragment.ARG_FROM_BLOG_FRAGMENT, true)
                    val newFragment: Fragment = SupportFragment()
                    newFragment.setArguments(complainArgs)
                    NavigationEvent.openFragment(newFragment)
                }
            }
            11 -> {
                val fragment: PurchaseFragment = first as PurchaseFragment
                val binding: FragmentPurchaseBinding = second as FragmentPurchaseBinding
                val cm: ClipboardManager? =
                    fragment.requireContext().getSystemService(ClipboardManager::class.java)
                // Copying is skipped when the clipboard service is unavailable, but the toast
                // below is shown in either case.
                if (cm != null) {
                    val clipString = ClipData.newPlainText("track number", binding.statusText.text)
                    cm.setPrimaryClip(clipString)
                }
                ToastUtils.showDefault(fragment.requireContext(), fragment.getString(R.string.copied_text))
            }
            12 -> {
                val context: Context = first as Context
                val radioButtonView: RadioBtnView = second as RadioBtnView
                DialogUtils.showPopupDataDialog(context, radioButtonView.popupData)
            }
            13 -> {
                val reviewsListHolder: ReviewItemsListViewHolder = first as ReviewItemsListViewHolder
                val item: ObjectReview = second as ObjectReview
                val clickListener: ReviewItemClickListener = reviewsListHolder.clickListener
                (clickListener as ReviewItemsListAdapter).listView.itemPressed.invoke(item.objectId)
            }
            14 -> {
                val reviewsView: ReviewsView = first as ReviewsView
                val fragment: Fragment = second as Fragment
                // In static mode the fragment has to be a MainBrandFragment, otherwise the cast
                // throws. The pager then moves to page index 2 with animation.
                if (reviewsView.useStaticAction) {
                    (fragment as MainBrandFragment).viewPager?.setCurrentItem(2, true)
                } else {
                    reviewsView.buttonPressed.invoke()
                }
            }
            15 -> {
                val saleFragment: SaleFragment = first as SaleFragment
                val dialogText: String? = second as String?
                val context: Context = saleFragment.requireContext()
                val title = saleFragment.textResources.getString(R.string.cancel_order)
                val btnStay = saleFragment.textResources.getString(R.string.btn_cancel)
                val btnCancel = saleFragment.textResources.getString(R.string.btn_cancel_order)
                val isDone = true
                DialogUtils.showTwoButtonDialog(
                    context,
                    title,
                    dialogText,
                    btnStay,
                    btnCancel,
                    DialogButtonPressedListener(saleFragment, 0),
                    DismissListener(1),
                    isDone
                )
            }
            16 -> {
                val saleFragment: SaleFragment = first as SaleFragment
                val button: MaterialButton = second as MaterialButton
                saleFragment.extendDeadline(SwitchTask(button, 26))
            }
            17 -> {
                val saleFragment: SaleFragment = first as SaleFragment
                val item: EntityPurchase = second as EntityPurchase
                val popupView = View.inflate(saleFragment.context, R.layout.popup_window_tip_info, null)
                val infoTxt = popupView.findViewById<TextView>(R.id.tv_popup_window_tip_info)
                infoTxt.setText(item.purchase.gradeDiscountHint)
                // LinkMovementMethod makes links in the hint text respond to taps.
                infoTxt.setMovementMethod(LinkMovementMethod.getInstance())
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup sizes itself to its text
                // in both directions.
                val popupWindow = PopupWindow(popupView, -2, -2)
                popupWindow.setOutsideTouchable(true)
                popupWindow.showAsDropDown(saleFragment.binding.gradeDiscountAnchor, 0, 0)
            }
            18 -> {
                val viewHolder: SearchInListHolder = first as SearchInListHolder
                val adapter: SearchInListDialogAdapter = second as SearchInListDialogAdapter
                val position: Int = viewHolder.g()
                // The value from g() is checked against the filtered list, so a negative value, or
                // one past the end after the list was filtered, is ignored instead of throwing.
                if (position >= 0 && position < adapter.filteredItems.size) {
                    adapter.matcher.invoke(adapter.filteredItems[position])
                }
            }
            19 -> {
                val selectMaterialMethods: SelectMaterialMethods = first as SelectMaterialMethods
                val dialog: Dialog = second as Dialog
                val selectedForms = ArrayList<MaterialData>()
                // Each held entry becomes one MaterialData in selectedForms. An empty holder
                // therefore stores an empty list and clears the material selection.
                selectMaterialMethods.filterHolder.map { form ->
                    selectedForms.add(
                        MaterialData().apply {
                            title = form.materialName
                            id = form.materialId
                        })
                }
                val listener = selectMaterialMethods.listener as InitMaterialFilterListener
                val filterFragment: FilterFragment = listener.fragment
                // The fragment must already hold a filter. If it does not, this throws before the
                // params or the label are touched.
                val filter: Filter = filterFragment.filter!!
                // The params are replaced first and the label is then built from the same list, so
                // both reflect one selection.
                filter.params.materials = selectedForms
                filterFragment.updateMaterialsLabel(FilterFragment.buildMaterialsLabel(selectedForms))
                dialog.dismiss()
            }
            20 -> {
                // The flag is a shared Ref holder, so setting element changes the value seen by
                // every closure that captured it. It is cleared before the dialog closes.
                val changeFlag: Ref.BooleanRef = first as Ref.BooleanRef
                val dialog: Dialog = second as Dialog
                changeFlag.element = false
                dialog.dismiss()
            }
            21 -> {
                val wish: ShowInitialized = first as ShowInitialized
                val item: EntityPurchase = second as EntityPurchase
                val popupView = View.inflate(wish.context, R.layout.popup_window_tip_info, null)
                val infoTxt: TextView = popupView.findViewById(R.id.tv_popup_window_tip_info)
                infoTxt.setText(item.itemType.hint)
                val popupWindow = PopupWindow(popupView, -2, -2)
                popupWindow.setOutsideTouchable(true)
                popupWindow.showAsDropDown(wish.wish.itemTypeHintAnchor, 0, 0)
            }
            22 -> {
                val text: ShowInitialized = first as ShowInitialized
                val info: SpannableString? = second as SpannableString?
                val popupView = View.inflate(text.context, R.layout.popup_window_tip_info, null)
                val infoTxt: TextView = popupView.findViewById(R.id.tv_popup_window_tip_info)
                infoTxt.setText(info)
                infoTxt.setMovementMethod(LinkMovementMethod.getInstance())
                val popupWindow = PopupWindow(popupView, -2, -2)
                // The popup is stored on the holder before it is shown so it can be reached later.
                // It is anchored to the clicked view, not to a fixed anchor view.
                text.popupWindow = popupWindow
                popupWindow.setOutsideTouchable(true)
                text.popupWindow!!
                    .showAsDropDown(v, 0, 0)
            }
            23 -> {
                val cardViewHolder: SwipingCardViewHolder = first as SwipingCardViewHolder
                val item: EntityWorkInfo = second as EntityWorkInfo
                cardViewHolder.basketHandler.invoke(item)
            }
            24 -> TradeMoneyUpListView.openMarkLink(
                first as TradeMoneyUpListView,
                second as MarkData
            )
            25 -> {
                val it: ViewHolderBlogEventItem = first as ViewHolderBlogEventItem
                val d: EntityBlogItem = second as EntityBlogItem
                BlockContentMenu.showContentMenu(
                    it.shareButton,
                    BlogItemShareAction(d, 0),
                    BlogEventItemBlockAction(it, d, 0)
                )
            }
            26 -> {
                val it: ViewHolderBlogItem = first as ViewHolderBlogItem
                val d: EntityBlogItem = second as EntityBlogItem
                BlockContentMenu.showContentMenu(
                    it.shareButton,
                    BlogItemShareAction(d, 1),
                    BlogItemBlockAction(it, d, 0)
                )
            }
            27 -> {
                val callbackAddAll: ValueCallback2 = first as ValueCallback2
                val collectionProfile: CollectionProfile = second as CollectionProfile
                callbackAddAll.invoke(collectionProfile.masterId)
            }
            28 -> {
                val it: ViewHolderOwnShop = first as ViewHolderOwnShop
                val itemInfo: OwnAdapterData = second as OwnAdapterData
                val onItemSelected: ItemClickHandler = it.clickListener
                val entityMaterial: EntityItem = itemInfo as EntityItem
                (onItemSelected as OwnShopAdapterListener).handler.onItemClick(entityMaterial)
            }
            else -> {
                val holder: ViewHolderWork = first as ViewHolderWork
                val callback: ItemClickCallback? = second as ItemClickCallback?
                val position: Int = holder.g()
                // A negative value from g() and a missing callback both skip the call.
                if (position >= 0 && callback != null) {
                    (callback as HolderClickListener).onItemClick(position)
                }
            }
        }
    }
}
