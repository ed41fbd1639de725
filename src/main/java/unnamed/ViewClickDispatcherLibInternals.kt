// Moved out of ViewClickDispatcher.kt unchanged: kinds 1, 2, 10, 16, 17, 18, 21 of ViewClickDispatcher.onClick(), that only library internals build (or nothing builds); kept out of the build.
// App files build kinds 0, 4-7, 11-15, 19, 22, 25-28 only (grep of ViewClickDispatcher( across src/main/java).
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
import ru.zentevia.presentation.fragment.chat.note.NoteDialogCallback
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
import ru.zentevia.presentation.fragment.myprofile.model.MyProfileModel
import ru.zentevia.presentation.fragment.myprofile.presenter.MyProfilePresenter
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

/**
 * Each kindN function handles one caseId: the when runs the branch for its own number and returns
 * that branch's value, and any other caseId gives null. The target field is cast to the type the
 * branch expects, so a target of another type throws ClassCastException.
 */
private fun ViewClickDispatcher.kind1(): Any? =
    when (caseId) {
            1 -> {
                // The handler supplies both the fragment the field opens in and the editor whose
                // current data is read.
                val handler = target as ItemNumberHandler
                val fragment = handler.fragment
                // The field opens prefilled with the editor's current item number.
                val itemNumber = handler.editor.currentData().itemNumber
                // Whatever openTextField returns is what kind1 returns for caseId 1; the two
                // resource ids and the numbers 1 and 1000 are passed through as they stand, with
                // ITEM_NUMBER as the text field.
                FieldOpeningHandler.openTextField(
                    fragment, itemNumber, 2131953877, 2131953907, 1, 1000, FieldOpeningHandler.TextFields.ITEM_NUMBER
                )
            }
        else -> null
    }

private fun ViewClickDispatcher.kind2(): Any? =
    when (caseId) {
            2 -> {
                val callback = (target as ItemSelectionFragment).loadPageAction
                // Without a loadPageAction the click does nothing.
                if (callback != null) {
                    // Everything the load needs comes from the callback's presenter: its view, its
                    // selection handler, its model and its current page.
                    val presenter = callback.presenter
                    val view = presenter.view
                    val selectionHandler = presenter.selectionHandler
                    (view as ItemSelectionFragment).showLoading(true)
                    // The request carries the current page, both the selected and the unselected
                    // ids from the selection handler, and two ItemSelectionAction callbacks on the
                    // same presenter that differ only in their kinds, 1 and 2.
                    presenter.model.loadItems(
                        presenter.page, selectionHandler.getSelectedIds(), selectionHandler.getUnselectedIds(),
                        ItemSelectionAction(presenter, 1), ItemSelectionAction(
                            presenter,
                            2
                        )
                    )
                }
            }
        else -> null
    }

private fun ViewClickDispatcher.kind10(): Any? =
    when (caseId) {
            10 -> {
                // scrollToPosition returns Unit, so this function returns Unit for caseId 10 and
                // null for any other caseId.
                val binding = (target as MainScreenView).collageBinding
                // Jumps the collage list back to its first item.
                binding.recyclerView.scrollToPosition(0)
            }
        else -> null
    }

private fun ViewClickDispatcher.kind16(): Any? =
    when (caseId) {
            16 -> {
                // The table is cleared for the EntityDatabaseSuggestMaster entity class on every
                // click of this kind, even when the fragment has no adapter yet.
                val fragment = target as MastersSearchFragment
                val companion = MastersSearchFragment.Companion
                // Stored suggestions are cleared first, then the in-memory list. A missing adapter
                // or header binding is skipped.
                AutoSuggestMasterDatabase.database.clearTable(EntityDatabaseSuggestMaster::class.java)
                val adapter = fragment.adapter
                adapter?.clear()
                // Only the header's contentLayout is hidden; the header binding itself stays, and
                // nothing in this branch shows the layout again.
                val binding = fragment.headerBinding
                // View.GONE hides the header content.
                binding?.contentLayout?.visibility = View.GONE
            }
        else -> null
    }

private fun ViewClickDispatcher.kind17(): Any? =
    when (caseId) {
            17 -> {
                // The target is the date picker itself; dialog and materialDatePicker refer to the
                // same object.
                val dialog = target as MaterialDatePicker<*>
                val materialDatePicker = dialog
                // v0's enabled state is set from T0() of the object d0() returns, before Z is
                // toggled and D flips.
                val selector = materialDatePicker.d0()
                materialDatePicker.v0.isEnabled = selector.T0()
                // Z is toggled before D changes, and the content description below is chosen from
                // D, not read from Z.
                materialDatePicker.Z.toggle()
                // D alternates between 1 and 0. Any value other than 1 becomes 1.
                materialDatePicker.D = if ((materialDatePicker.D != 1)) {
                    1
                } else {
                    0
                }
                val toggleButton = materialDatePicker.Z
                // The text is chosen after the flip, so the content description matches the new D.
                val text = if ((materialDatePicker.D == 1)) {
                    toggleButton.context.getString(2131952923)
                } else {
                    toggleButton.context.getString(2131952925)
                }

                materialDatePicker.Z.contentDescription = text
                // g0 runs only after D and the content description are updated.
                materialDatePicker.g0()
            }
        else -> null
    }

private fun ViewClickDispatcher.kind18(): Any? =
    when (caseId) {
            18 -> {
                val view = target as MaterialTapTargetPrompt.PromptView
                val promptFlag = MaterialTapTargetPrompt.PromptView.j
                val captureOwningView = view.g.c
                if (captureOwningView != null) {
                    // The captured view's click, when there is one, runs before f.d().
                    captureOwningView.callOnClick()
                }
                // f.d() is called on every click of this kind, whether or not a captured view was
                // clicked first.
                view.f.d()
            }
        else -> null
    }

private fun ViewClickDispatcher.kind21(): Any? =
    when (caseId) {
            21 -> {
                // The card is handed to MyProfileNotifyCard's static performButtonAction, and its
                // result is what kind21 returns.
                MyProfileNotifyCard.performButtonAction(target as MyProfileNotifyCard)
            }
        else -> null
    }
