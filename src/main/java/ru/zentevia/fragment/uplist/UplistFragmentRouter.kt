/*
 * Opens the screens that the uplist screen links to: a payment web page, a FAQ page showing the
 * license agreement, and the club cards page. The payment page goes through
 * ClubCardPayWebViewHandler after two post parameters are converted. The license page opens
 * through the owner activity, and the club cards page through NavigationEvent.
 */
package ru.zentevia.fragment.uplist

import android.os.Bundle

import androidx.fragment.app.Fragment

import ru.zentevia.R
import ru.zentevia.fragment.clubcard.ClubCardFragment
import ru.zentevia.fragment.clubcard.payment.ClubCardPayWebViewHandler
import ru.zentevia.fragment.faq.FaqPageFragment
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.newmain.action.convertToInt
import ru.zentevia.server.entities.clubcard.paylink.EntityPayLinkData
import ru.zentevia.core.utils.NavigationEvent

/**
 * Router of UplistFragment.kt
 */
class UplistFragmentRouter(
    private val owner: MainActivity?,
    private val ownerFragment: Fragment
) :
    UplistFragmentContract.Router {

    override fun openPaymentScreenPage(entityPayLink: EntityPayLinkData) {
        // открытие вэб страницы с оплатой
        val handler = ClubCardPayWebViewHandler(owner)
        // числовые параметры платежа приводим к Int
        entityPayLink.entityPayLink.payLinkParams.dataPost["WMI_AUTO_LOCATION"] =
            convertToInt(entityPayLink.entityPayLink.payLinkParams.dataPost["WMI_AUTO_LOCATION"])
        // Both converted values are written back into the dataPost map of the passed entity, so
        // the handler receives the converted parameters.
        entityPayLink.entityPayLink.payLinkParams.dataPost["WMI_CURRENCY_ID"] =
            convertToInt(entityPayLink.entityPayLink.payLinkParams.dataPost["WMI_CURRENCY_ID"])
        handler.showPostByParams(
            entityPayLink,
            "Оплата услуги")
    }

    override fun openLicenseAgreementPage() {
        // открытие страницы лицензионного соглашения
        owner?.apply {
            val bundle = Bundle()
            bundle.putString(FaqPageFragment.ID, "849")
            bundle.putString(FaqPageFragment.TITLE, resources.getString(R.string.license_agreement_uplist))
            // Inside owner?.apply, resources and openFragmentForce resolve on the activity, so
            // nothing opens when owner is null.
            openFragmentForce(FaqPageFragment.newInstance(bundle))
        }
    }

    // переход в страницу супер-клубкарт
    override fun openClubCardsPage() {
        // This page opens even when owner is null, because it does not use the activity.
        NavigationEvent.openFragmentForce(ClubCardFragment.newInstance())
    }
}
