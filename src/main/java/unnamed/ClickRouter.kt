/*
 * Routes a view click to one handler, chosen by an integer action code that is fixed when the
 * listener is built. The stored target is cast to the type that code expects and then called. Most
 * codes invoke a callback or method on the target. A few run the private extension helpers below,
 * which show a popup, open a FAQ or uplist screen, or clear search history. Screens and dialogs
 * open through NavigationEvent. Target type and action code must match, because a mismatched pair
 * throws ClassCastException only when the click happens.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import java.util.Objects
import ru.zentevia.R
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.common.model.workPage.IndexingInfo
import ru.zentevia.core.networking.entities.TariffPromoUIModel
import ru.zentevia.core.persisted.database.AutoSuggestItemsDatabase
import ru.zentevia.core.persisted.database.entity.EntityDatabaseSuggestItems
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.presentation.fragment.clubcard.promotion.TariffPromotionFragment
import ru.zentevia.presentation.fragment.collage.search.WorksSearchFragment
import ru.zentevia.presentation.fragment.faq.FaqPageFragment
import ru.zentevia.presentation.fragment.moneybox.view.TradeMoneyView
import ru.zentevia.presentation.fragment.newmain.view.SimpleImageView
import ru.zentevia.presentation.fragment.newmain.view.SpecialOfferView
import ru.zentevia.presentation.fragment.route.view.TitleView
import ru.zentevia.presentation.fragment.shop.edit.TariffSaleBottomSheet
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.view.TariffSaleBlockView
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.view.TextWithButtonAndHintView
import ru.zentevia.presentation.fragment.shop.edit.textFields.TextFieldEditFragment
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.view.TemplatesListView
import ru.zentevia.presentation.fragment.shopsettings.shoprules.view.ShopRulesCurrencyView
import ru.zentevia.presentation.fragment.trades.trade.objectmethods.ShowInitialized
import ru.zentevia.presentation.fragment.uplist.UplistFragment
import ru.zentevia.presentation.fragment.uplist.model.UplistWork
import ru.zentevia.presentation.fragment.uplist.view.DescriptionItem
import ru.zentevia.presentation.fragment.uplist.view.UplistColoredTextView
import ru.zentevia.presentation.fragment.uplist.view.UplistTextView
import ru.zentevia.presentation.fragment.vkIdBindings.fragments.VkIdBindingEmailAndPasswordFragment
import ru.zentevia.presentation.fragment.vkIdBindings.fragments.VkIdBindingPhoneFragment

/**
 * One listener class serves every call site, so adding a case means picking an unused code, adding
 * a branch here and passing the matching target type.
 */
