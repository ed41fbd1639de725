/*
 * Maps an integer case id to one of many unrelated single-argument bodies, so one class serves as
 * many small callbacks for fragments, views, view models and library classes. Each instance fixes
 * a captured receiver and a case id at construction. invoke compares the id with each handled
 * value in turn, casts captured and the argument to the types that case expects, and runs that
 * body. Most cases act by side effect and return Unit, while a few return a value: an offset, a
 * log line, a typeface or a new UI state. Ids matched by no branch fall through to the
 * image-with-progress layout setup, and the suppressed visibility checks let the bodies reach
 * library members that are normally internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout

import androidx.compose.foundation.draganddrop.DragAndDropStartDetectorScope
import androidx.compose.material.BottomDrawerState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.input.BackspaceCommand
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.MoveCursorCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.compose.ui.unit.IntOffset
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment

import coil3.disk.DiskLruCache

import kotlin.math.roundToInt

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

import ru.zentevia.MainActivityLinkListener
import ru.zentevia.R
import ru.zentevia.core.compose_design_system.common.ScreenContentStatus
import ru.zentevia.core.drawer.AccountTypes
import ru.zentevia.core.networking.entities.deals.DealsModel
import ru.zentevia.core.networking.entities.deals.EntityDealsData
import server.ResponseType
import ru.zentevia.core.networking.entities.main.ResponseMetaData
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.seo.ExternalLinkHandler
import ru.zentevia.domain.entity.cartProcessing.BasketEntity
import ru.zentevia.domain.entity.personalRecommendation.RecommendationDataEntity
import ru.zentevia.features.basket.logic.firstStep.models.BonusBadgeState
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketUIState
import ru.zentevia.presentation.dialogs.filter.FilterSelectItemDialog
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment
import ru.zentevia.presentation.fragment.advertising.confirmPayment.ConfirmPaymentFragment
import ru.zentevia.presentation.fragment.advertising.confirmPayment.DropdownView
import ru.zentevia.presentation.fragment.advertising.confirmPayment.PaymentMethod
import ru.zentevia.presentation.fragment.advertising.filters.view.FilterSpinnerView
import ru.zentevia.presentation.fragment.advertising.viewCampaign.view.dropdown.FilterView
import ru.zentevia.presentation.fragment.chat.ChatFragment
import ru.zentevia.presentation.fragment.contacts.types.ContactType
import ru.zentevia.presentation.fragment.contacts.utils.ContactFilterMethods
import ru.zentevia.presentation.fragment.deals.filter.FilterViewModel
import ru.zentevia.presentation.fragment.faq.FaqPageFragment
import ru.zentevia.presentation.fragment.faq.model.FaqPageUiSate
import ru.zentevia.presentation.fragment.favorites.FavoriteFragment
import ru.zentevia.presentation.fragment.holidaygifts.HolidayGiftsContract
import ru.zentevia.presentation.fragment.holidaygifts.view.HeaderItem
import ru.zentevia.presentation.fragment.holidaygifts.view.HolidayGiftView
import ru.zentevia.presentation.fragment.holidaygifts.viewmodel.HolidayGiftsViewModel
import ru.zentevia.presentation.fragment.main.TransactionState
import ru.zentevia.presentation.fragment.newmain.dialog.EnterEmailCodeView
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.view.DeliveryByAgreementView
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.view.DeliveryByAgreementListAdapter
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.view.DeliveryProviderBlockView
import ru.zentevia.presentation.view.ImageWithProgressView

/**
 * Single-argument function whose body is selected by [caseId]; [captured] is the value the body works on.
 */
class LambdaDispatcher(@JvmField val captured: Any?, @JvmField val caseId: Int) : ValueFunction {

    /**
     * The processor argument is not stored: only the failed command is captured, and the case id
     * is fixed to 13, the edit-command log formatter.
     */
    constructor(failedCommand: EditCommand, processor: EditProcessor) : this(failedCommand, 13)

