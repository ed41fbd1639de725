/*
 * Routes one callback to several screen actions: the integer kind, fixed at construction, picks a
 * branch that casts the stored receiver and the call argument to the types that branch expects.
 * The screen branches change the receiver, or call into it, and return Unit. Kinds 19 and 20
 * change nothing in place and instead return a new SubscriptionsScreenUIState built from the one
 * passed in. A kind without a branch does nothing, and a kind paired with the wrong receiver or
 * argument type fails with ClassCastException at the cast.
 */
package unnamed

import ru.zentevia.common.model.map.AddressPoint
import ru.zentevia.features.profile.logic.model.ScreenMode
import ru.zentevia.features.profile.logic.model.ScreenType
import ru.zentevia.features.profile.logic.model.SubscriptionScreenUiModel
import ru.zentevia.features.profile.logic.model.SubscriptionUiModel
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenUIState
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.view.TemplatesListView
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SetDeliveryPointFragment
import ru.zentevia.presentation.fragment.shopsettings.shoprules.parser.TemplateParserFactory
import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract.View.SpinnerViewData
import ru.zentevia.presentation.fragment.works.SearchTabFragment
import ru.zentevia.presentation.fragment.works.model.SearchTabAutoSuggestData

// One-argument function whose body is chosen by `kind`; `receiver` is the
// value captured for that body.
class DispatchFunction(val receiver: Any?, val kind: Int) : ValueFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val target = receiver
        // Kinds 0, 7, 8, 9, 16, 21, 22, 23, 28 and the old else branch (text-field bounds) moved to
        // DispatchFunctionLibInternals.kt (library internals; nothing in the app builds them).
        return when (kind) {

            // kind 1: auto-suggest results for the search tab
            1 -> {
                val fragment = target as SearchTabFragment
                val data = p1 as SearchTabAutoSuggestData
                val suggestions = data.suggestions
                // Clearing first means a null or empty result leaves no stale suggestions behind.
                fragment.adapter.clear()
                if (suggestions != null && suggestions.isNotEmpty()) {
                    fragment.adapter.addAll(suggestions)
                }
                Unit
            }

            // kind 12: delivery point chosen
            12 -> {
                val fragment = target as SetDeliveryPointFragment
                // The cast allows null, and a null selection leaves the fragment untouched.
                val sel = p1 as AddressPoint?
                if (sel != null) {
                    fragment.cityPointId = AppHelpers.toJson(sel)
                    fragment.cityEdit.setText(sel.getLabel())
                    val btnEnabler = fragment.buttonEnabler
                    // The button is turned off unless both the selected city id and the point id
                    // are set.
                    if (fragment.selectedCityId == "" || fragment.cityPointId == "") {
                        btnEnabler.disableButton()
                    } else {
                        // Turns the button on through the enabler's fragment reference rather than
                        // through an enabler method.
                        btnEnabler.fragment.button.setEnabled(true)
                    }
                }
                Unit
            }

            18 -> {
                val spinnerViewData = target as SpinnerViewData
                // The spinner position is stored as given and is not mapped to a separate
                // payment-method id.
                val selectedIndex = p1 as Int
                spinnerViewData.selectedPaymentMethodId = selectedIndex
                Unit
            }

            // kind 19: leave selection mode
            19 -> {
                val type = target as ScreenType
                val state = p1 as SubscriptionsScreenUIState
                val list = state.listSubscriptions

                // Clears the selected flag on every subscription, so the selected count below is
                // reset to 0 to match.
                val newSubs = list.subscriptions.map {
                    SubscriptionUiModel.copyWithSelected(it as SubscriptionUiModel, false)
                }

                // totalFound and isLoading are carried over, the receiver becomes the screen type,
                // and the mode returns to VIEW.
                state.copy(
                    listSubscriptions = SubscriptionScreenUiModel(
                        0, list.totalFound, list.isLoading, PersistentListsKt.asPersistentList(newSubs)
                    ),
                    screenType = type,
                    screenMode = ScreenMode.VIEW
                )
            }

            // kind 20: drop a subscription from the list
            20 -> {
                val deleteId = target as Long?
                val state = p1 as SubscriptionsScreenUIState
                val subList = state.listSubscriptions

                // A null id keeps every item, and every item whose userId matches is removed, not
                // just the first.
                val newList = subList.subscriptions.filter {
                    deleteId == null || (it as SubscriptionUiModel).userId != deleteId
                }

                // totalFound drops by the number removed; for example, 10 found with one matching
                // item loaded becomes 9.
                state.copy(
                    listSubscriptions = SubscriptionScreenUiModel(
                        subList.selectedCount, subList.totalFound - (subList.subscriptions.size - newList.size), subList.isLoading,
                        PersistentListsKt.asPersistentList(newList)
                    )
                )
            }

            26 -> {
                val factory = target as TemplateParserFactory
                val template = p1 as String
                // The mapper's result is discarded.
                factory.templateMapper.invoke(template)
                Unit
            }

            27 -> {
                val templatesListView = target as TemplatesListView
                val id = p1 as Long
                // Passes the id straight on to the view's edit handler.
                templatesListView.onEditClick.invoke(id)
                Unit
            }

            else -> Unit
        }
    }
}
