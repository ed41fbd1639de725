// Moved out of DispatchFunction.kt unchanged: kinds 0 (compose ScrollingLogic), 8 (stdlib ArraysKt lookup), 7 (secure text field focus), 9 (kotlinx.serialization descriptor names), 16 (snapshot ScatterSet add), 21, 22 and 23 (layout animation, material DismissState / SwipeableState), 28 (text context menu builder) and the old else branch (TextFieldCoreModifierNode bounds), which nothing in the app builds; kept out of the build.
// Each function holds one `when (kind)` branch of DispatchFunction, named after its kind.
package unnamed

import kotlin.collections.ArraysKt
import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.text.SecureTextFieldController
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.material.DismissState
import androidx.compose.material.ResistanceConfig
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt
import androidx.constraintlayout.widget.ConstraintSet
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.core.compose_design_system.utils.StringSource
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.core.utils.ext.Response
import ru.zentevia.features.basket.logic.common.model.CityUIModel
import ru.zentevia.features.basket.logic.secondStep.models.SavedAddressUIModel
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketUIState
import ru.zentevia.presentation.fragment.bonuses.recyclerData.viewHolders.tabsViewHolder.TabsViewHolder
import ru.zentevia.presentation.fragment.newmain.swipeCard.SwipingCardAdapter
import ru.zentevia.presentation.fragment.newmain.view.services.ServiceViewCard
import ru.zentevia.presentation.fragment.settings.view.SettingsPersonalDataView
import ru.zentevia.presentation.fragment.shopsettings.shoprules.ShopRulesFragment
import ru.zentevia.presentation.fragment.shopsettings.shoprules.view.ShopRulesCurrencyView
import ru.zentevia.presentation.fragment.uplist.UplistFragmentContract.View.CheckableData
import ru.zentevia.presentation.fragment.uplist.view.SpinnerView

private fun DispatchFunction.kind0(target: Any?, input: Any?): Any? {
    when (kind) {
            // kind 0: ScrollingLogic applied to an offset
            0 -> {
                // Kind 0 returns a new Offset built from the single packed value that e returns,
                // given k, the input offset's a, and j.
                val logic = target as androidx.compose.foundation.gestures.ScrollingLogic
                val p = input as androidx.compose.ui.geometry.Offset
                return androidx.compose.ui.geometry.Offset(
                    logic.e(logic.k, p.a, logic.j)
                )
            }
    }
    return Unit
}

private fun DispatchFunction.kind7(target: Any?, input: Any?): Any? {
    when (kind) {
            // kind 7: focus change of a secure text field
            7 -> {
                val controller = target as SecureTextFieldController
                val focusState = input as androidx.compose.ui.focus.FocusStateImpl
                // Kind 7 calls a(-1) on the controller's a only when b() on the focus state is
                // false. Otherwise nothing happens.
                if (!focusState.b()) {
                    controller.a.a(-1)
                }
                Unit
            }
    }
    return Unit
}

private fun DispatchFunction.kind9(target: Any?, input: Any?): Any? {
    when (kind) {
            // kind 9: "name: serialName" of an element
            9 -> {
                val desc = target as kotlinx.serialization.descriptors.SerialDescriptorImpl
                val index = input as Int
                // Kind 9 joins three parts: the entry of f at the index, then ": ", then a() on
                // the entry of g at that same index. An index that is valid for f but not for g
                // still throws, at the second lookup.
                return "${desc.f[index]}: ${desc.g[index].a()}"
            }
    }
    return Unit
}

private fun DispatchFunction.kind16(target: Any?, input: Any?): Any? {
    when (kind) {
            // kind 16: record a read and add the value to the set
            16 -> {
                val targetSet = target as androidx.collection.MutableScatterSet<Any?>
                val value = input

                // i(4) runs on every StateObjectImpl passed in, including one already in the set.
                // Values of any other type, null included, go straight to d.
                if (value is StateObjectImpl) {
                    value.i(4)
                }

                targetSet.d(value)
                Unit
            }
    }
    return Unit
}