    /**
     * The branches are independent, and the first matching id wins. A captured value or argument
     * of the wrong type for its case throws ClassCastException at the cast. Side-effect cases
     * return Unit, cases 0, 11, 13, 23, 24 and 26 return a computed value, and case 15 returns
     * null.
     */
    override operator fun invoke(p1: Any?): Any? {
        if (caseId == 17) {
            val fragment = captured as FavoriteFragment
            val data = p1 as ResponseMetaData
            // Forwards the new entity and its response type from the metadata to the fragment's
            // cart handler, which refreshes the cart count.
            fragment.cartHandler.updateCartCount(data.entityNew, data.responseType)
            return Unit
        }
        if (caseId == 13) {
            val failedCommand = captured as EditCommand
            val command = p1 as EditCommand
            // The command that failed is marked with " > ", and every other command gets three
            // spaces, so a list of formatted commands stays aligned. For example, the failed
            // BackspaceCommand prints " > BackspaceCommand()".
            val prefix = if (failedCommand === command) " > " else "   "
            // Commit and composing commands print only the text length, never the text itself.
            // Commands without their own label fall back to their class's simple name, or to a
            // placeholder for anonymous classes.
            return prefix + when (command) {
                is CommitTextCommand -> "CommitTextCommand(text.length=${command.text.length}, newCursorPosition=${command.newCursorPosition})"
                is SetComposingTextCommand -> "SetComposingTextCommand(text.length=${command.text.length}, newCursorPosition=${command.newCursorPosition})"
                is SetComposingRegionCommand -> command.toString()
                is DeleteSurroundingTextCommand -> command.toString()
                is DeleteSurroundingTextInCodePointsCommand -> command.toString()
                is SetSelectionCommand -> command.toString()
                is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                is BackspaceCommand -> "BackspaceCommand()"
                is MoveCursorCommand -> command.toString()
                is DeleteAllCommand -> "DeleteAllCommand()"
                else -> {
                    "Unknown EditCommand: ${command::class.simpleName ?: "{anonymous EditCommand}"}"
                }
            }
        }
        if (caseId == 18) {
            val dialog = captured as FilterSelectItemDialog
            val value = p1 as FilterSelectItemDialog.DropdownValue
            // The dialog is dismissed before the selection callback runs, so the callback sees the
            // dialog already closing.
            dialog.dismiss()
            dialog.onItemSelected(value)
            return Unit
        }
        if (caseId == 21) {
            val b1 = captured as FilterViewModel
            val value = p1 as FilterSelectItemDialog.DropdownValue
            // The dropdown id is parsed as an Int position, and a non-numeric id throws
            // NumberFormatException. Moving the selector comes first, so the label passed to
            // callbacks below is the new one.
            b1.selector = b1.selector.moveTo(value.id.toInt())
            val index = value.id.toInt()

            // The button is optional, so the text and colour updates are skipped when it is null,
            // but the callback still fires.
            b1.button?.text = b1.getItemText(b1.resources, index)
            b1.button?.setTextColor(b1.context.getColor(R.color.v2_black))
            b1.callbacks(b1.selector.getLabel())
            return Unit
        }
        if (caseId == 6) {
            val b1 = captured as DeliveryByAgreementView; val drawerState = p1 as Boolean
            // The keyboard is hidden before the drawer content toggles. true shows both the
            // content frame and the container, and false removes both from layout.
            b1.binding.root.context.hideKeyboard(b1.binding.root)
            b1.binding.contentFrame.visibility = if (drawerState) View.VISIBLE else View.GONE
            b1.binding.container.visibility = if (drawerState) View.VISIBLE else View.GONE
            return Unit
        }
        if (caseId == 5) {
            val b1 = captured as DeliveryByAgreementListAdapter
            val templateId = p1 as Int
            // A negative position (for example -1 for "no position") is ignored. A position past
            // the end of items throws IndexOutOfBoundsException.
            if (templateId < 0) return Unit
            val id = b1.items[templateId].id
            // Passes the template's id, not its position, so a reordered list still opens the
            // right template.
            b1.templatePressed(id)
            return Unit
        }
        if (caseId == 20) {
            val b1 = captured as FilterView
            val selected = p1 as FilterSelectItemDialog.DropdownValue
            // first throws NoSuchElementException when no filter has the selected id. This
            // FilterView's onClick opens the picker (no per-value check), so the filter is selected.
            val filter = b1.items.first { selected.id == it.id }
            b1.selectFilter(filter)
            return Unit
        }
        if (caseId == 19) {
            val b1 = captured as FilterSpinnerView
            // The index is stored before the listener runs, so the listener sees the new
            // selection. The listener gets the position.
            b1.selectedIndex = p1 as Int
            b1.selectionChanged(b1.selectedIndex)
            return Unit
        }
        if (caseId == 12) {
            val b1 = captured as DropdownView
            val selected = p1 as FilterSelectItemDialog.DropdownValue
            // first throws NoSuchElementException if no item has the selected id. The item is
            // selected only when the onClick result cast to Boolean is true, so onClick can veto
            // the selection.
            val item = b1.items.first { it.id == selected.id }
            if (b1.onClick(item) as Boolean) {
                b1.selectItem(item)
            }
            return Unit
        }
        if (caseId == 8) {
            val b1 = captured as DiskLruCache
            // Only sets the flag on the coil3 disk cache. What the cache does with it is left to
            // the cache.
            b1.hasJournalErrors = true
            return Unit
        }
        if (caseId == 9) {
            val b1 = captured as coil.disk.DiskLruCache
            // The same flag, set on the older coil package's disk cache class.
            b1.hasJournalErrors = true
            return Unit
        }
        if (caseId == 11) {
            val b1 = captured as BottomDrawerState
            // The drawer's vertical offset becomes a pixel offset with x fixed at 0. For example,
            // an offset of 123.6f gives IntOffset(0, 124). requireOffset fails if the drawer has
            // no offset yet.
            return IntOffset(0, b1.requireOffset().roundToInt())
        }
        if (caseId == 16) {
            val b1 = captured as FaqPageFragment; val faqPageUiState = p1 as FaqPageUiSate
            // Each binding!! throws if the fragment's binding has been cleared, for example after
            // its view is destroyed.
            b1.binding!!.titleText.text = faqPageUiState.pageBody
            // LinkMovementMethod makes links in the page body respond to taps.
            b1.binding!!.titleText.movementMethod = LinkMovementMethod.getInstance()
            // Each of the two flags maps to VISIBLE or GONE independently, so the banner and the
            // progress bar can show together.
            b1.binding!!.noConnectionView.visibility =
                if (faqPageUiState.showJournalBanner) View.VISIBLE else View.GONE
            b1.binding!!.progressBar.visibility = if (faqPageUiState.loading) View.VISIBLE else View.GONE
            return Unit
        }
        if (caseId == 26) {
            val b1 = captured as FontFamilyResolverImpl; val request = p1 as TypefaceRequest
            // Resolves a copy of the request with its font family cleared and every other field
            // kept. It returns the resolved result's current value rather than the state object.
            return b1.resolve(request.copy(fontFamily = null)).value
        }
        if (caseId == 15) {
            val b1 = captured as ExternalLinkHandler; val target = p1 as Fragment
            val callbacks = b1.callbacks as MainActivityLinkListener
            // The activity's transaction state is set to ENABLED before the fragment is scheduled.
            callbacks.activity.transactionState = TransactionState.ENABLED
            var fragment = target
            // An unauthorized user who tries to open a chat gets the auth-variant fragment
            // instead. Other targets, and chats for signed-in users, pass through unchanged.
            if (UserPersisted.getAccountType() == AccountTypes.UNAUTHORIZED.value && target is ChatFragment) {
                fragment = SelectAuthVariantFragment.newInstance()
            }
            val hh = Handler(Looper.getMainLooper())
            // The chosen fragment is handed to DispatchRunnable case 21 on the main looper after
            // 500 ms, so the navigation runs later and not inside this call.
            hh.postDelayed(DispatchRunnable(fragment, 21), 500)
            return null
        }
        if (caseId == 3) {
            val b1 = captured as LinearLayout; val view = p1 as View
            // Removes the given child from the captured layout. A view that is not its child
            // leaves the layout as it was.
            b1.removeView(view)
            return Unit
        }
        if (caseId == 2) {
            val b1 = captured as ContextualSerializer<*>; val classSerialDescriptorBuilder = p1 as ClassSerialDescriptorBuilder
            // The built descriptor takes the annotations of the fallback serializer's descriptor,
            // or an empty list when there is no fallback serializer.
            classSerialDescriptorBuilder.annotations = b1.fallbackSerializer?.descriptor?.annotations ?: emptyList()
            return Unit
        }
        if (caseId == 0) {
            val b1 = captured as ConfirmPaymentFragment; val item = p1 as DropdownView.DropdownItem
            // first throws NoSuchElementException when no payment method has the item's id.
            // Otherwise the result is true.
            b1.items.first { item.id == (it as PaymentMethod).id }
            return true
        }
        if (caseId == 1) {
            val b1 = captured as ContactFilterMethods; val filterSelectItemDialog = p1 as FilterSelectItemDialog.DropdownValue
            // The dropdown id is matched against each contact type's ordinal written as a string,
            // with ALL as the fallback. For example, id "2" picks the constant with ordinal 2, and
            // an unknown id picks ALL.
            val type = ContactType.values().firstOrNull { it.ordinal.toString() == filterSelectItemDialog.id } ?: ContactType.ALL
            ContactType.values().firstOrNull { it.label == filterSelectItemDialog.id }?.ordinal
            // The list owner (ContactsFragment) takes the type: it resets the page and reloads
            // from the first page with the new contact type.
            b1.methods.applyFilter(type)
            return Unit
        }
        if (caseId == 10) {
            val b1 = captured as DragAndDropStartDetectorScope; val offset = p1 as Offset
            // Starts a drag-and-drop transfer from the given pointer offset within the node.
            b1.requestDragAndDropTransfer(offset)
            return Unit
        }
        if (caseId == 4) {
            @Suppress("UNCHECKED_CAST")
            (captured as DealsModel<EntityDealsData>).onSuccess(p1 as EntityDealsData, ResponseType.NETWORK)
            return Unit
        }
        if (caseId == 24) {
            val b1 = captured as RecommendationDataEntity; val fistStepBasketUIState = p1 as FistStepBasketUIState
            // Marks the screen as loaded, empties the basket item list and fills the
            // recommendations by mapping each entity item to a product UI model. Every other state
            // field is kept.
            return fistStepBasketUIState.copy(
                status = ScreenContentStatus.Success,
                basketItemsList = persistentListOf(),
                recommendationProducts = b1.items.map { it.toProductUIModel() }.toImmutableList()
            )
        }
        if (caseId == 23) {
            val b1 = captured as BasketEntity.TopNotification; val fistStepBasketUIState = p1 as FistStepBasketUIState
            // Both colour strings go through Color.parseColor, which accepts forms such as
            // "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException on anything else. A bad
            // server colour therefore fails the whole state update.
            return fistStepBasketUIState.copy(
                bonusBadgeState = BonusBadgeState(
                    b1.title,
                    b1.description,
                    b1.image,
                    ComposeColor(Color.parseColor(b1.backgroundColor)),
                    ComposeColor(Color.parseColor(b1.color))
                )
            )
        }
        if (caseId == 14) {
            val b1 = captured as EnterEmailCodeView; val set = p1 as ConstraintSet
            // The views form a vertical stack: title 20 dp from the top, edit text 16 dp below it,
            // error text 6 dp below that, resend button 8 dp lower, and apply button 30 dp below
            // resend. The title, edit text, error text and resend button are inset 24 dp on both
            // sides.
            set.connectTopToParent(b1.titleView, dpToPx(20))
            set.connectStartToParent(b1.titleView, dpToPx(24))
            set.connectEndToParent(b1.titleView, dpToPx(24))
            set.setTranslationZ(b1.titleView.id, 0f)
            set.connectStartToParent(b1.enterCodeEditText, dpToPx(24))
            set.connectEndToParent(b1.enterCodeEditText, dpToPx(24))
            set.connect(b1.enterCodeEditText.id, ConstraintSet.TOP, b1.titleView.id, ConstraintSet.BOTTOM, dpToPx(16))
            set.connectStartToParent(b1.errorTextView, dpToPx(24))
            set.connect(b1.errorTextView.id, ConstraintSet.TOP, b1.enterCodeEditText.id, ConstraintSet.BOTTOM, dpToPx(6))
            set.connectEndToParent(b1.errorTextView, dpToPx(24))
            set.setTranslationZ(b1.errorTextView.id, 0f)
            set.connectStartToParent(b1.resendButton, dpToPx(24))
            set.connectEndToParent(b1.resendButton, dpToPx(24))
            set.connect(b1.resendButton.id, ConstraintSet.TOP, b1.errorTextView.id, ConstraintSet.BOTTOM, dpToPx(8))
            set.setTranslationZ(b1.resendButton.id, 0f)
            set.connectEndToParent(b1.applyButton, dpToPx(24))
            // The apply button is pinned to both the bottom and the end of the parent. The
            // vertical gap above it therefore depends on the parent's height as well as the 30 dp
            // margin.
            set.connectBottomToParent(b1.applyButton, dpToPx(18))
            set.connect(b1.applyButton.id, ConstraintSet.TOP, b1.resendButton.id, ConstraintSet.BOTTOM, dpToPx(30))
            // The cancel button sits 24 dp before the apply button, and its top and bottom match
            // apply's, so the two share a row.
            set.connect(b1.cancelButton.id, ConstraintSet.END, b1.applyButton.id, ConstraintSet.START, dpToPx(24))
            set.connect(b1.cancelButton.id, ConstraintSet.TOP, b1.applyButton.id, ConstraintSet.TOP)
            set.connect(b1.cancelButton.id, ConstraintSet.BOTTOM, b1.applyButton.id, ConstraintSet.BOTTOM)
            set.connectStartToParent(b1.cancelButton, dpToPx(24))
            // Only the cancel button is raised to z 1. The other views are set to 0, so cancel
            // draws above them where they overlap.
            set.setTranslationZ(b1.cancelButton.id, 1f)
            return Unit
        }
        if (caseId == 28) {
            val b1 = captured as HolidayGiftsViewModel; val data = p1 as HolidayGiftsContract.Model.NewYearRubricsData?
            // The view model clears and refills the gift list (header, then rows of one to three
            // tiles by the pattern), redraws it and hides the progress layout. No data fills an
            // empty list.
            b1.onRubricsCallback(data ?: HolidayGiftsContract.Model.NewYearRubricsData())
            return Unit
        }
        if (caseId == 7) {
            val b1 = captured as DeliveryProviderBlockView
            // Posting to the view defers DispatchRunnable case 10 to the view's message queue, so
            // it runs after the current layout or event pass.
            b1.post(DispatchRunnable(b1, 10))
            return Unit
        }
        if (caseId == 25) {
            val b1 = captured as MutableVector<*>
            // Places each measured result in vector order. Every element must be a MeasureResult
            // or the cast throws.
            b1.forEach { (it as MeasureResult).placeChildren() }
            return Unit
        }
        // Cases 22 and 27 (only library internals build them) are in LambdaDispatcherLibInternals.kt.
        // Default branch, reached by every caseId not handled above.
        val b1 = captured as ImageWithProgressView; val set = p1 as ConstraintSet
        val f = b1.imageView
        // The image is pinned to all four parent edges with zero margins.
        set.connectStartToParent(f, 0)
        set.connectEndToParent(f, 0)
        set.connectTopToParent(f, 0)
        set.connectBottomToParent(f, 0)
        val pv = b1.progressView
        val progressId = pv.id
        val imageId = f.id
        // 0 is the parent id: center the progress view in the parent, otherwise on the image
        if (imageId == 0) {
            set.centerHorizontally(progressId, ConstraintSet.PARENT_ID)
        } else {
            set.centerHorizontally(progressId, imageId)
        }
        set.centerVertically(pv.id, f.id)
        // The ratio "1:1" makes the image square, with its constrained size taken from the parent
        // edges.
        set.setDimensionRatio(f.id, "1:1")
        return Unit
    }
}
