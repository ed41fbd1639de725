/*
 * Loads the user's own services and turns the response into an EntityClubCardList for the club
 * card screen. updateList runs the use case in the owning fragment's lifecycle scope. On success
 * it passes the built list to onLoaded, and on failure it calls onError with no details.
 */
package ru.zentevia.presentation.fragment.clubcard.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.core.networking.entities.clubcard.list.EntityAutoClubCard
import ru.zentevia.core.networking.entities.clubcard.list.EntityClubCardList
import ru.zentevia.core.networking.entities.clubcard.list.EntityClubCards
import ru.zentevia.domain.usecase.payment.GetOwnServicesUseCase

internal class ClubCardsModel(
    private val fragment: Fragment,
    private val onLoaded: (EntityClubCardList) -> Unit,
    private val onError: () -> Unit
) {

    /**
     * Koin resolves this lazily, on the first updateList call.
     */
    private val getOwnServicesUseCase: GetOwnServicesUseCase by KoinJavaComponent.inject(GetOwnServicesUseCase::class.java)

    fun updateList() {
        fragment.lifecycleScope.launch {
            getOwnServicesUseCase().onSuccess {
                // Each field is copied into a new entity rather than passing the response object
                // on.
                val card = EntityClubCardList()
                card.isAutoPaymentChecked = it.isAutoPaymentChecked
                card.isAutoPaymentEnabled = it.isAutoPaymentEnabled

                // A null autoPayment in the response stays null. Otherwise its price, currency,
                // card and alert fields are copied into a new EntityAutoClubCard.
                card.autoPayment = it.autoPayment?.let { autoPayment ->
                    EntityAutoClubCard().also { autoCard ->
                        autoCard.price = autoPayment.price
                        autoCard.currency = autoPayment.currency
                        autoCard.cardData = autoPayment.cardData
                        autoCard.cardName = autoPayment.cardName
                        autoCard.nextPaymentDate = autoPayment.nextPaymentDate
                        autoCard.alertText = autoPayment.alertText
                        autoCard.alertTitle = autoPayment.alertTitle
                        autoCard.alertButtonText = autoPayment.alertButtonText
                    }
                }
                // Each response club card becomes one EntityClubCards, in the same order. For
                // example, a response with two cards and no auto payment gives a list of two
                // entries and a null autoPayment. A null list stays null.
                card.clubCards = it.clubCards?.map { clubCard ->
                    EntityClubCards().also { cards ->
                        cards.suId = clubCard.suId
                        cards.expireDate = clubCard.expireDate
                        cards.cardLimit = clubCard.cardLimit
                        cards.status = clubCard.status
                        cards.cardName = clubCard.cardName
                    }
                } as ArrayList<EntityClubCards>?

                onLoaded.invoke(card)

            }.onFailure {
                onError.invoke()
            }
        }
    }
}
