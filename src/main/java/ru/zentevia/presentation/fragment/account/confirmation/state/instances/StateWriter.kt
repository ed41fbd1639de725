/*
 * Extends StateHandler with a yes/no check on a TwoFactorAuthData and a method that saves it.
 */
package ru.zentevia.presentation.fragment.account.confirmation.state.instances

import ru.zentevia.presentation.fragment.account.confirmation.adapters.TwoFactorAuthData

interface StateWriter : StateHandler {
    fun canHandleEntity(entity: TwoFactorAuthData): Boolean
    fun saveEntity(entity: TwoFactorAuthData)
}
