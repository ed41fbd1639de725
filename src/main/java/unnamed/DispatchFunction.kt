package unnamed

import androidx.constraintlayout.widget.ConstraintSet
import kotlinx.collections.immutable.toPersistentList
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.common.model.map.AddressPoint
import ru.zentevia.core.compose_design_system.utils.StringSource
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.core.utils.ext.Response
import ru.zentevia.features.basket.logic.common.model.CityUIModel
import ru.zentevia.features.basket.logic.secondStep.models.SavedAddressUIModel
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketUIState
import ru.zentevia.features.profile.logic.model.ScreenMode
import ru.zentevia.features.profile.logic.model.ScreenType
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenUIState
import ru.zentevia.presentation.fragment.bonuses.recyclerData.viewHolders.tabsViewHolder.TabsViewHolder
import ru.zentevia.presentation.fragment.newmain.swipeCard.SwipingCardAdapter
import ru.zentevia.presentation.fragment.newmain.view.services.ServiceViewCard
import ru.zentevia.presentation.fragment.settings.view.SettingsPersonalDataView
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.view.TemplatesListView
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SetDeliveryPointFragment
import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragment
import ru.zentevia.presentation.fragment.shopsettings.shoprules.parser.TemplateParserFactory
import ru.zentevia.presentation.fragment.shopsettings.shoprules.view.ShopRulesCurrencyView
import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract.View.CheckableData
import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract.View.SpinnerViewData
import ru.zentevia.presentation.fragment.uplist.view.SpinnerView
import ru.zentevia.presentation.fragment.works.SearchTabFragment
import ru.zentevia.presentation.fragment.works.model.SearchTabAutoSuggestData

