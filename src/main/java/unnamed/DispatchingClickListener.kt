/*
 * Turns one View.OnClickListener class into a dispatcher for many different clicks. Each instance
 * stores an integer action kind and two untyped payloads, and onClick switches on the kind. It
 * then casts the payloads to the types that kind expects and runs a matching UI step, such as
 * opening a pick dialog or popup, handing an id to a screen callback, or navigating to the support
 * screen. The creator must pair each kind with payloads of the right types, because a mismatch
 * only shows up as a failed cast when the view is clicked. Any kind without its own branch falls
 * through to the final branch, which expects a work view holder and an optional item callback.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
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
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.common.model.profileEntity.EntityProfileData
import ru.zentevia.common.model.workPage.CollectionProfile
import ru.zentevia.core.networking.entities.purchase.get.EntityPurchase
import ru.zentevia.core.networking.entities.purchase.get.ObjectReview
import ru.zentevia.core.networking.entities.topic.EntityBlogItem
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.core.utils.blockContent.BlockContentMenu
import ru.zentevia.core.utils.blockContent.BlockContentType
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.core.utils.dialog.SearchInListDialogAdapter
import ru.zentevia.core.utils.dialog.SearchInListHolder
import ru.zentevia.presentation.dialogs.filter.FilterSelectItemDialog
import ru.zentevia.presentation.fragment.blog.adapter.ViewHolderBlogEventItem
import ru.zentevia.presentation.fragment.blog.adapter.ViewHolderBlogItem
import ru.zentevia.presentation.fragment.deals.page.ViewHolderWork
import ru.zentevia.presentation.fragment.myprofile.MyProfileScreenContract.ViewData.DealType
import ru.zentevia.presentation.fragment.myprofile.MyProfileScreenContract.ViewData.DealsViewData
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileDealView
import ru.zentevia.presentation.fragment.newmain.swipeCard.SwipingCardViewHolder
import ru.zentevia.presentation.fragment.route.RouteScreenContract.View.PopularBrandItemViewData
import ru.zentevia.presentation.fragment.route.view.PopularBrandsAdapter
import ru.zentevia.presentation.fragment.settings.LanguageHandler
import ru.zentevia.presentation.fragment.settings.SelectLanguageClickListener
import ru.zentevia.presentation.fragment.shop.edit.WorkColors
import ru.zentevia.presentation.fragment.shop.edit.colorlist.ListColorAdapter
import ru.zentevia.presentation.fragment.support.SupportFragment
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems.ReviewItemsListView
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems.ReviewItemsListViewHolder
import ru.zentevia.presentation.fragment.trades.sales.page.SaleFragment
import ru.zentevia.presentation.fragment.trades.trade.objectmethods.ShowInitialized
import ru.zentevia.presentation.view.radioicon.RadioIconGroupLayout
import ru.zentevia.presentation.fragment.advertising.viewCampaign.view.dropdown.FilterView

/**
 * Click listener that runs one of several actions, selected by [action],
 * on the two objects it was created with.
 */