private fun DispatchFunction.kind21(target: Any?, input: Any?): Any? {
    when (kind) {
            21 -> {
                val action = target as androidx.compose.foundation.layout.v
                val scope = input as AnimationScope
                // The scope's f must be an AnimationVector1D, or the cast throws
                // ClassCastException. Its a is passed as the second argument, after e.value.
                action.invoke(
                    scope.e.value,
                    (scope.f as androidx.compose.animation.core.AnimationVector1D).a
                )
                Unit
            }
    }
    return Unit
}

private fun DispatchFunction.kind22(target: Any?, input: Any?): Any? {
    when (kind) {
            // kind 22: horizontal offset of a DismissState
            22 -> {
                val dismissState = target as DismissState
                val anchors = input as androidx.compose.ui.unit.b

                // The rounded value of e.value is shifted into the upper 32 bits, which IntOffset
                // reads as x, and y is left at 0. For example, 12.6 gives x 13 and y 0. For -3.0
                // the shifted long is 0xFFFFFFFD00000000, which still reads as x -3 and y 0.
                val offsetY = dismissState.e.value.roundToInt().toLong()
                return IntOffset(
                    offsetY shl 32
                )
            }
    }
    return Unit
}

private fun DispatchFunction.kind23(target: Any?, input: Any?): Any? {
    when (kind) {
            // kind 23: drag a SwipeableState, applying resistance past its bounds
            23 -> {
                val state = target as SwipeableState
                val deltaFloat = input as Float
                // Worked example: g.c() is 90, delta 20, k 0 and l 100. Then newRawOffset is 110,
                // clampedOffset is 100 and previousRawOffset is 10. With c 10 and a 50, the ratio
                // is 0.2 and sin(0.1π) is about 0.309. The overflow is 50/10 × 0.309, about 1.55.
                // So e.j gets about 101.55, f.j gets 10 and g.j gets 110.
                val newRawOffset = state.g.c() + deltaFloat
                val clampedOffset = newRawOffset.coerceIn(
                    state.k,
                    state.l,
                )
                // previousRawOffset holds how far newRawOffset lies outside k..l. It is negative
                // below k, positive above l, and 0 inside the range.
                val previousRawOffset = newRawOffset - clampedOffset
                var computedOverflow = 0f
                val config = state.o.value as ResistanceConfig?
                if (config != null) {
                    // A negative excess picks b. Zero or a positive excess picks c.
                    val resistanceFactor = if (previousRawOffset <
                        0f
                    ) {
                        config.b
                    } else {
                        config.c
                    }
                    // A zero factor skips the formula, which would divide by it, and leaves the
                    // overflow at 0. A null config does the same.
                    if (resistanceFactor != 0f) {
                        val basis = config.a
                        val fractionByLimit = previousRawOffset / basis
                        // Clamping the ratio to -1..1 caps the sine term at ±1. So the overflow
                        // never exceeds basis / resistanceFactor in size, however far the drag
                        // goes.
                        val limitedRatio = fractionByLimit.coerceIn(-1f, 1f)
                        computedOverflow = ((basis / resistanceFactor) * kotlin.math.sin(Math.PI.toFloat() * limitedRatio / 2.0f)).toFloat()
                    }
                }
                state.e.j(clampedOffset + computedOverflow)
                state.f.j(previousRawOffset)
                // g.j receives the unclamped newRawOffset, so the next drag adds its delta on top
                // of that raw value and not on top of the clamped one.
                state.g.j(newRawOffset)
                return Unit
            }
    }
    return Unit
}

private fun DispatchFunction.kind28(target: Any?, input: Any?): Any? {
    when (kind) {
            28 -> {
                val scope = target as TextContextMenuBuilderScope
                val builder = input as ValueFunction
                // Kind 28 runs the builder on the scope and discards its result.
                builder.invoke(scope)
                Unit
            }
    }
    return Unit
}

