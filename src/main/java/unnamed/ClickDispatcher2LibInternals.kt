// Moved out of ClickDispatcher2.kt unchanged: cases that no app file builds; kept out of the build.
// Each function holds one `when (kind)` branch of ClickDispatcher2.onClick(), named after its kind
// (3, 4, 9, 13, 23, 24, 25, else). The app builds only kinds 0, 1, 2, 5, 6, 7, 8, 10, 12, 15, 16, 17, 20, 21, 26, 27 and 28.
package unnamed

import android.view.View

import android.app.AlertDialog
import android.app.Dialog
import android.widget.CheckBox
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.children
import java.util.Objects
import kotlin.jvm.internal.Ref
import ru.zentevia.common.actions.ActionProviderImpl
import ru.zentevia.core.actions.CommonRouterImpl
import ru.zentevia.core.configuration.feedback.ReviewType
import ru.zentevia.core.design_system.tooltip.LmTooltip
import ru.zentevia.core.design_system.tooltip.TooltipWidth
import ru.zentevia.core.networking.entities.item.DimensionSelectData
import ru.zentevia.core.utils.DiscountQuestionListener
import ru.zentevia.core.utils.DiscountSettingsView
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.core.utils.TooltipUtils
import ru.zentevia.databinding.OwnShopBannerBlockBinding
import ru.zentevia.presentation.dialogs.AdvertisingProviderDialogFragment
import ru.zentevia.presentation.dialogs.filter.FilterSelectItemDialog
import ru.zentevia.presentation.fragment.advertising.confirmPayment.DropdownView
import ru.zentevia.presentation.fragment.advertising.list.view.CampaignPreviewBlock
import ru.zentevia.presentation.fragment.brand.BrandStoryFragment
import ru.zentevia.presentation.fragment.clubcard.list.AutoPayCardHolder
import ru.zentevia.presentation.fragment.feed.FeedFragment
import ru.zentevia.presentation.fragment.feedback.list.FeedbackFiltersListener
import ru.zentevia.presentation.fragment.feedback.list.types.RatingType
import ru.zentevia.presentation.fragment.feedback.list.utils.FilterFeedbackMethods
import ru.zentevia.presentation.fragment.shop.edit.additional.AdditionalFiltersFragment
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.view.ButtonAndMenuDotsView
import ru.zentevia.presentation.fragment.shop.edit.rootpage.WorkEditFragment
import ru.zentevia.presentation.fragment.shop.shop.OwnAdapterData
import ru.zentevia.presentation.fragment.shop.shop.OwnShopTopBannerData
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.viewmodel.DeliveryByAgreementViewParams
import ru.zentevia.presentation.fragment.workpage.adapter.DimensionsSelectAdapter

private fun ClickDispatcher2.kind3(v: View) {
    // The when runs its one branch only when kind is 3, so for any other kind this function does
    // nothing; the same holds for each kindN function below with its own number.
    when (kind) {
        3 -> {
            run {
                run {
                    // The target must be an AdvertisingProviderDialogFragment and the payload a
                    // TextView, or the cast throws ClassCastException before anything is copied.
                    val fragment = target as AdvertisingProviderDialogFragment
                    val it = payload as TextView
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, so the click must come while the dialog is shown.
                    val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE)
                            as ClipboardManager
                    val clip = ClipData.newPlainText("Craftmarket url", fragment.actionUrl)
                    // setPrimaryClip replaces whatever the system clipboard held with a plain-text
                    // clip of fragment.actionUrl.
                    clipboard.setPrimaryClip(clip)
                    // The toast takes its context from the clicked TextView, not from the
                    // fragment.
                    ToastUtils.showLong(it.context, "Ссылка скопирована")
                }
            }
        }
    }
}

private fun ClickDispatcher2.kind4(v: View) {
    when (kind) {
        4 -> {
            run {
                run {
                    // Kind 4 expects a NoArgAction2 target and an AutoPayCardHolder payload.
                    val action = target as NoArgAction2
                    val holder = payload as AutoPayCardHolder
                    // The action runs first, so it still sees payCard in its previous selected
                    // state; only afterwards is payCard deselected.
                    action()
                    holder.payCard.isSelected = false
                }
            }
        }
    }
}