class DispatchingClickListener(val action: Int, val first: Any?, val second: Any?) : View.OnClickListener {
    /**
     * The clicked view v is read only by kind 21, which anchors its popup to it; every other
     * branch works purely from first and second, so they behave the same whichever view carries
     * the listener.
     */
    override fun onClick(v: View?) {
        // Kinds 4, 5, 7, 8, 11, 12, 14, 19, 22, 24, 28 were moved to DispatchingClickListenerLibInternals.kt (no app file builds them).
        when (action) {
            0 -> {
                val filterView: FilterView = first as FilterView
                // the screen's handler of a picked value; true when it took it
                val onPicked: ValueFunction = second as ValueFunction
                // With zero or one filter item there is nothing to choose, so the click does
                // nothing; otherwise every item becomes a dialog entry, and the one whose id
                // equals the current selection's id is pre-checked.
                if (filterView.items.size > 1) {
                    NavigationEvent.showDialog(
                        FilterSelectItemDialog.newInstance(
                            ArrayList(filterView.items.map { value ->
                                FilterSelectItemDialog.DropdownValue(
                                    value.id,
                                    value.name,
                                    defaultChecked = filterView.getSelectedFilter().id == value.id
                                )
                            }), "", ValueFunction { picked ->
                                val value = filterView.items.first { it.id == (picked as FilterSelectItemDialog.DropdownValue).id }
                                // The picked dialog entry is mapped back to the filter item with
                                // the same id, and first throws if none matches; the filter's own
                                // selection changes only when onPicked returns exactly true, so a
                                // false or null answer leaves the previous choice shown.
                                if (onPicked.invoke(value) == true) filterView.selectFilter(value)
                                Unit
                            }))
                }
            }
            1 -> {
                val valueChangedCallback: ValueCallback2 = first as ValueCallback2
                val value: FilterSelectItemDialog.DropdownValue = second as FilterSelectItemDialog.DropdownValue
                // The dropdown value is handed to the callback whole, not reduced to its id or
                // name.
                valueChangedCallback.invoke(value)
            }
            // Builds a language picker from a custom layout, preselects the stored locale, keeps
            // track of the user's choice while the dialog is open and applies it only through the
            // save button.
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
                // When no array entry equals the stored locale, defaultIndex stays 0, so the first
                // language is preselected.
                for (index in languageList.indices) {
                    if (languageList[index] == SettingsPersisted.getLocale()) {
                        defaultIndex = index
                    }
                }
                languagesRadioIconGroupLayout.setSelectedItem(defaultIndex)
                // The StringBuilder serves as a mutable holder that the selection lambda can
                // update; it starts as the stored locale, so pressing save without touching the
                // group keeps the current language.
                val selectedLanguageHolder = StringBuilder(SettingsPersisted.getLocale())
                languagesRadioIconGroupLayout.setOnRadioIconSelectedListener { selectedIndex ->
                    selectedLanguageHolder.setLength(0)
                    // Clearing and then appending replaces the held code in place, so the holder
                    // object already given to the save listener always holds the latest pick.
                    selectedLanguageHolder.append(languageList[selectedIndex])
                }
                val dialog: AlertDialog = builder.create()
                // The title feature and the transparent background are set before setView and
                // show, because a window feature has to be requested before the dialog's content
                // is installed; the !! throws if the dialog has no window.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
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
                // The adapter is told the color's id, not the row position.
                colorAdapter.onColorClick(workColor.id)
            }
            6 -> {
                val dealsViewData: DealsViewData = first as DealsViewData
                val dealView: MyProfileDealView = second as MyProfileDealView
                val dealTitle: String = dealsViewData.title
                val dealId: Long = dealsViewData.id
                val listener: StringEventListener? = dealView.listener
                // A deal of type PURCHASE is reported through notifyRemoved and every other type
                // through notifyAdded, both with its id and title; with no listener set on the
                // view, the click has no effect.
                if (dealsViewData.typeOfDeal === DealType.PURCHASE) {
                    listener?.notifyRemoved(dealId, dealTitle)
                } else {
                    listener?.notifyAdded(dealId, dealTitle)
                }
            }
            9 -> {
                val adapter: PopularBrandsAdapter = first as PopularBrandsAdapter
                // A null brand item still calls the click handler, sending user id 0 instead of
                // skipping the call.
                val popularBrand: PopularBrandItemViewData? = second as PopularBrandItemViewData?
                adapter.clickHandler.invoke(popularBrand?.userId ?: 0L)
            }
            10 -> {
                val context: Activity? = first as Activity?
                val profile: EntityProfileData = second as EntityProfileData
                // A logged-out user gets the blocked-content dialog, or nothing at all when no
                // activity was supplied; a logged-in user is sent to the support screen to file a
                // complaint about this profile.
                if (!UserPersisted.isUserLoggedIn()) {
                    if (context != null) {
                        BlockContentMenu.showBlockedDialog(context)
                    }
                } else {
                    val complainArgs = Bundle()
                    complainArgs.putInt(SupportFragment.RUBRIC_ID_ARG, 466)
                    // The profile's user id is stored as a string under the review id key, and the
                    // content type marks it as a user.
                    complainArgs.putString(SupportFragment.REVIEW_ID_ARG, profile.entityProfile.userId.toString())
                    complainArgs.putInt(SupportFragment.CONTENT_TYPE_ARG, BlockContentType.USER.id)
                    complainArgs.putBoolean(SupportFragment.FROM_BLOG_FRAGMENT_ARG, true)
                    val newFragment: Fragment = SupportFragment()
                    newFragment.setArguments(complainArgs)
                    NavigationEvent.openFragment(newFragment)
                }
            }
            13 -> {
                val reviewsListHolder: ReviewItemsListViewHolder = first as ReviewItemsListViewHolder
                val item: ObjectReview = second as ObjectReview
                // A bound row's parent is its ReviewItemsListView.
                (reviewsListHolder.itemView.parent as ReviewItemsListView).itemPressed.invoke(item.objectId)
            }
            15 -> {
                val saleFragment: SaleFragment = first as SaleFragment
                val dialogText: String = second as String
                val context: Context = saleFragment.requireContext()
                val title = saleFragment.getString(R.string.cancel_order)
                val btnStay = saleFragment.getString(R.string.btn_cancel)
                val btnCancel = saleFragment.getString(R.string.btn_cancel_order)
                val isDone = true
                // Shows a two-button confirmation built from the fragment's strings and the given
                // text; labels and listeners are passed in the order showTwoButtonDialog takes
                // them, and isDone is always true here.
                DialogUtils.showTwoButtonDialog(
                    context,
                    title,
                    dialogText,
                    btnStay,
                    btnCancel,
                    SaleDialogClickListener(saleFragment, 0),
                    DismissListener(1),
                    isDone
                )
            }
            16 -> {
                val saleFragment: SaleFragment = first as SaleFragment
                val button: MaterialButton = second as MaterialButton
                // The clicked button is wrapped in a SwitchTask of kind 26 and handed to the
                // fragment's deadline extension.
                saleFragment.extendDeadline(SwitchTask(button, 26))
            }
            17 -> {
                val saleFragment: SaleFragment = first as SaleFragment
                val item: EntityPurchase = second as EntityPurchase
                val popupView = View.inflate(saleFragment.context, R.layout.popup_window_tip_info, null)
                val infoTxt = popupView.findViewById<TextView>(R.id.tv_popup_window_tip_info)
                infoTxt.setText(item.purchase.gradeDiscountHint)
                // LinkMovementMethod makes any links in the grade discount hint respond to taps
                // inside the popup.
                infoTxt.setMovementMethod(LinkMovementMethod.getInstance())
                // Both sizes are -2, which is WRAP_CONTENT, so the popup takes the size of its
                // text.
                val popupWindow = PopupWindow(popupView, -2, -2)
                popupWindow.setOutsideTouchable(true)
                // Unlike kind 21, this popup hangs below the fragment's grade discount info
                // button, whatever view was clicked.
                popupWindow.showAsDropDown(saleFragment.binding.gradeDiscountInfoButton, 0, 0)
            }
            18 -> {
                val viewHolder: SearchInListHolder = first as SearchInListHolder
                val adapter: SearchInListDialogAdapter<*> = second as SearchInListDialogAdapter<*>
                val position: Int = viewHolder.bindingAdapterPosition
                // The position is checked against the filtered list, so a negative value, or
                // one past the end after the list was filtered, is ignored instead of throwing.
                if (position >= 0 && position < adapter.filteredItems.size) {
                    // The matcher receives the filtered item itself, so a search that shrank the
                    // list still maps the tapped row to the right entry.
                    adapter.matcher.invoke(adapter.filteredItems[position])
                }
            }
            20 -> {
                val changeFlag: Ref.BooleanRef = first as Ref.BooleanRef
                val dialog: Dialog = second as Dialog
                // The shared flag is cleared before dismiss, so it already reads false when the
                // dismissal is handled.
                changeFlag.element = false
                dialog.dismiss()
            }
            21 -> {
                val wish: ShowInitialized = first as ShowInitialized
                val item: EntityPurchase = second as EntityPurchase
                // Same tip popup as kind 17, but it shows the item type's hint, is inflated with
                // the holder's context and does not make links clickable.
                val popupView = View.inflate(wish.context, R.layout.popup_window_tip_info, null)
                val infoTxt: TextView = popupView.findViewById(R.id.tv_popup_window_tip_info)
                infoTxt.setText(item.itemType.hint)
                val popupWindow = PopupWindow(popupView, -2, -2)
                popupWindow.setOutsideTouchable(true)
                // anchored under the item type's info icon, the view this listener is set on
                popupWindow.showAsDropDown(v, 0, 0)
            }
            23 -> {
                val cardViewHolder: SwipingCardViewHolder = first as SwipingCardViewHolder
                val item: EntityWorkInfo = second as EntityWorkInfo
                // The whole work item, not its id, goes to the card's basket handler.
                cardViewHolder.basketHandler.invoke(item)
            }
            25 -> {
                val it: ViewHolderBlogEventItem = first as ViewHolderBlogEventItem
                val d: EntityBlogItem = second as EntityBlogItem
                // Opens the content menu under the event row's share button; this branch differs
                // from kind 26 only in the holder type, the click action class and the kind 0
                // given to BlogItemOpenAction, where kind 26 gives 1.
                BlockContentMenu.showContentMenu(
                    it.shareButton,
                    BlogItemOpenAction(d, 0),
                    BlogEventClickAction(it, d, 0)
                )
            }
            26 -> {
                val it: ViewHolderBlogItem = first as ViewHolderBlogItem
                val d: EntityBlogItem = second as EntityBlogItem
                // Same content menu as kind 25, for a regular blog row, with BlogItemOpenAction
                // built with kind 1.
                BlockContentMenu.showContentMenu(
                    it.shareButton,
                    BlogItemOpenAction(d, 1),
                    BlogItemClickAction(it, d, 0)
                )
            }
            27 -> {
                val callbackAddAll: ValueCallback2 = first as ValueCallback2
                val collectionProfile: CollectionProfile = second as CollectionProfile
                // Only the collection's master id is sent to the add-all callback.
                callbackAddAll.invoke(collectionProfile.masterId)
            }
            else -> {
                // Every kind not listed above lands here, so such a kind must carry a
                // ViewHolderWork and a nullable ItemClickCallback, or the cast throws on click.
                val holder: ViewHolderWork = first as ViewHolderWork
                val callback: ItemClickCallback? = second as ItemClickCallback?
                val position: Int = holder.bindingAdapterPosition
                // A negative position and a missing callback both skip the call.
                if (position >= 0 && callback != null) {
                    callback.onItemClick(position)
                }
            }
        }
    }
}
