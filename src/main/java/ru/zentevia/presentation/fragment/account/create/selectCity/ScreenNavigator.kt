/*
 * Navigates to AUTH or REGISTER_2_STEP; RegisterPayload carries a nullable city plus the
 * RegistrationEnvironment for the next step.
 */
package ru.zentevia.presentation.fragment.account.create.selectCity

import ru.zentevia.domain.entity.registration.CityEntity
import ru.zentevia.domain.entity.registration.RegistrationEnvironment

interface ScreenNavigator {
    fun navigate(direction: Direction, payload: Payload? = null)

    enum class Direction {
        AUTH,
        REGISTER_2_STEP
    }

    abstract class Payload
    class RegisterPayload(
        val city: CityEntity?,
        val environment: RegistrationEnvironment
    ) : Payload()
}
