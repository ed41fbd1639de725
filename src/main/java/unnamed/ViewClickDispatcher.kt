/*
 * Turns a view click into one of many actions. The caseId is fixed when the listener is built, and
 * the target is cast to the type that case expects. Most cases only invoke a stored lambda or call
 * one method on the target. A few hold real logic: case 11 expands or collapses rows of a table,
 * case 14 chooses a filter action from the clicked view's id, case 19 checks and submits a
 * moderator complaint, and case 28 checks the last payment item before handing mapped items to a
 * listener. A target of the wrong type for its caseId fails with ClassCastException, and any
 * caseId not matched falls to the PersonalRecommendationsItemView branch.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.TableLayout
import androidx.core.view.children
import com.google.android.material.datepicker.MaterialDatePicker
import kotlin.sequences.lastOrNull
import kotlin.sequences.toList
import ru.zentevia.MainActivity
import ru.zentevia.common.ext.ContextExt
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.common.utils.UserXTracker
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.listeners.ZenteViaOnGlobalLayoutListener
import ru.zentevia.core.networking.entities.UserXEvent
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.persisted.database.AutoSuggestMasterDatabase
import ru.zentevia.core.persisted.database.entity.EntityDatabaseSuggestMaster
import ru.zentevia.core.utils.StringUtils
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.presentation.fragment.advertising.itemselection.ItemSelectionFragment
import ru.zentevia.presentation.fragment.chat.note.Note
import ru.zentevia.presentation.fragment.collage.search.MastersSearchFragment
import ru.zentevia.presentation.fragment.feedback.list.FeedbackFragment
import ru.zentevia.presentation.fragment.holidaygifts.view.OnePartItem
import ru.zentevia.presentation.fragment.holidaygifts.view.OnePartViewHolder
import ru.zentevia.presentation.fragment.looks.lookslist.view.LooksListViewHolder
import ru.zentevia.presentation.fragment.looks.soldwork.LookSoldWorkContract
import ru.zentevia.presentation.fragment.looks.soldwork.view.MasterWorkViewHolder
import ru.zentevia.presentation.fragment.mastershop.adapter.MasterShopBuilder
import ru.zentevia.presentation.fragment.mastershop.handler.MasterShopFilterPanelHandler
import ru.zentevia.presentation.fragment.moderatorcomplain.ModeratorComplainViewImpl
import ru.zentevia.presentation.fragment.moderatorcomplain.model.ReasonUIModel
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileEmailNotConfirmedView
import ru.zentevia.presentation.fragment.myprofile.view.MyProfileNotifyCard
import ru.zentevia.presentation.fragment.myprofile.view.screenview.MasterProfileView
import ru.zentevia.presentation.fragment.newmain.view.LooksView
import ru.zentevia.presentation.fragment.newmain.view.MainScreenView
import ru.zentevia.presentation.fragment.newmain.view.PersonalRecommendationsItemView
import ru.zentevia.presentation.fragment.onlineacademy.OnlineAcademyFragment
import ru.zentevia.presentation.fragment.shop.OwnShopFragment
import ru.zentevia.presentation.fragment.shop.edit.itemStatus.ItemStatusEditFragment
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.FieldOpeningHandler
import ru.zentevia.presentation.fragment.shop.edit.rootpage.fields.ItemNumberHandler
import ru.zentevia.presentation.fragment.shop.upPriceBlock.InformationBlockViewHolder
import ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement.view.PaymentByAgreementItem
import ru.zentevia.presentation.fragment.shopsettings.paymentbyagreement.view.PaymentByAgreementView
import ru.zentevia.presentation.fragment.topic.additional.MasterClassCreator
import ru.zentevia.presentation.fragment.trades.addreview.view.reviewphotos.OnePhotoView
import ru.zentevia.presentation.fragment.uplist.view.OrangeRadioButton
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt

public class ViewClickDispatcher(public val target: Any, public val caseId: Int, ) : View.OnClickListener {
    override public fun onClick(view: View) {
        // caseId is a val, so a given instance takes the same branch on every click. Only case 14
        // looks at the clicked view itself.
        when (caseId) {
            // Kinds 1, 2, 10, 16, 17, 18, 21 moved unchanged to ViewClickDispatcherLibInternals.kt (no app file builds them).
            0 -> {
                val holder = target as InformationBlockViewHolder
                // titleText is the view updateStatus folds; the second argument is true only while it is VISIBLE.
                holder.updateStatus(false, holder.binding.titleText.visibility == View.VISIBLE)
            }
            3 -> {
                val fragment = target as ItemStatusEditFragment
                val companion = ItemStatusEditFragment.Companion
                fragment.onSaveClicked()
            }
            4 -> {
                val listener = target as ZenteViaOnGlobalLayoutListener
                val handled = listener.handled
                val toggle = listener.toggleHandler
                // Each click flips the state. When handled is true, the toggle is disabled and the
                // flag cleared; when it is false, the toggle is enabled and the flag set. Two
                // clicks bring it back to where it started.
                if (handled) {
                    toggle.disable()
                    listener.handled = false
                } else {
                    toggle.enable()
                    listener.handled = true
                }
            }
            5 -> {
                (target as LookSoldWorkContract.View.ViewCategory).pressed.invoke()
            }
            6 -> {
                (target as LookSoldWorkContract.View.ViewData).openShop.invoke()
            }
            7 -> {
                (target as LooksListViewHolder).onClickHandler.invoke()
            }
            8 -> {
                val view = target as LooksView
                val defaultValue = LooksView.defaultValue
                val tag = UserXEvent.TAP_ON_LOOKS.tag
                val tracked = UserXTracker.DEFAULT_VALUE
                view.onPressed.invoke()
            }
            9 -> {
                (target as LooksView.LookListItemView).pressed.invoke()
            }
            11 -> {
                val view = target as MasterClassCreator
                // Collapsing keeps only the first three rows visible. For example, with 5 rows,
                // rows 0 to 2 stay VISIBLE and rows 3 and 4 become GONE. Then the button's text
                // and end drawable change and isExpanded flips, so the next click takes the other
                // branch. contentView must be non-null, or the !! throws.
                if (view.isExpanded) {
                    val eessExpandableContainer = view.contentView!!.findViewById<TableLayout>(2131363336)
                    val count = eessExpandableContainer.childCount
                    // With an empty table, count is 0 and the range 0..-1 is empty, so only the
                    // button changes.
                    for (index in 0..count - 1) {
                        val childView = eessExpandableContainer.getChildAt(index)
                        childView.setVisibility(
                            if (index < 3) {
                            View.VISIBLE
                            } else {
                            View.GONE
                        }
                        )
                    }
                    view.button.text = view.activity.getString(2131953682)
                    view.button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231383, 0)
                    view.isExpanded = false
                } else {
                    // Expanding makes every row visible, whatever its index.
                    val eessExpandableContainer = view.contentView!!.findViewById<TableLayout>(2131363336)
                    val count = eessExpandableContainer.childCount
                    for (index in 0..count - 1) {
                        val childView = eessExpandableContainer.getChildAt(index)
                        childView.setVisibility(View.VISIBLE)
                    }
                    view.button.text = view.activity.getString(2131953657)
                    view.button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231198, 0)
                    view.isExpanded = true
                }
            }
            12 -> {
                val view = target as MasterProfileView
                // The analytics event is reported before the listener is called. If listener is
                // null, the event is still sent and nothing else happens.
                val event = AppMetricaEvent()
                event.setEvent(AppmetricaEventType.MY_SHOP_VIEW_CLICK_PROFILE.id)
                AppMetricaReporter.reportEvent(event)
                view.listener?.onOwnProfileClick()
            }
            13 -> {
                val builder = target as MasterShopBuilder
                // The shop owner's userId is passed under "user_id" to a new FeedbackFragment.
                // builder.activity must be a MainActivity, or the cast throws before the fragment
                // is added.
                val bundle = Bundle()
                val userId = builder.params.userId
                bundle.putLong("user_id", userId)
                val activity = builder.activity as MainActivity
                FeedbackFragment.Companion
                val fragment = FeedbackFragment()
                fragment.arguments = bundle
                activity.addFragment(fragment)
            }
            14 -> {
                val handler = target as MasterShopFilterPanelHandler
                val filterHandler = handler.filterHandler
                // The action depends on which view was clicked. Ids other than the two checked
                // here do nothing.
                val id = view.id
                // For this id the OPEN_FILTER event is always reported, but sendFilterResult runs
                // only while isLoading is true.
                if (id == 2131362919) {
                    val event = AppMetricaEvent()
                    event.setEvent(AppmetricaEventType.OPEN_FILTER.id)
                    AppMetricaReporter.reportEvent(event)
                    if (handler.isLoading) {
                        filterHandler.sendFilterResult()
                    }
                } else if (id == 2131364107 && handler.isLoading) {
                    filterHandler.sendFilterPreview()
                }
            }
            15 -> {
                (target as MasterWorkViewHolder).onClickHandler.invoke()
            }
            19 -> {
                val impl = target as ModeratorComplainViewImpl
                val tag = impl.tag
                // A non-empty tag is added after the trimmed comment, using the formatted label
                // that puts the tag after a newline. An empty tag leaves the trimmed comment
                // alone.
                val isTagEmpty = tag == ""
                val binding = impl.binding
                val commentInput = binding.commentInput
                // Strips leading and trailing characters up to ' ' from the comment
                val trimmed = if ((!isTagEmpty)) {
                    val text = commentInput.text.toString()
                    var startIndex = 0
                    var endIndex = text.length - 1
                    var startFound = false
                    // Trim trace for "  ab ": startIndex moves from 0 to 2, where 'a' sets
                    // startFound. endIndex then moves from 4 to 3 and stops at 'b', so the
                    // substring is (2, 4), giving "ab". An all-blank text moves startIndex past
                    // endIndex and gives "". Empty text starts with endIndex -1, so the loop never
                    // runs.
                    while ((startIndex <= endIndex)) {
                        val isWhitespace = (text[if ((!startFound)) {
                            startIndex
                        } else {
                            endIndex
                        }] <= ' ')
                        if (!startFound) {
                            if (isWhitespace) {
                                startIndex++
                            } else {
                                startFound = true
                            }
                        } else if (!isWhitespace) {
                            break
                        } else {
                            endIndex--
                        }
                    }
                    // The tag is not trimmed, and there is no separator between the comment and
                    // the formatted label apart from what the format string holds.
                    val trimmedString = text.subSequence(startIndex, endIndex + 1).toString()
                    val formatted = String.format("\u0421\u0441\u044b\u043b\u043a\u0430:\n%s", tag)
                    trimmedString + formatted
                } else {
                    val text = commentInput.text.toString()
                    var startIndex = 0
                    var endIndex = text.length - 1
                    var startFound = false
                    while ((startIndex <= endIndex)) {
                        val isWhitespace = (text[if ((!startFound)) {
                            startIndex
                        } else {
                            endIndex
                        }] <= ' ')
                        if (!startFound) {
                            if (isWhitespace) {
                                startIndex++
                            } else {
                                startFound = true
                            }
                        } else if (!isWhitespace) {
                            break
                        } else {
                            endIndex--
                        }
                    }
                    text.subSequence(startIndex, endIndex + 1).toString()
                }

                // Takes the first reason whose type equals selectedReasonId, or null if none does.
                // Any reason checked before a match that has a null type throws at the !!.
                var selectedReason: ReasonUIModel? = null
                for (reason in impl.reasons as List<ReasonUIModel>) {
                    if (reason.type!! == impl.selectedReasonId) {
                        selectedReason = reason
                        break
                    }
                }

                val messageInput = binding.messageInput
                // The email is read from the input, trimmed, only while that input is visible.
                // Otherwise the stored user email is used, and it is never checked below.
                val emailAddress = if ((messageInput.visibility == View.VISIBLE)) {
                    messageInput.text.toString().trim()
                } else {
                    UserPersisted.getUserEmail()
                }

                // The error label shows only when the input is visible and the typed address fails
                // StringUtils.isEmailCorrect. A hidden input never blocks submission.
                val isEmailVisible = ((messageInput.visibility == View.VISIBLE) && (!StringUtils.isEmailCorrect(emailAddress)))
                val labelText = binding.labelText
                labelText.visibility = if ((isEmailVisible)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // With no selected reason or a null charMinLimit, the minimum is 0, so any comment
                // passes. For example, with charMinLimit 10 and a 7-character trimmed comment,
                // showRemaining becomes true and nothing is submitted. When the length passes and
                // the email is fine, the button is disabled and a progress dialog is shown.
                if ((selectedReason == null) || (trimmed.length >= (selectedReason.charMinLimit ?: 0))) {
                    impl.showRemaining = false
                    if (!isEmailVisible) {
                        binding.submitButton.isEnabled = false
                        impl.progressDialog = DialogUtils.showProgressDialog(impl.activity)
                    }
                } else {
                    impl.showRemaining = true
                }

                // The same minimum used in the length check is passed to updateCounter, so the
                // counter and the check agree.
                val charMin = if (selectedReason != null) (selectedReason.charMinLimit ?: 0) else 0
                impl.updateCounter(charMin)
                // The request is sent only when both the length and the email checks pass.
                if (!impl.showRemaining && !isEmailVisible) {
                    // updateCounter has just enabled the button again, so it is disabled once
                    // more until the request ends.
                    binding.submitButton.isEnabled = false
                    impl.submitAction.apply(
                        impl.selectedReasonText,
                        trimmed,
                        impl.selectedReasonId,
                        emailAddress
                    )
                }
            }
            20 -> {
                // Calls the static helper with the target view, not a method on the target.
                MyProfileEmailNotConfirmedView.showEnterCodeDialog(target as MyProfileEmailNotConfirmedView)
            }
            22 -> {
                ((target as Note).callback as NoteCallback).onCloseNote()
            }
            23 -> {
                val item = target as OnePartItem
                val viewType = OnePartViewHolder.VIEW_TYPE
                item.pressed.invoke()
            }
            24 -> {
                (target as OnePhotoView).photoPressed.invoke()
            }
            25 -> {
                val activityRef = (target as OnlineAcademyFragment).activityRef
                // The URL opens only when both activityRef and the activity it returns are
                // non-null. Otherwise the click does nothing.
                if (activityRef != null) {
                    val activity = activityRef.get()
                    if (activity != null) {
                        ContextExt.openUrl(
                            ContextExt.instance, activity,
                            "https://www.marketplace.example/onlineacademy?utm_source=mobile&utm_medium=internal&utm_campaign=ngoa&utm_content=button"
                        )
                    }
                }
            }
            26 -> {
                (target as OrangeRadioButton).radioButton.isChecked = true
            }
            27 -> {
                val fragment = target as OwnShopFragment
                val companion = OwnShopFragment.Companion
                fragment.createNewWork()
            }
            28 -> {
                val view = target as PaymentByAgreementView
                val binding = view.binding
                val infoLayout = binding.infoLayout
                // Only the last child is examined, and only when it is a PaymentByAgreementItem.
                // An empty layout or a last child of any other type gives null, which leads
                // straight to the listener path.
                val item = if ((infoLayout.childCount != 0)) {
                    infoLayout.children.lastOrNull() as? PaymentByAgreementItem
                } else {
                    null
                }

                // Only the item taken from infoLayout's children is checked. An error is shown
                // only when its description fails the error condition and its box is checked.
                // Otherwise every child is mapped and passed to the listener.
                // The condition takes a list (the view model sets isEmpty), so the description goes as its characters.
                if ((item == null) || ((!item.descriptionErrorCondition.invoke(item.description.toList())) || (!item.checkBox.isChecked))) {
                    // Every child, in layout order, is passed through its own new
                    // CaseDispatchFunction2(17), and the results go to the listener as one list.
                    val transformed = infoLayout.children.map { CaseDispatchFunction2(17).invoke(it) }.toList()
                    view.listener.invoke(transformed)
                } else {
                    // When the error is shown, the listener is not called, so nothing is handed on
                    // for this click.
                    item.showError = true
                }
            }
            else -> {
                (target as PersonalRecommendationsItemView).pressed.invoke()
            }
        }
    }
}