class ClickRouter(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Codes 0 through 20 have their own branches. Any other value, including a negative one,
        // falls to the else branch and its cast.
        when (action) {
            0 -> (target as ShopRulesCurrencyView).showInputPopup()
            1 -> (target as ShowInitialized).showInfoPopup(v)
            2 -> {
                val item = target as SimpleImageView
                item.onPressed.invoke()
            }

            3 -> (target as SpecialOfferView).buttonPressed.invoke()
            4 -> (target as TariffPromoUIModel).openFaq()
            5 -> (target as TariffPromotionFragment).subscribe()
            6 -> (target as TariffSaleBlockView).openSaleTariffBottomSheet()
            // The edit callback always receives 0L, whichever template view was clicked.
            7 -> (target as TemplatesListView).onEditClick.invoke(0L)
            8 -> {
                val item = target as TextFieldEditFragment
                // The trimmed text is what gets submitted, not the raw field content.
                item.onTextSubmitted(item.trimmedText())
            }

            9 -> (target as TextWithButtonAndHintView).pressed.invoke()
            10 -> (target as TitleView).rubricatorClick.invoke()
            11 -> (target as ToolbarHost).clearSelection()
            // The view is passed as an argument to a function called through the TradeMoneyView
            // type rather than called as a member.
            12 -> TradeMoneyView.showBuyConfirmDialog(target as TradeMoneyView)
            13 ->
                (target as UplistColoredTextView).onPressed.invoke()
            14 ->
                (target as DescriptionItem).onPressed.invoke()

            15 -> {
                val item = target as UplistTextView
                item.onPressed.invoke()
            }

            16 -> (target as VkIdBindingEmailAndPasswordFragment).viewModel.clickFinish()
            17 -> {
                val fragment = target as VkIdBindingPhoneFragment
                // binding!! throws NullPointerException if a click arrives after the fragment's
                // binding has become null.
                fragment.viewModel.sendNumber(fragment.binding!!.phoneField.getText())
            }
            18 -> (target as EntityWorkInfo).openUpListPage()
            19 -> (target as IndexingInfo).openUplistPage()

            20 -> (target as WorksSearchFragment).clearHistorySearch()
            else -> com.vk.id.captcha.web.a.b.b(target as com.vk.id.captcha.web.a.b, v)
        }
    }

    /**
     * Nothing is shown when hintMessage is empty, so the user never sees a blank popup.
     */
    private fun ShopRulesCurrencyView.showInputPopup() {
        if (hintMessage.isNotEmpty()) {
            val popUpView = View.inflate(context, 2131558835, null)
            val tvMessage = popUpView.findViewById<TextView>(R.id.tv_message)
            tvMessage.text = hintMessage
            val popUpWindow = PopupWindow(popUpView, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            popUpWindow.isOutsideTouchable = true
            // The popup is anchored directly below questionButton, not below the clicked view,
            // with no offset.
            popUpWindow.showAsDropDown(questionButton, 0, 0)
        }
    }

    /**
     * Uses the same popup layout as showInputPopup, but with a fixed string resource and anchored
     * below the clicked view.
     */
    private fun ShowInitialized.showInfoPopup(view: View) {
        val popUpView = View.inflate(context, 2131558835, null)
        val tvMessage = popUpView.findViewById<TextView>(R.id.tv_message)
        tvMessage.setText(2131953229)
        val popUpWindow = PopupWindow(popUpView, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        popUpWindow.isOutsideTouchable = true
        popUpWindow.showAsDropDown(view, 0, 0)
    }

    private fun TariffPromoUIModel.openFaq() {
        val bundle = Bundle()
        // helpId is stored as a string under idKey next to the title, and the bundle becomes the
        // FAQ fragment's arguments before navigation.
        bundle.putString(FaqPageFragment.idKey, helpId.toString())
        bundle.putString(FaqPageFragment.titleKey, helpTitle)
        val fragment: Fragment = FaqPageFragment()
        fragment.arguments = bundle
        NavigationEvent.navigateTo(fragment)
    }

    private fun TariffPromotionFragment.subscribe() {
        payButton!!.isEnabled = !payButton!!.isEnabled
    }

    private fun TariffSaleBlockView.openSaleTariffBottomSheet() {
        val sheet = TariffSaleBottomSheet()
        // The view's own bundle is handed to the sheet as its arguments.
        sheet.arguments = bundle
        NavigationEvent.showDialog(sheet)
    }

    /**
     * Objects.requireNonNull throws NullPointerException if price, smallImgUrl or title is null,
     * so the click fails instead of opening the page.
     */
    private fun EntityWorkInfo.openUpListPage() {
        val work = UplistWork(
            Objects.requireNonNull(price),
            Objects.requireNonNull(smallImgUrl),
            Objects.requireNonNull(title),
            itemId
        )
        NavigationEvent.navigateTo(UplistFragment.create(work, Bundle()))
    }

    private fun IndexingInfo.openUplistPage() {
        // Unlike the EntityWorkInfo path, a null image URL or title becomes an empty string, so
        // the page still opens with missing data. Price is passed unchanged.
        val work = UplistWork(price, smallImgUrl ?: "", title ?: "", itemId)
        NavigationEvent.navigateTo(UplistFragment.create(work, Bundle()))
    }

    /**
     * The stored suggestions are dropped first, then the adapter list is cleared and the history
     * header hidden, so the screen matches the emptied store. A null adapter or header binding is
     * skipped without error.
     */
    private fun WorksSearchFragment.clearHistorySearch() {
        AutoSuggestItemsDatabase.drop()
        adapter?.clear()
        historyHeaderBinding?.contentLayout?.isVisible = false
    }
}