// One-argument function whose body is chosen by `kind`; `receiver` is the
// value captured for that body.
class DispatchFunction(val receiver: Any?, val kind: Int) : ValueFunction {
    /**
     * Every branch casts receiver and argument blindly, so a kind paired with the wrong types
     * throws ClassCastException at the first cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val target = receiver
        val input = p1
        // Kinds 0, 7, 8, 9, 16, 21, 22, 23, 28 and the old else branch (text-field bounds) moved to
        // DispatchFunctionLibInternals.kt (library internals; nothing in the app builds them).
        return when (kind) {

            // kind 1: auto-suggest results for the search tab
            1 -> {
                val fragment = target as SearchTabFragment
                val data = input as SearchTabAutoSuggestData
                val suggestions = data.suggestions
                fragment.adapter.clear()
                if (suggestions != null && suggestions.isNotEmpty()) {
                    fragment.adapter.addAll(suggestions)
                    throw NullPointerException()
                }
                Unit
            }

            // kind 2: saved-address sheet of the recipient address
            2 -> {
                val unit = target as kotlin.Unit
                val currentState = input as SecondStepBasketUIState
                val recipientData = currentState.recipientData
                val addressData = recipientData.address
                val updatedAddress = addressData.copy(
                    savedAddressBottomSheet = unit,
                )
                currentState.copy(
                    recipientData = recipientData.copy(
                        address = updatedAddress,
                    ),
                )
            }

            // kind 3: city selected
            3 -> {
                val city = target as CityUIModel
                val currentState = input as SecondStepBasketUIState
                val deliveryData = currentState.deliveryData
                // Selecting a city clears the field's error, and emptying citiesList below clears
                // the suggestions.
                val updatedCityInput = deliveryData.cityInputModel.copy(
                    searchCity = city.name,
                    errorMessage = null,
                )
                currentState.copy(
                    deliveryData = deliveryData.copy(
                        cityInputModel = updatedCityInput,
                        selectedCity = city,
                        citiesList = kotlinx.collections.immutable.persistentListOf(),
                    ),
                )
            }

            // kind 4: saved address selected
            4 -> {
                val address = target as SavedAddressUIModel
                val currentState = input as SecondStepBasketUIState
                val recipientData = currentState.recipientData

                // Filling the field from a saved address also clears its error and closes the
                // saved-address sheet.
                val updatedAddress = recipientData.address.copy(
                    input = address.address,
                    savedAddressBottomSheet = null,
                    errorMessage = null,
                )

                // Only digits are kept, so "+1 (555) 010-99" becomes "155501099".
                val cleanedPhone = address.phoneNumber.filter { it.isDigit() }
                val updatedPhone = recipientData.phone.copy(
                    input = cleanedPhone
                )

                // Each filled field has its error cleared, so a stale validation message does not
                // survive the autofill.
                val updatedIndex = recipientData.index.copy(
                    input = address.index,
                    errorMessage = null
                )
                currentState.copy(
                    recipientData = recipientData.copy(
                        initials = recipientData.initials.copy(
                            input = address.recipient,
                            errorMessage = null
                        ),
                        phone = updatedPhone,
                        address = updatedAddress,
                        index = updatedIndex,
                    ),
                )
            }

            // kind 5: street selected
            5 -> {
                val streetPair = target as Pair<*, *>
                val currentState = input as SecondStepBasketUIState
                val recipientData = currentState.recipientData
                val streetData = recipientData.street
                // Both pair components must be non-null Strings; otherwise the casts throw.
                // Clearing streetList removes the remaining suggestions.
                val updatedStreet = streetData.copy(
                    input = streetPair.first as String,
                    isLoading = false,
                    streetFiasId = streetPair.second as String,
                    streetList = kotlinx.collections.immutable.persistentListOf(),
                )
                currentState.copy(
                    recipientData = recipientData.copy(
                        street = updatedStreet,
                    ),
                )
            }

            // kind 6: city lookup failed
            6 -> {
                val exception = target as ru.zentevia.common.model.AppException
                val currentState = input as SecondStepBasketUIState
                val deliveryData = currentState.deliveryData
                // Besides the error, any chosen pick point, the courier flag and the promotion
                // info are reset together.
                val errorCityInput = deliveryData.cityInputModel.copy(
                    errorMessage = StringSource.PlainText(exception.message),
                )
                currentState.copy(
                    deliveryData = deliveryData.copy(
                        cityInputModel = errorCityInput,
                        selectedDeliveryFromPickPoint = null,
                        selectedDeliveryFromCourier = false,
                        infoPromotionUI = null,
                    ),
                )
            }




            10 -> {
                val defLambda = target as DefinitionLambda
                val defResponse = input as Response
                // Unsuccessful responses are dropped without calling the lambda, and Unit is
                // returned either way.
                if (defResponse.isSuccessful()) {
                    defLambda.invoke(defResponse.getData(), defResponse.getType())
                }
                Unit
            }

            // kind 11: constraints of ServiceViewCard
            11 -> {
                val serviceCard = target as ServiceViewCard
                val layout = input as ConstraintSet

                // All margins are given in dp and converted to pixels here.
                ConstraintSetExt.startToParent(
                    layout,
                    serviceCard.titleLabel, AppHelpers.dpToPx(8),
                )
                ConstraintSetExt.topToParent(
                    layout,
                    serviceCard.titleLabel, AppHelpers.dpToPx(10),
                )
                ConstraintSetExt.endToParent(
                    layout,
                    serviceCard.titleLabel, AppHelpers.dpToPx(8),
                )
                layout.z(0.0f, serviceCard.titleLabel.id)

                ConstraintSetExt.startToParent(
                    layout,
                    serviceCard.subtitleLabel, AppHelpers.dpToPx(8),
                )
                ConstraintSetExt.endToParent(
                    layout,
                    serviceCard.subtitleLabel, AppHelpers.dpToPx(8),
                )
                ConstraintSetExt.topToBottomOf(
                    layout, serviceCard.subtitleLabel, serviceCard.titleLabel,
                    AppHelpers.dpToPx(10),
                )
                layout.z(0.0f, serviceCard.subtitleLabel.id)

                ConstraintSetExt.startToParent(
                    layout,
                    serviceCard.priceLabel, AppHelpers.dpToPx(8),
                )
                ConstraintSetExt.bottomToParent(
                    layout,
                    serviceCard.priceLabel, AppHelpers.dpToPx(10),
                )
                // The price label ends at the arrow's start, so long prices stop before the arrow
                // instead of overlapping it.
                ConstraintSetExt.endToStartOf(
                    layout,
                    serviceCard.priceLabel, serviceCard.arrowView,
                    AppHelpers.dpToPx(8),
                )
                ConstraintSetExt.topToBottomOf(
                    layout, serviceCard.priceLabel, serviceCard.subtitleLabel,
                    AppHelpers.dpToPx(10),
                )
                layout.z(0.0f, serviceCard.priceLabel.id)
                layout.p(serviceCard.priceLabel.id).e.y = 1.0f

                ConstraintSetExt.endToParent(
                    layout,
                    serviceCard.arrowView, AppHelpers.dpToPx(8),
                )
                // Top-to-top and bottom-to-bottom on the price label centre the arrow vertically
                // on it.
                ConstraintSetExt.topToTopOf(
                    layout,
                    serviceCard.arrowView, serviceCard.priceLabel,
                )
                ConstraintSetExt.bottomToBottomOf(
                    layout,
                    serviceCard.arrowView, serviceCard.priceLabel,
                )

                // Zero margins pin the badge to the card's top-end corner.
                ConstraintSetExt.topToParent(
                    layout,
                    serviceCard.badge, 0,
                )
                ConstraintSetExt.endToParent(
                    layout,
                    serviceCard.badge, 0,
                )
                Unit
            }

            // kind 12: delivery point chosen
            12 -> {
                val fragment = target as SetDeliveryPointFragment
                // A null selection leaves the fragment unchanged.
                val sel = input as AddressPoint?
                if (sel != null) {
                    // The chosen point is stored as its JSON form.
                    fragment.cityPointId = AppHelpers.toJson(sel)
                    fragment.cityEdit.text = sel.getLabel()
                    val btnEnabler = fragment.buttonEnabler
                    // The button is enabled only when both the city id and the point are non-empty
                    // strings.
                    if (fragment.selectedCityId == "" || fragment.cityPointId == "") {
                        btnEnabler.disableButton()
                    } else {
                        btnEnabler.fragment.button.setEnabled(true)
                    }
                }
                Unit
            }

            13 -> SettingsPersonalDataView.fireEmailCollapsing(
                target as SettingsPersonalDataView,
                input as Boolean,
            )

            // kind 14: constraints of ShopRulesCurrencyView
            14 -> {
                val currencyView = target as ShopRulesCurrencyView
                val layout = input as ConstraintSet
                ConstraintSetExt.topToParent(
                    layout,
                    currencyView.titleTextView, AppHelpers.dpToPx(20),
                )
                ConstraintSetExt.startToParent(
                    layout,
                    currencyView.titleTextView, AppHelpers.dpToPx(16),
                )
                ConstraintSetExt.bottomToParent(
                    layout,
                    currencyView.titleTextView, AppHelpers.dpToPx(9),
                )
                ConstraintSetExt.startToEndOf(
                    layout,
                    currencyView.questionButton, currencyView.titleTextView,
                    AppHelpers.dpToPx(6),
                )
                // Anchoring top and bottom to the title centres the question button vertically on
                // it.
                ConstraintSetExt.topToTopOf(
                    layout,
                    currencyView.questionButton, currencyView.titleTextView,
                )
                ConstraintSetExt.bottomToBottomOf(
                    layout,
                    currencyView.questionButton, currencyView.titleTextView,
                )
                ConstraintSetExt.endToParent(
                    layout,
                    currencyView.questionButton, AppHelpers.dpToPx(16),
                )
                layout.z(0.0f, currencyView.questionButton.id)
                Unit
            }

            15 -> {
                val shopRulesFragment = target as ShopRulesFragment
                val toastText = input as String
                DialogUtils.showMessage(
                    toastText,
                    shopRulesFragment.requireContext(),
                    null,
                )
                Unit
            }


            17 -> {
                val spinnerView = target as SpinnerView
                val selectedIndex = input as Int
                // An index outside variants throws. The item must be CheckableData.
                val selectedItem = spinnerView.variants.get(selectedIndex)
                        as CheckableData

                spinnerView.onPaymentMethodCheck.invoke(
                    selectedItem.value.toFloat().toInt()
                )
                Unit
            }

            18 -> {
                val spinnerViewData = target as SpinnerViewData
                val selectedIndex = input as Int
                spinnerViewData.selectedPosition = selectedIndex
                Unit
            }

            // kind 19: leave selection mode
            19 -> {
                val type = target as ScreenType
                val state = input as SubscriptionsScreenUIState
                val list = state.listSubscriptions

                val newSubs = list.subscriptions.map {
                    // Every item is unselected, which keeps selectedCount = 0 below consistent
                    // with the list.
                    it.withSelected(false)
                }.toPersistentList()

                state.copy(
                    listSubscriptions = list.copy(
                        selectedCount = 0,
                        subscriptions = newSubs
                    ),
                    screenType = type,
                    screenMode = ScreenMode.VIEW
                )
            }

            // kind 20: drop a subscription from the list
            20 -> {
                val deleteId = target as Long?
                val state = input as SubscriptionsScreenUIState
                val subList = state.listSubscriptions

                // A null id matches nothing, so the list keeps all its items.
                val newList = subList.subscriptions.filter {
                    deleteId == null || it.userId != deleteId
                }.toPersistentList()

                state.copy(
                    listSubscriptions = subList.copy(
                        totalFound = subList.totalFound - 1,
                        subscriptions = newList
                    )
                )
            }




            // kind 24: card opened; clears the current item and refreshes its position
            24 -> {
                val swipingCardAdapter = target as SwipingCardAdapter
                val workInfo = input as EntityWorkInfo

                val itemId = workInfo.getItemId()
                val currentId = swipingCardAdapter.currentItemId
                // The current item is cleared only when the opened card is that item.
                if (currentId != null && currentId == itemId) {
                    swipingCardAdapter.currentItemId = null
                    val index = swipingCardAdapter.currentList.indexOfFirst {
                        it.getItemId() == itemId
                    }
                    // -1 means the item is no longer in currentList, so no position is refreshed.
                    if (index != -1) {
                        swipingCardAdapter.k(index)
                    }
                }
                // Details open for every card, whether or not it was the current one.
                swipingCardAdapter.detailsHandler.invoke(workInfo)
                Unit
            }

            25 -> {
                val viewHolder = target as TabsViewHolder
                val targetPosition = input as Int
                val autoSwipeRunnable = CommentsRunnable(
                    viewHolder,
                    targetPosition, 3
                )
                // Posting defers the swipe to the view's message queue instead of running it
                // during this call.
                viewHolder.viewPager.post(autoSwipeRunnable)
                Unit
            }

            26 -> {
                val factory = target as TemplateParserFactory
                val template = input as String
                factory.templateMapper.invoke(template)
                Unit
            }

            27 -> {
                val templatesListView = target as TemplatesListView
                val id = input as Long
                templatesListView.onEditClick.invoke(id)
                Unit
            }


            else -> Unit
        }
    }
}
