/*
 * Loads the second basket step's purchase data and turns the result or error into screen state.
 * Request inputs are read from the current actions state, `purchaseInfoState`,
 * `deliveryPointIdState` and `navigationModel`. On success `purchaseInfoState` is replaced first,
 * and `updateState` then gets an intent built from the returned shop. On failure the error code
 * picks a modal dialog, an actions intent, a return to the first step or a failure status.
 */
package ru.zentevia.features.basket.logic.secondStep

import kotlinx.coroutines.flow.update
import ru.zentevia.common.model.AppException
import ru.zentevia.core.ciceroneCoordinator.basket.BasketSecondStepCoordinatorImpl
import ru.zentevia.core.compose_design_system.common.ScreenContentStatus
import ru.zentevia.core.compose_design_system.utils.StringSource
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryType
import ru.zentevia.features.basket.logic.secondStep.models.PurchaseInfoStateModel
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepModalDialog
import unnamed.intOrZero
import unnamed.longOrZero

internal suspend fun SecondStepBasketViewModel.onScreenInit2(preferredDeliveryType: DeliveryType, skipLoading: Boolean = false) {
        // Only a selected agreement-delivery type yields a value here: null if any agreement
        // option is ticked, otherwise the stored delivery method id; every other case passes null
        // as `delivery`.
        val cityId = actions.value.deliveryData.typesOfDelivery
            .find { it.isSelected && it.type == DeliveryType.DELIVERY_BY_AGREEMENT }
            ?.let {
                if (actions.value.deliveryData.deliveryByAgreementType.items.any { it.isSelect })
                    null
                else
                    purchaseInfoState.value.deliveryMethodId
            }
        // The city chosen on screen wins over the one the screen was opened with.
        val cityIdVal = actions.value.deliveryData.selectedCity?.cityId ?: navigationModel.cityId
        val cart = navigationModel.selectedItems.toString()
        // A delivery point is sent only when the preferred type is not agreement delivery.
        val deliveryPointId = if (preferredDeliveryType != DeliveryType.DELIVERY_BY_AGREEMENT)
            deliveryPointIdState.value
        else null
        getPurchaseUseCase(
            masterId = navigationModel.masterId,
            delivery = cityId,
            city = cityIdVal,
            cart = cart,
            deliveryPointId = deliveryPointId,
        ).onSuccess { result ->
            val hasPointNow = result.shop.deliveryMethod.points?.isNotEmpty() ?: false
            val isCourierNow = result.shop.deliveryMethod.couriers?.isNotEmpty() ?: false
            val isTemplateNow = result.shop.deliveryMethod.templates?.isNotEmpty() ?: false
            // The previous method id is carried forward only when it is above zero; otherwise the
            // else-branch picks a fresh default.
            val deliveryMethodFinal = purchaseInfoState.value.deliveryMethodId.intOrZero().takeIf {
                it > 0
            }
            purchaseInfoState.value = PurchaseInfoStateModel(
                deliveryMethodId = if (deliveryMethodFinal != null) {
                    // The previous id is kept if it equals the first pick point's, first courier's
                    // or first template's id, or 100. Otherwise the first available kind wins in
                    // the order points, couriers, templates. For example, previous 7 with pick
                    // points [3] gives 3.
                    when (deliveryMethodFinal) {
                        result.shop.deliveryData.deliveryPoints.firstOrNull()?.id.intOrZero(),
                        result.shop.deliveryMethod.couriers?.firstOrNull()?.id.intOrZero(),
                        result.shop.deliveryMethod.templates?.firstOrNull()?.id.intOrZero(),
                        100 -> {
                            purchaseInfoState.value.deliveryMethodId.intOrZero()
                        }

                        else -> when {
                            hasPointNow -> result.shop.deliveryData.deliveryPoints.firstOrNull()?.id.intOrZero()
                            isCourierNow -> result.shop.deliveryMethod.couriers?.firstOrNull()?.id.intOrZero()
                            isTemplateNow -> result.shop.deliveryMethod.templates?.firstOrNull()?.id.intOrZero()
                            // 100: delivery method id used when no other method is available
                            else -> 100
                        }
                    }
                } else {
                    // No usable previous id, so the same priority applies: first point, then
                    // courier, then template, else 100.
                    when {
                        hasPointNow -> result.shop.deliveryData.deliveryPoints.firstOrNull()?.id.intOrZero()
                        isCourierNow -> result.shop.deliveryMethod.couriers?.firstOrNull()?.id.intOrZero()
                        isTemplateNow -> result.shop.deliveryMethod.templates?.firstOrNull()?.id.intOrZero()
                        else -> 100
                    }
                },
                agreementPaymentMethodId = result.shop.agreementPaymentMethodId.intOrZero(),
                onlinePaymentMethodId = result.shop.onlinePaymentMethodId,
                itemsForOrder = result.shop.itemsForOrder,
                showTime = result.shop.showTime.longOrZero()
            )
            // Runs after `purchaseInfoState` is replaced, so the new method ids are in place when
            // the intent is handled.
            updateState(
                intent(
                    shop = result.shop,
                    type = preferredDeliveryType,
                    skipLoading = skipLoading
                )
            )
        }.onFailure { throwable ->
            if (throwable is AppException) {
                // `ignoredErrorCodes` is checked before the numbered codes, so a code listed there
                // takes the first branch even if it is also 609, 611, 613 or 614.
                when (throwable.errorCode) {
                    in SecondStepBasketViewModel.ignoredErrorCodes -> {
                        state.update {
                            it.copy(
                                modalDialog = SecondStepModalDialog.CustomErrorMessageWithNavigate(
                                    errorText = throwable.message
                                )
                            )
                        }
                    }

                    // Same dialog as above, but with an explicit "got it" action label.
                    609, 611 -> {
                        state.update {
                            it.copy(
                                modalDialog = SecondStepModalDialog.CustomErrorMessageWithNavigate(
                                    errorText = throwable.message,
                                    actionText = StringSource.ResourceText(R.string.got_it)
                                )
                            )
                        }
                    }

                    613 -> {
                        // The server message is passed to the actions intent instead of opening a
                        // dialog.
                        updateState(actions.intent(throwable.message))
                    }

                    614 -> {
                        // Go back to the first step and ask it to refresh
                        val router = (basketCoordinator as BasketSecondStepCoordinatorImpl).router
                        // The result goes out under this key before `exit()`, so the first step's
                        // listener gets it. Unit is sent when the error has no message.
                        router.sendResult(throwable.message ?: Unit, "need_to_refresh_first_step_listener")
                        router.exit()
                    }

                    else -> state.update {
                        // Unknown codes, like non-`AppException` errors below, switch the whole
                        // screen to the failure status.
                        it.copy(
                            state = ScreenContentStatus.Failure()
                        )
                    }
                }
            } else {
                state.update {
                    it.copy(
                        state = ScreenContentStatus.Failure()
                    )
                }
            }
        }
    }
