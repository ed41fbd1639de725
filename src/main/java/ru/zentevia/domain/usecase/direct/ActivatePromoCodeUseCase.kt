/*
 * Activates a promo code for the given id through DirectRepository; a null code is passed through
 * as is.
 */
package ru.zentevia.domain.usecase.direct

import ru.zentevia.data.direct.repository.DirectRepository

class ActivatePromoCodeUseCase constructor (private val directRepository: DirectRepository){
    suspend operator fun invoke(id:Int, code:String?) = directRepository.activatePromoCode(id,code)
}
