/*
 * Fills the purchase screen's binding from an EntityPurchase. It covers the price panel with
 * original and changed costs, optional fee, bonus and discount rows, the payment and delivery
 * blocks, sender contact data and an expandable prompt text. For each fee entry that is present,
 * bindPurchase calls initCommissionPopUpHelp, which makes the entry's icon open a popup with the
 * help text. Masked fragments of that text are clickable and run actions from an
 * ActionProviderImpl. popupWindow holds the most recently opened popup, so a span click can
 * dismiss it before running its action.
 */
package ru.zentevia.presentation.fragment.trades.trade.objectmethods

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import ru.zentevia.R
import ru.zentevia.common.actions.ActionProviderImpl
import ru.zentevia.core.actions.CommonRouterImpl
import ru.zentevia.core.networking.entities.purchase.get.EntityPurchase
import ru.zentevia.core.networking.entities.purchase.get.PurchaseHelpData
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.databinding.FragmentPurchaseBinding
import ru.zentevia.presentation.fragment.trades.purchases.PurchasesUtils
import ru.zentevia.presentation.fragment.trades.purchases.page.ListWorkType

import unnamed.DispatchingClickListener
import unnamed.actionArgsOf
import unnamed.tryMakeAction

class ShowInitialized(
    internal val context: Context,
    private val binding: FragmentPurchaseBinding
) {

    /**
     * Built on first use, which happens inside a span click, from a router over the same context.
     */
    private val actionProvider: ActionProviderImpl by lazy { ActionProviderImpl(CommonRouterImpl(context)) }
    /**
     * Null until a help icon is first clicked, then replaced with a new popup on every click.
     */
    @JvmField internal var popupWindow: PopupWindow? = null

    /**
     * With no help data or no maskIds, the icon is hidden but keeps its layout space (INVISIBLE,
     * not GONE) and gets no click listener.
     */
    fun initCommissionPopUpHelp(view: ImageView, data: PurchaseHelpData?) {
        val maskIds = data?.maskIds
        if (data == null || maskIds == null) {
            view.visibility = View.INVISIBLE
            return
        }
        view.setOnClickListener(null)
        // The spannable is built once per call and shared by every popup this icon later opens, so
        // all spans are added before the listener is set.
        val temp = SpannableString(data.text)
        maskIds.forEach {
            // Each mask entry colours its matching text red and makes it clickable. A click closes
            // the popup held in popupWindow, then runs the action registered for that entry's id
            // with a single empty-string argument.
            StringUtils.setClickableSpannable(temp, it.mask, view.context.getColor(R.color.color_red_base), object : ClickableSpan() {
                override fun onClick(widget: View) {
                    popupWindow!!.dismiss()
                    actionProvider.getAction(it.id)?.tryMakeAction(actionArgsOf(""))
                }
            })
        }
        view.setOnClickListener { anchor ->
            val helpText = TextView(context)
            helpText.text = temp
            // LinkMovementMethod routes touches to the ClickableSpans; without it, the masked
            // fragments would not respond to clicks.
            helpText.movementMethod = LinkMovementMethod.getInstance()
            // A focusable popup sized to its text and anchored below the clicked icon; a new
            // PopupWindow is created on each click.
            popupWindow = PopupWindow(helpText, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            popupWindow?.showAsDropDown(anchor)
        }
    }

    /**
     * isUser only decides which address label is shown, and whether layoutFooterThird is shown, in
     * the sender block.
     */
    fun bindPurchase(purchase: EntityPurchase, isUser: Boolean) {
        binding.apply {
            CreatePricesPanel(this).binding.apply {
                val ctx = root.context
                when {
                    // With changed terms, each of the three prices is compared with the original.
                    // If it differs, the new value goes in the main view and the old one is struck
                    // through beside it: items changed from 1000 to 900 show 900 in
                    // recyclerTitleText and a crossed-out 1000 in recyclerCountText. If they are
                    // equal, only the original is shown.
                    purchase.isTermsChanged -> {
                        //Полная цена
                        if (purchase.changedPurchase.costOfItems != purchase.purchase.costOfItems) {
                            recyclerTitleText.text = PurchasesUtils.formatPriceText(ctx, purchase.changedPurchase.costOfItems)
                            recyclerCountText.text = PurchasesUtils.formatPriceText(ctx, purchase.purchase.costOfItems)
                            recyclerCountText.visibility = View.VISIBLE
                            // Assigning paintFlags replaces all existing flags with strike-through
                            // alone rather than adding it to them.
                            recyclerCountText.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                        } else {
                            recyclerTitleText.text = PurchasesUtils.formatPriceText(ctx, purchase.purchase.costOfItems)
                        }
                        //Доставка
                        if (purchase.changedPurchase.costOfDelivery != purchase.purchase.costOfDelivery) {
                            reviewDateText.text = PurchasesUtils.formatPriceText(ctx, purchase.changedPurchase.costOfDelivery)
                            reviewAuthorText.text = PurchasesUtils.formatPriceText(ctx, purchase.purchase.costOfDelivery)
                            reviewAuthorText.visibility = View.VISIBLE
                            reviewAuthorText.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                        } else {
                            reviewDateText.text = PurchasesUtils.formatPriceText(ctx, purchase.purchase.costOfDelivery)
                        }
                        //Стоимость
                        if (purchase.changedPurchase.costTotal != purchase.purchase.costTotal) {
                            secondReviewDateText.text = PurchasesUtils.formatPriceText(ctx, purchase.changedPurchase.costTotal)
                            secondReviewAuthorText.text = PurchasesUtils.formatPriceText(ctx, purchase.purchase.costTotal)
                            secondReviewAuthorText.visibility = View.VISIBLE
                            secondReviewAuthorText.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                        } else {
                            secondReviewDateText.text = PurchasesUtils.formatPriceText(ctx, purchase.purchase.costTotal)
                        }
                    }
                    else -> {
                        recyclerTitleText.text = PurchasesUtils.formatPriceText(ctx, purchase.purchase.costOfItems)
                        reviewDateText.text = PurchasesUtils.formatPriceText(ctx, purchase.purchase.costOfDelivery)
                        secondReviewDateText.text = PurchasesUtils.formatPriceText(ctx, purchase.purchase.costTotal)
                    }
                }

                val purchaseWorkType = purchase.purchase.purchaseType
                // purchaseType is matched to a ListWorkType by ordinal. A value with no matching
                // ordinal skips both the EXAMPLE hiding and the discount row.
                ListWorkType.values().find { it.ordinal == purchaseWorkType }?.let { listWorkType ->
                    if (listWorkType == ListWorkType.EXAMPLE) {
                        layoutCancel.visibility = View.GONE
                        layoutShipping.visibility = View.GONE
                    }

                    // A null or empty discount string leaves the discount row's visibility
                    // unchanged.
                    if ((purchase.purchase.discount?.length ?: 0) > 0) {
                        layoutReturn.visibility = View.VISIBLE
                        reviewCountText.text = purchase.purchase.discount
                    }
                }

                // Each optional cost object below switches its row between VISIBLE and GONE and,
                // when present, shows its formatted cost.
                if (purchase.purchase.commission != null) {
                    layoutReview.visibility = View.VISIBLE
                    reviewTitleText.text = PurchasesUtils.formatPriceText(ctx, purchase.purchase.commission.cost)
                } else {
                    layoutReview.visibility = View.GONE
                }

                if (purchase.purchase.moneybox != null) {
                    layoutSecondReview.visibility = View.VISIBLE
                    orderDateText.text = PurchasesUtils.formatPriceText(ctx, purchase.purchase.moneybox.cost)
                } else {
                    layoutSecondReview.visibility = View.GONE
                }

                if (purchase.purchase.loyaltyCommissionData != null) {
                    layoutSafeDeal.visibility = View.VISIBLE
                    orderNumberText.text = PurchasesUtils.formatPriceText(ctx, purchase.purchase.loyaltyCommissionData.cost)
                } else {
                    layoutSafeDeal.visibility = View.GONE
                }

                if (purchase.purchase.costGradeDiscount != null) {
                    layoutBoxberry.visibility = View.VISIBLE
                    infoText.text = PurchasesUtils.formatPriceText(ctx, purchase.purchase.costGradeDiscount)
                } else {
                    layoutBoxberry.visibility = View.GONE
                }

                // Bonus rows show the bonus and a prefix text. A given colour string goes through
                // Color.parseColor, which throws IllegalArgumentException for a string it cannot
                // parse.
                if (purchase.purchase.accrualBonuses != null) {
                    layoutHistory.visibility = View.VISIBLE
                    historyDateText.text = purchase.purchase.accrualBonuses.bonus
                    historyText.text = purchase.purchase.accrualBonuses.textBeforeBonus
                    purchase.purchase.accrualBonuses?.colorTextBeforeBonus?.let {
                        historyText.setTextColor(Color.parseColor(it))
                    }

                    // The hint icon is only ever made visible here, so with a null hint it keeps
                    // whatever visibility it already had.
                    if (purchase.purchase.accrualBonuses?.hint != null) {
                        historyIcon.visibility = View.VISIBLE
                    }
                    // Each click builds a fresh CreatePricesPanel and `CreatePricesPanel$1` around
                    // ctx and purchase, then forwards the clicked view to it.
                    historyIcon.setOnClickListener { view ->
                        `CreatePricesPanel$1`(CreatePricesPanel(this), ctx, purchase).onClick(view)
                    }
                } else {
                    layoutHistory.visibility = View.GONE
                }

                if (purchase.purchase.spentBonuses != null) {
                    layoutFooter.visibility = View.VISIBLE
                    footerAuthorText.text = purchase.purchase.spentBonuses.bonus
                    footerDateText.text = purchase.purchase.spentBonuses.textBeforeBonus

                    purchase.purchase.spentBonuses?.colorTextBeforeBonus?.let {
                        footerDateText.setTextColor(Color.parseColor(it))
                    }

                    if (purchase.purchase.spentBonuses?.hint != null) {
                        historyIcon.visibility = View.VISIBLE
                    }
                    footerIcon.setOnClickListener { view ->
                        `CreatePricesPanel$2`(CreatePricesPanel(this), ctx, purchase).onClick(view)
                    }
                } else {
                    layoutFooter.visibility = View.GONE
                }
            }

            // When paymentDescription is null or empty, the divider is hidden and the block
            // content is set to an empty string instead.
            descriptionText.setHeaderAndContent(context.getString(R.string.payment_data), purchase.purchase.payment, true)
            if (purchase.purchase.paymentDescription != null && purchase.purchase.paymentDescription?.isNotEmpty() == true) {
                descriptionText.setBlockContent(purchase.purchase.paymentDescription)
            }else {
                descriptionText.setHideDivider(true)
                descriptionText.setBlockContent("")
            }

            historyTimeText.text = purchase.purchase.buyerDeliveryAddress
            secondReviewCountText.text = purchase.purchase.buyerRecipient
            secondReviewTitleText.text = purchase.purchase.buyerPhone
            // A null or empty phone hides the whole layoutDescription block, even when an address
            // or recipient is set.
            if (purchase.purchase.buyerPhone?.isNotEmpty() != true) {
                layoutDescription.visibility = View.GONE
            }

            reviewBodyText.setHeaderAndContent(context.getString(R.string.delivery_data), purchase.purchase.delivery, true)
            if (purchase.purchase.deliveryDescription != null) {
                // trim { it <= ' ' } strips every character up to and including the space at both
                // ends, which covers control characters but not other Unicode whitespace.
                reviewBodyText.setBlockContent(purchase.purchase.deliveryDescription?.trim { it <= ' ' })
            }

            // This string check runs before the purchase.itemType block further down, and that
            // later block decides the final visibility, text and listener of layoutRefund.
            if (purchase.purchase.itemType?.isNotEmpty() == true) {
                layoutRefund.visibility = View.VISIBLE
                paymentText.text = purchase.purchase.itemType?.trim { it <= ' ' }
                addressIcon.setOnClickListener(DispatchingClickListener(21, this@ShowInitialized, purchase))
            }

            layoutSeller.visibility = if (purchase.purchase.description?.isNotEmpty() == true) View.VISIBLE else View.GONE
            if (purchase.purchase.description != null && purchase.purchase.description?.isNotEmpty() == true) {
                sellerText.text = purchase.purchase.description
            }
            // Unlike the payment and delivery blocks, the header is empty, the string resource is
            // passed as the content argument and the third argument is false.
            secondDescriptionText.setHeaderAndContent("", context.getString(R.string.return_conditions), false)
            secondDescriptionText.setBlockContent(purchase.purchase.returnConditions)

            // With a non-null purchase.itemType its name is shown; otherwise layoutRefund is
            // hidden, even if the string check above had shown it.
            if (purchase.itemType != null) {
                layoutRefund.visibility = View.VISIBLE
                paymentText.text = purchase.itemType.name
                addressIcon.setOnClickListener(DispatchingClickListener(21, this@ShowInitialized, purchase))
            } else {
                layoutRefund.visibility = View.GONE
            }

            if (purchase.senderData != null) {
                if (isUser) {
                    layoutFooterThird.visibility = View.VISIBLE
                    scrollCountText.text = context.getString(R.string.seller_address)
                } else {
                    layoutFooterThird.visibility = View.GONE
                    scrollCountText.text = context.getString(R.string.buyer_address)
                }
                layoutFooterSecond.visibility = View.VISIBLE
                footerTitleText.text = purchase.senderData?.name
                scrollDateText.text = purchase.senderData?.phone

                layoutScroll.visibility = View.VISIBLE
            } else {
                layoutFooterSecond.visibility = View.GONE
                layoutScroll.visibility = View.GONE
            }

            // Help popups are wired only for entries that are present; an absent entry leaves its
            // icon's visibility and listener untouched.
            purchase.purchase.commission?.let {
                initCommissionPopUpHelp(statusIcon, it.help)
            }

            purchase.purchase.loyaltyCommissionData?.let {
                initCommissionPopUpHelp(safeDealIcon, it.help)
            }

            purchase.purchase.moneybox?.let {
                initCommissionPopUpHelp(orderIcon, it.help)
            }

            // A null prompt hides layoutLoading. A prompt whose textFull is null or empty shows
            // the layout but leaves loadingText's text and listener unchanged.
            purchase.purchase.promptBlockData.let {promptComponent ->
                if (promptComponent != null) {
                    layoutLoading.visibility = View.VISIBLE

                    loadingText.apply {
                        // textShort must be non-null. The read_more word in textFull and the
                        // mc_mp_btn_read_more word in textShort are coloured only when present.
                        if (promptComponent.textFull?.isNotEmpty() == true) {
                            val shortText = this@ShowInitialized.context.getString(R.string.mc_mp_btn_read_more)
                            val fullText = this@ShowInitialized.context.getString(R.string.read_more)
                            val spannableColor = ForegroundColorSpan(this@ShowInitialized.context.getColor(R.color.main_red))

                            val full = SpannableString(promptComponent.textFull)
                            // indexOf returns -1 when the word is missing, so the span is skipped
                            // rather than set with a negative start.
                            val fullStart = promptComponent.textFull!!.indexOf(fullText)
                            if (fullStart >= 0) {
                                full.setSpan(
                                    spannableColor,
                                    fullStart,
                                    fullStart + fullText.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }

                            val short = SpannableString(promptComponent.textShort)
                            val shortStart = promptComponent.textShort!!.indexOf(shortText)
                            if (shortStart >= 0) {
                                short.setSpan(
                                    spannableColor,
                                    shortStart,
                                    shortStart + shortText.length,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }

                            // The text starts collapsed, showing the short form.
                            text = short
                            setOnClickListener { tv ->
                                tv as TextView
                                tv.text = when {
                                    // Each tap toggles the text: if the current text equals short,
                                    // the full text is shown, otherwise the short text comes back.
                                    tv.text == short -> full
                                    else -> short
                                }
                            }
                        }
                    }
                } else {
                    layoutLoading.visibility = View.GONE
                }
            }
        }
    }
}