private fun ClickDispatcher2.kind9(v: View) {
    when (kind) {
        9 -> {
            run {
                run {
                    val context = target as Context
                    val dotsView = payload as ButtonAndMenuDotsView
                    // The popup is anchored on dotsView.menuButton and filled from dotsView.menu,
                    // all in group 1 with order 0.
                    val popupMenu = PopupMenu(context, dotsView.menuButton).apply {
                        dotsView.menu.forEachIndexed { index, dotsMenuItem ->
                            this.menu.add(1, index + 1, 0, dotsMenuItem.title)
                        }
                        gravity = Gravity.TOP
                        // dotsView itself receives the menu item clicks.
                        setOnMenuItemClickListener(dotsView)
                    }
                    popupMenu.show()
                }
            }
        }
    }
}

private fun ClickDispatcher2.kind13(v: View) {
    when (kind) {
        13 -> {
            run {
                run {
                    // Kind 13 reacts to the autopayment checkbox (the payload) on a
                    // ClubCardPayment target, rebuilding the card list and the save-card checkbox
                    // to match its new state.
                    val cardClubPayment = target as ClubCardPayment
                    val autoPaymentCheckBox = payload as CheckBox
                    val cardList = cardClubPayment.cardList
                    val checkBox = cardClubPayment.saveCardCheckBox
                    val adapter = cardClubPayment.paymentsAdapter
                    // With an empty cardList the adapter and save-card checkbox are left
                    // untouched, but price and rules text below are still refreshed.
                    if (cardList.isNotEmpty()) {
                        // Clearing first keeps the re-added cards from stacking on top of the old
                        // list.
                        adapter.clear()
                        if (autoPaymentCheckBox.isChecked) {
                            AppMetricaReporter.reportEvent(
                                AppMetricaEvent().apply {
                                    event = AppmetricaEventType.CHECKING_AUTOPAYMENT.value
                                }
                            )
                            // With autopayment checked only the last card stays listed, and saving
                            // the card is forced on and locked; with three cards, the adapter ends
                            // up holding just the third.
                            adapter.add(cardList.last())
                            checkBox.isEnabled = false
                            checkBox.isChecked = true
                        } else {
                            AppMetricaReporter.reportEvent(
                                AppMetricaEvent().apply {
                                    event = AppmetricaEventType.UNCHECKING_AUTOPAYMENT.value
                                }
                            )
                            // Unchecking unlocks the save-card checkbox but keeps its checked
                            // state, and restores the full card list in its original order.
                            checkBox.isEnabled = true
                            adapter.addAll(cardList)
                        }
                    }
                    // The price is recomputed from the new checkbox state, the constant true and
                    // the position currently chosen in cardTypeSpinner.
                    cardClubPayment.updatePrice(
                        autoPaymentCheckBox.isChecked, true,
                        cardClubPayment.cardTypeSpinner.selectedItemPosition
                    )
                    // The rules text follows the same checked state, so price and text always
                    // change together.
                    cardClubPayment.setRulesText(autoPaymentCheckBox.isChecked)
                }
            }
        }
    }
}

private fun ClickDispatcher2.kind23(v: View) {
    when (kind) {
        23 -> {
            run {
                run {
                    // Kind 23 handles a click on one DimensionSelectData row of a
                    // DimensionsSelectAdapter.
                    val item = target as DimensionSelectData
                    val adapter = payload as DimensionsSelectAdapter
                    // A row that opens the dimension table only fires clickCallback and leaves
                    // every checked flag as it was.
                    if (item.openTableDimensions) {
                        adapter.clickCallback()
                    } else {
                        adapter.items.forEachIndexed { ind, it ->
                            it.checked = it == item
                            adapter.k(ind)
                        }
                        // checkedCallback runs once, after every row has been updated.
                        adapter.checkedCallback()
                    }
                }
            }
        }
    }
}