private fun DispatchFunction.kindelse(target: Any?, input: Any?): Any? {
    when (kind) {
            // kind 29: bounds for the text field's context menu
            else -> {
                val node = target as TextFieldCoreModifierNode
                val hostLayout = input as ta1
                // When the node's u.A.value is null, Rect.f is used as the host bounds.
                val hostBounds = node.u.A.value ?: Rect.f

                val child = node.s.d()

                return if (child != null) {
                    // With a non-null child, the branch returns what d.b gives for the host
                    // bounds, the child and the host layout.
                    androidx.compose.foundation.text.contextmenu.modifier.d.b(
                        hostBounds,
                        child,
                        hostLayout,
                    )
                } else {
                    Checks.throwIllegalState("Required value was null.")
                    Unreachable.fail()
                    null
                }
            }
    }
    return Unit
}

private fun DispatchFunction.kind8(target: Any?, input: Any?): Any? {
    when (kind) {
            8 -> {
                // Kind 8 returns ArraysKt.e applied to the input and the array. A primitive array
                // such as IntArray fails the cast to Array<Any?> with ClassCastException.
                val array = target as Array<Any?>
                val element = input
                return ArraysKt.e(element, array)
            }
    }
    return Unit
}


// Moved out of DispatchFunction.kt unchanged: kinds 2, 3, 4, 5, 6, 10, 11, 13, 14, 15, 17, 24, 25, which no file of the tree builds (builders: SearchTabFragment 1, SetDeliveryPointFragment 12, SpinnerViewParser 18, SubscriptionsScreenViewModel 19, SubscriptionsScreenEffect2 20, TemplatesListView 27) and which do not compile.
private fun DispatchFunction.kinds2_w20(p1: Any?): Any? {
    when (kind) {
            // kind 2: saved-address sheet of the recipient address
            2 -> {
                val unit = target as kotlin.Unit
                val currentState = input as SecondStepBasketUIState
                val recipientData = currentState.recipientData
                val addressData = recipientData.address
                // Kind 2 copies three nested levels: address inside recipientData inside the whole
                // state. Only savedAddressBottomSheet changes, to the Unit target; every other
                // field keeps its value.
                val updatedAddress = addressData.copy(
                    savedAddressBottomSheet = unit,
                )
                return currentState.copy(
                    recipientData = recipientData.copy(
                        address = updatedAddress,
                    ),
                )
            }
    }
    return Unit
}
private fun DispatchFunction.kinds3_w20(p1: Any?): Any? {
    when (kind) {
            // kind 3: city selected
            3 -> {
                val city = target as CityUIModel
                val currentState = input as SecondStepBasketUIState
                val deliveryData = currentState.deliveryData
                // Kind 3 makes four changes in one copy. It sets the search text to the city name,
                // clears the city error, records the city as selected and empties citiesList. So
                // no state is produced where a city is chosen but old suggestions remain.
                val updatedCityInput = deliveryData.cityInputModel.copy(
                    searchCity = city.name,
                    errorMessage = null,
                )
                return currentState.copy(
                    deliveryData = deliveryData.copy(
                        cityInputModel = updatedCityInput,
                        selectedCity = city,
                        citiesList = kotlinx.collections.immutable.persistentListOf(),
                    ),
                )
            }
    }
    return Unit
}
private fun DispatchFunction.kinds4_w20(p1: Any?): Any? {
    when (kind) {
            // kind 4: saved address selected
            4 -> {
                val address = target as SavedAddressUIModel
                val currentState = input as SecondStepBasketUIState
                val recipientData = currentState.recipientData

                // Choosing a saved address sets the sheet to null and clears the errors on
                // address, index and initials. The phone copy replaces only input, so any phone
                // error stays.
                val updatedAddress = recipientData.address.copy(
                    input = address.address,
                    savedAddressBottomSheet = null,
                    errorMessage = null,
                )

                // Only digits are kept. For example, "+1 (555) 010-20-30" becomes "15550102030".
                val cleanedPhone = address.phoneNumber.filter { it.isDigit() }
                val updatedPhone = recipientData.phone.copy(
                    input = cleanedPhone
                )

                val updatedIndex = recipientData.index.copy(
                    input = address.index,
                    errorMessage = null
                )
                return currentState.copy(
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
    }
    return Unit
}
private fun DispatchFunction.kinds5_w20(p1: Any?): Any? {
    when (kind) {
            // kind 5: street selected
            5 -> {
                val streetPair = target as Pair<*, *>
                val currentState = input as SecondStepBasketUIState
                val recipientData = currentState.recipientData
                val streetData = recipientData.street
                // The pair's first becomes the typed text and its second becomes streetFiasId.
                // Both casts are to non-null String, so a null or non-String member throws. In the
                // same copy, isLoading turns off and streetList is emptied.
                val updatedStreet = streetData.copy(
                    input = streetPair.first as String,
                    isLoading = false,
                    streetFiasId = streetPair.second as String,
                    streetList = kotlinx.collections.immutable.persistentListOf(),
                )
                return currentState.copy(
                    recipientData = recipientData.copy(
                        street = updatedStreet,
                    ),
                )
            }
    }
    return Unit
}
private fun DispatchFunction.kinds6_w20(p1: Any?): Any? {
    when (kind) {
            // kind 6: city lookup failed
            6 -> {
                val exception = target as ru.zentevia.common.model.AppException
                val currentState = input as SecondStepBasketUIState
                val deliveryData = currentState.deliveryData
                // The exception's message becomes the city error as plain text. The delivery
                // choices are reset: pick point to null, courier to false and promotion info to
                // null.
                val errorCityInput = deliveryData.cityInputModel.copy(
                    errorMessage = StringSource.PlainText(exception.message),
                )
                return currentState.copy(
                    deliveryData = deliveryData.copy(
                        cityInputModel = errorCityInput,
                        selectedDeliveryFromPickPoint = null,
                        selectedDeliveryFromCourier = false,
                        infoPromotionUI = null,
                    ),
                )
            }
    }
    return Unit
}
private fun DispatchFunction.kinds10_w20(p1: Any?): Any? {
    when (kind) {
            10 -> {
                val defLambda = target as DefinitionLambda
                val defResponse = input as Response
                // Only successful responses reach the lambda, with getData() and getType(). Failed
                // responses are dropped with no call at all.
                if (defResponse.isSuccessful()) {
                    defLambda.invoke(defResponse.getData(), defResponse.getType())
                }
                Unit
            }
    }
    return Unit
}
private fun DispatchFunction.kinds11_w20(p1: Any?): Any? {
    when (kind) {
            // kind 11: constraints of ServiceViewCard
            11 -> {
                val serviceCard = target as ServiceViewCard
                val layout = input as ConstraintSet

                // Kind 11 stacks title, subtitle and price in a vertical column, each 8 dp in from
                // the sides. The title is 10 dp from the top, each next label is 10 dp below the
                // one before, and the price is also 10 dp above the bottom. The price ends 8 dp
                // before the arrow.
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
                // z receives 0.0f together with the id, and the same call is repeated for the
                // subtitle and the price.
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
                // Only the price's entry from p(id) gets its e.y set to 1.0f.
                layout.p(serviceCard.priceLabel.id).e.y = 1.0f

                ConstraintSetExt.endToParent(
                    layout,
                    serviceCard.arrowView, AppHelpers.dpToPx(8),
                )
                // The arrow's top and bottom are tied to the price's top and bottom, so it moves
                // with the price row. It stays 8 dp from the parent's end.
                ConstraintSetExt.topToTopOf(
                    layout,
                    serviceCard.arrowView, serviceCard.priceLabel,
                )
                ConstraintSetExt.bottomToBottomOf(
                    layout,
                    serviceCard.arrowView, serviceCard.priceLabel,
                )

                // The badge takes the parent's top-end corner with zero margins.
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
    }
    return Unit
}
private fun DispatchFunction.kinds13_w20(p1: Any?): Any? {
    when (kind) {
            // Kind 13 forwards the view and the flag to fireEmailCollapsing.
            13 -> SettingsPersonalDataView.fireEmailCollapsing(
                target as SettingsPersonalDataView,
                input as Boolean,
            )
    }
    return Unit
}
private fun DispatchFunction.kinds14_w20(p1: Any?): Any? {
    when (kind) {
            // kind 14: constraints of ShopRulesCurrencyView
            14 -> {
                val currencyView = target as ShopRulesCurrencyView
                val layout = input as ConstraintSet
                // Kind 14 places the title 20 dp from the top, 16 dp from the start and 9 dp from
                // the bottom. The question button starts 6 dp after the title's end, and its top
                // and bottom are tied to the title's, keeping it level with the title. The button
                // ends 16 dp from the parent's end.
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
    }
    return Unit
}
private fun DispatchFunction.kinds15_w20(p1: Any?): Any? {
    when (kind) {
            15 -> {
                val shopRulesFragment = target as ShopRulesFragment
                val toastText = input as String
                // Kind 15 shows the string through DialogUtils.showMessage, using the fragment's
                // context and null as the last argument. requireContext throws
                // IllegalStateException if the fragment is not attached.
                DialogUtils.showMessage(
                    toastText,
                    shopRulesFragment.requireContext(),
                    null,
                )
                Unit
            }
    }
    return Unit
}
private fun DispatchFunction.kinds17_w20(p1: Any?): Any? {
    when (kind) {
            17 -> {
                val spinnerView = target as SpinnerView
                val selectedIndex = input as Int
                val selectedItem = spinnerView.variants.get(selectedIndex)
                        as CheckableData

                // The item's value is turned into a Float and then truncated toward zero into an
                // Int. So 2.7 gives 2 and -2.7 gives -2.
                spinnerView.onPaymentMethodCheck.invoke(
                    selectedItem.value.toFloat().toInt()
                )
                Unit
            }
    }
    return Unit
}
private fun DispatchFunction.kinds24_w20(p1: Any?): Any? {
    when (kind) {
            // kind 24: card opened; clears the current item and refreshes its position
            24 -> {
                val swipingCardAdapter = target as SwipingCardAdapter
                val workInfo = input as EntityWorkInfo

                val itemId = workInfo.getItemId()
                val currentId = swipingCardAdapter.currentItemId
                // The current id is cleared, and that card's position passed to k, only when the
                // opened card is the current one. Opening any other card leaves currentItemId as
                // it is. detailsHandler is called in every case.
                if (currentId != null && currentId == itemId) {
                    swipingCardAdapter.currentItemId = null
                    val index = swipingCardAdapter.currentList.indexOfFirst {
                        it.getItemId() == itemId
                    }
                    // indexOfFirst yields -1 when the card is no longer in currentList, and k is
                    // then skipped.
                    if (index != -1) {
                        swipingCardAdapter.k(index)
                    }
                }
                swipingCardAdapter.detailsHandler.invoke(workInfo)
                Unit
            }
    }
    return Unit
}
private fun DispatchFunction.kinds25_w20(p1: Any?): Any? {
    when (kind) {
            25 -> {
                val viewHolder = target as TabsViewHolder
                val targetPosition = input as Int
                val autoSwipeRunnable = CommentsRunnable(
                    viewHolder,
                    targetPosition, 3
                )
                // post queues the runnable on the view pager, so the page change runs later on the
                // UI thread and not inside this call. The position and the 3 are passed to
                // CommentsRunnable unchanged.
                viewHolder.viewPager.post(autoSwipeRunnable)
                Unit
            }
    }
    return Unit
}
