/*
 * Turns single-value UI callbacks into calls on one target callback. Each instance is built with a
 * target callback and a kind code, and `invoke` picks a branch by that code. The branch casts the
 * incoming value to the type it expects, usually wraps it in a basket, pick-up-point or
 * email-notification event, and passes the result to the callback. Every branch except kinds 7 and
 * 10 returns Unit. Kind 7 returns a new DrawerState and kind 10 returns either the callback's
 * Throwable or null.
 */
package unnamed

import android.view.View
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.platform.InspectorInfo
import ru.zentevia.common.sdUI.uiMoodel.ElementUI
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent
import ru.zentevia.features.basket.logic.pickUpPoint.models.PickUpPointEvent
import ru.zentevia.features.basket.logic.secondStep.models.RecipientDataType
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEvent
import ru.zentevia.features.settings.logic.model.EmailNotificationEvent

/**
 * Both fields are set once and never reassigned, so an instance always routes values the same way
 * and can be reused for every value its listener delivers.
 */
class EventDispatchCallback(
    private val callback: ValueFunction,
    private val kind: Int,
) : ValueFunction {

    /**
     * `p1` must have the type that the branch expects. A value of another type, or null, makes the
     * cast throw before the callback runs, so the callback never receives a half-built event.
     */
    override fun invoke(p1: Any?): Any? {
        // Kinds 0 to 28 have their own branches. Any other number, negative ones included, falls
        // to the else branch and is treated as an apartment focus change. For example, kind 6 with
        // true sends OnFocusChangeRecipient(true, INPUT_CITY), while kind 99 with true sends
        // OnFocusChangeRecipient(true, APARTMENT).
        return when (kind) {
            0 -> {
                // The view must carry a ViewTagData under the `sd_view_binding` tag id. A view
                // without that tag gives null and the cast throws, so the tag has to be set before
                // this listener fires.
                val binding: ViewTagData = (p1 as View).getTag(R.id.sd_view_binding) as ViewTagData
                callback.invoke(binding)
                Unit
            }

            1 -> {
                // The value is cast to a boxed Long, so an Int product id fails here even when it
                // has the same number.
                val productId: Long = p1 as Long
                val data = FistStepBasketEvent.OnRecommendedAddToBasketClick(productId)
                callback.invoke(data)
                Unit
            }

            2 -> {
                val productId: Long = p1 as Long
                val data = FistStepBasketEvent.OnRecommendedItemClick(productId)
                callback.invoke(data)
                Unit
            }

            3 -> {
                // Only the result of `b()` is forwarded, not the FocusStateImpl object itself.
                val focusState: FocusStateImpl = p1 as FocusStateImpl
                callback.invoke(focusState.b())
                Unit
            }

            4 -> {
                // Unlike kinds 5, 13 and the other text branches, the phone string is passed on as
                // it is, without an event wrapper, so this callback must accept a raw String.
                val phone: String = p1 as String
                callback.invoke(phone)
                Unit
            }

            5 -> {
                val keyword: String = p1 as String
                val data = SecondStepBasketEvent.FindCity(keyword)
                callback.invoke(data)
                Unit
            }

            6 -> {
                // Kinds 6, 14, 16, 19, 21, 23, 24, 27 and the else branch differ only in the
                // RecipientDataType paired with the focus flag, which tells the receiver which
                // recipient field the flag belongs to.
                val hasFocus: Boolean = p1 as Boolean
                val data = SecondStepBasketEvent.OnFocusChangeRecipient(
                    hasFocus,
                    RecipientDataType.INPUT_CITY,
                )
                callback.invoke(data)
                Unit
            }

            7 -> {
                val newValue: DrawerValue = p1 as DrawerValue
                // The callback is handed to the new DrawerState rather than invoked here. The
                // state object becomes the return value, so each call yields a fresh DrawerState.
                DrawerState(newValue, callback)
            }

            8 -> {
                val elementUI: ElementUI = p1 as ElementUI
                val event = EmailNotificationEvent.OnToggleClick(elementUI)
                callback.invoke(event)
                Unit
            }

            9 -> {
                val item: ElementUI = p1 as ElementUI
                val event = EmailNotificationEvent.OnToggleClick(item)
                callback.invoke(event)
                Unit
            }

            10 -> {
                val throwable: Throwable = p1 as Throwable
                // `runCatching` turns any failure into null. This includes the callback throwing,
                // or returning something that is not a Throwable.
                runCatching {
                    val error: Throwable = callback.invoke(throwable) as Throwable
                    // The callback's Throwable is kept only when its message equals the original
                    // message or equals the original's `toString()`; otherwise the result is null.
                    // For example, an original IOException("timeout") mapped to an error with
                    // message "timeout" returns that error. A mapped error with message
                    // "java.io.IOException: timeout" is also returned, and one with message
                    // "other" gives null.
                    if (throwable.message != error.message && error.message != throwable.toString()) null else error
                }.getOrNull()
            }

            11 -> {
                val newValue: InspectorInfo = p1 as InspectorInfo
                // The callback and the label "offset" are passed to `newValue.a.c`; the callback
                // itself is not invoked in this branch.
                newValue.a.c(callback, "offset")
                Unit
            }

            12 -> {
                val it: Boolean = p1 as Boolean
                val event = PickUpPointEvent.OnClickFilterWithFitting
                callback.invoke(event)
                Unit
            }

            13 -> {
                val addressStreet: String = p1 as String
                val data = SecondStepBasketEvent.OnStreetChange(addressStreet)
                callback.invoke(data)
                Unit
            }

            14 -> {
                val hasFocus: Boolean = p1 as Boolean
                val data = SecondStepBasketEvent.OnFocusChangeRecipient(
                    hasFocus,
                    RecipientDataType.ENTRANCE,
                )
                callback.invoke(data)
                Unit
            }

            15 -> {
                val addressHouseEntrance: String = p1 as String
                val data = SecondStepBasketEvent.OnEntranceChange(addressHouseEntrance)
                callback.invoke(data)
                Unit
            }

            16 -> {
                val hasFocus: Boolean = p1 as Boolean
                val data = SecondStepBasketEvent.OnFocusChangeRecipient(
                    hasFocus,
                    RecipientDataType.INDEX,
                )
                callback.invoke(data)
                Unit
            }

            17 -> {
                val addressIndex: String = p1 as String
                val data = SecondStepBasketEvent.OnIndexChange(addressIndex)
                callback.invoke(data)
                Unit
            }

            18 -> {
                val email: String = p1 as String
                val data = SecondStepBasketEvent.OnEmailChange(email)
                callback.invoke(data)
                Unit
            }

            19 -> {
                val hasFocus: Boolean = p1 as Boolean
                val data = SecondStepBasketEvent.OnFocusChangeRecipient(
                    hasFocus,
                    RecipientDataType.INITIAL,
                )
                callback.invoke(data)
                Unit
            }

            20 -> {
                val recipientInitial: String = p1 as String
                val data = SecondStepBasketEvent.OnInitialValueChange(recipientInitial)
                callback.invoke(data)
                Unit
            }

            21 -> {
                val hasFocus: Boolean = p1 as Boolean
                val data = SecondStepBasketEvent.OnFocusChangeRecipient(
                    hasFocus,
                    RecipientDataType.PHONE_NUMBER,
                )
                callback.invoke(data)
                Unit
            }

            22 -> {
                val phone: String = p1 as String
                val data = SecondStepBasketEvent.OnPhoneNumberChange(phone)
                callback.invoke(data)
                Unit
            }

            23 -> {
                val hasFocus: Boolean = p1 as Boolean
                val data = SecondStepBasketEvent.OnFocusChangeRecipient(
                    hasFocus,
                    RecipientDataType.STREET,
                )
                callback.invoke(data)
                Unit
            }

            24 -> {
                val hasFocus: Boolean = p1 as Boolean
                val data = SecondStepBasketEvent.OnFocusChangeRecipient(
                    hasFocus,
                    RecipientDataType.ADDRESS,
                )
                callback.invoke(data)
                Unit
            }

            25 -> {
                val address: String = p1 as String
                val data = SecondStepBasketEvent.OnAddressChange(address)
                callback.invoke(data)
                Unit
            }

            26 -> {
                val addressHouseNumber: String = p1 as String
                val data = SecondStepBasketEvent.OnHouseChange(addressHouseNumber)
                callback.invoke(data)
                Unit
            }

            27 -> {
                val hasFocus: Boolean = p1 as Boolean
                val data = SecondStepBasketEvent.OnFocusChangeRecipient(
                    hasFocus,
                    RecipientDataType.HOUSE,
                )
                callback.invoke(data)
                Unit
            }

            28 -> {
                val isPrivateHouse: Boolean = p1 as Boolean
                val event = SecondStepBasketEvent.OnPrivateHouseClick
                callback.invoke(event)
                Unit
            }

            else -> {
                // The fallback still casts to Boolean, so an unknown kind paired with any other
                // value throws instead of being ignored.
                val hasFocus: Boolean = p1 as Boolean
                val data = SecondStepBasketEvent.OnFocusChangeRecipient(
                    hasFocus,
                    RecipientDataType.APARTMENT,
                )
                callback.invoke(data)
                Unit
            }
        }
    }
}