private fun ClickDispatcher2.kind24(v: View) {
    when (kind) {
        24 -> {
            run {
                run {
                    // Kind 24 toggles the discount tooltip of a DiscountSettingsView, with the
                    // payload String passed on to the tooltip's SwitchCallback2.
                    val discountView = target as DiscountSettingsView
                    val value = payload as String
                    // An existing tooltip is only dismissed here; no new one is built in the same
                    // click.
                    if (discountView.tooltip != null) {
                        discountView.tooltip?.dismiss()
                    } else {
                        // The new tooltip is anchored above binding.clickDot at middle-screen
                        // width, with DiscountQuestionListener on the view and SwitchCallback2
                        // built from 0, the value and the view's context.
                        discountView.tooltip = TooltipUtils().createTooltipView(
                            discountView.context,
                            2131362979,
                            discountView.binding.clickDot, LmTooltip.Gravity.TOP, R.layout.view_discount_tooltip_tooltip, TooltipWidth.MIDDLE_SCREEN.value,
                            SwitchCallback2(0, value, discountView.context),
                            DiscountQuestionListener(discountView),
                            true
                        )
                        // The tooltip is stored in the view before it is shown, so the next click
                        // finds it and takes the dismiss path.
                        discountView.tooltip?.show()
                    }
                }
            }
        }
    }
}

private fun ClickDispatcher2.kind25(v: View) {
    when (kind) {
        25 -> {
            run {
                run {
                    // Kind 25 opens a selection dialog for a DropdownView; the payload is a Ref
                    // holding the current value.
                    val dropdownView = target as DropdownView
                    val currentValue = payload as Ref.ObjectRef<String>
                    // With zero or one item there is nothing to choose between, so no dialog
                    // opens.
                    if (dropdownView.items.size > 1) {
                        NavigationEvent.showDialog(
                            FilterSelectItemDialog.newInstance(
                                dropdownView.items.map {
                                    // An entry is marked selected when its id matches
                                    // selectedDropdown's id; when selectedDropdown is null, each
                                    // id is compared with null instead.
                                    FilterSelectItemDialog.DropdownValue(
                                        it.id,
                                        text = it.name, selected = it.id == dropdownView.selectedDropdown?.id
                                    )
                                },
                                currentValue.element,
                                LambdaDispatcher(
                                    dropdownView,
                                    12
                                )
                            )
                        )
                    }
                }
            }
        }
    }
}

private fun ClickDispatcher2.kindElse(v: View) {
    when (kind) {
        else -> {
            run {
                run {
                    val filterMethods = target as FilterFeedbackMethods
                    val dialog = payload as Dialog
                    // callbacks must be a FeedbackFiltersListener; its fragment is the list whose
                    // title and request are updated.
                    val feedbackList = (filterMethods.callbacks
                            as FeedbackFiltersListener)
                        .fragment
                    val feedbackController = feedbackList.uiHandler
                    if (feedbackController != null) {
                        // The check reads the types still held by requestController, before the
                        // apply block below copies in filterMethods' choices. With a null
                        // requestController both comparisons are false, so the filtered title is
                        // shown.
                        val isFilterChanged = !(feedbackList.requestController?.reviewType == ReviewType.ALL &&
                                feedbackList.requestController?.ratingType == RatingType.ALL)
                        feedbackController.titleView.setText(
                            if (isFilterChanged) {
                                R.string.filtered_reviews
                            } else {
                                R
                                    .string.all_reviews
                            }
                        )
                    }
                    // Progress is shown before the reload starts.
                    feedbackList.uiHandler?.setProgressVisible(true)
                    feedbackList.requestController?.apply {
                        this.reviewType = filterMethods.reviewType
                        this.ratingType = filterMethods.ratingType
                        // The page is reset to 0 so loadReviews(true) starts from the first page
                        // under the new review and rating types.
                        this.page = 0
                        this.loadReviews(true)
                    }
                    // The dialog closes last, even when uiHandler or requestController is null.
                    dialog.dismiss()
                }
            }
        }
    }
}
