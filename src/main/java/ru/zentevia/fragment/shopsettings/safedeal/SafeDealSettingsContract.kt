/*
 * Declares the contract for a safe-deal settings screen as four cooperating interfaces. The View
 * renders a State snapshot and accepts a handler for each user action. The Model fetches and
 * changes settings asynchronously through success and error callbacks. The Router opens the
 * binding and phone screens and accepts handlers for when they finish, and the ViewModel exposes
 * only load().
 */
package ru.zentevia.fragment.shopsettings.safedeal

interface SafeDealSettingsContract {

    interface View {
        /**
         * The whole snapshot is passed in one call rather than field by field.
         */
        fun updateState(state: State)

        fun progressBar(isVisible: Boolean)

        /**
         * These functions take the handler to run for a control rather than reporting a press
         * themselves.
         */
        fun enableServicePressed(action: () -> Unit)

        fun disableServicePressed(action: () -> Unit)

        fun bindBankCardPressed(action: () -> Unit)

        fun unbindBankCardPressed(action: () -> Unit)

        fun changePhonePressed(action: () -> Unit)

        fun moreDetailsPressed(action: () -> Unit)

        /**
         * The handler receives the switch's new on or off position.
         */
        fun boxberrySwitched(action: (Boolean) -> Unit)

        fun boxberryChangePressed(action: () -> Unit)

        fun addBoxberryPressed(action: () -> Unit)

        fun russianPostSwitched(action: (Boolean) -> Unit)

        fun russianPostChangePressed(action: () -> Unit)

        fun russianPostPressed(action: () -> Unit)

        /**
         * Fields and defaults match Model.SafeDealSettings one for one, so loaded settings map
         * across directly; an empty string stands for a value not yet set.
         */
        data class State(
            val isServiceAvailable: Boolean = true,
            val bankCardNumber: String = "",
            val phoneNumber: String = "",
            val isBoxberryEnabled: Boolean = false,
            val boxberryCity: String = "",
            val isRussianPostEnabled: Boolean = false,
            val russianPostDeliveryPrice: String = ""
        )
    }

    interface ViewModel {
        fun load()
    }

    interface Model {

        /**
         * Results arrive through consume on success or error on failure, not as a return value.
         */
        fun getSafeDealSettings(consume: (SafeDealSettings) -> Unit, error: () -> Unit)

        fun enableSafeDealService(consume: () -> Unit, error: () -> Unit)

        fun disableSafeDealService(consume: () -> Unit, error: () -> Unit)

        fun unbindBankCard(consume: () -> Unit, error: () -> Unit)

        fun enableBoxberry(consume: () -> Unit, error: () -> Unit)

        fun disableBoxberry(consume: () -> Unit, error: () -> Unit)

        fun enableRussianPost(consume: () -> Unit, error: () -> Unit)

        fun disableRussianPost(consume: () -> Unit, error: () -> Unit)

        data class SafeDealSettings(
            val isServiceAvailable: Boolean = true,
            val bankCardNumber: String = "",
            val phoneNumber: String = "",
            val isBoxberryEnabled: Boolean = false,
            val boxberryCity: String = "",
            val isRussianPostEnabled: Boolean = false,
            val russianPostDeliveryPrice: String = ""
        )
    }

    interface Router {
        fun openBankCardBindingScreen()

        /**
         * Pairs with openBankCardBindingScreen: the action is the handler for when that screen
         * completes.
         */
        fun bankCardBindingCompleted(action: () -> Unit)

        fun openChangePhoneScreen()

        fun phoneChangingCompleted(action: () -> Unit)

        fun openBoxberryBindingScreen()

        fun boxberryBindingCompleted(action: () -> Unit)

        fun openRussianPostBindingScreen()

        fun russianPostBindingCompleted(action: () -> Unit)
    }
}
