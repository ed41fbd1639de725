/*
 * Extends StateHandler with read-only access to a TwoFactorAuthData entity.
 */
package ru.zentevia.presentation.fragment.account.confirmation.state.instances

import ru.zentevia.presentation.fragment.account.confirmation.adapters.TwoFactorAuthData

interface StateReader : StateHandler {
    val entity: TwoFactorAuthData
}
