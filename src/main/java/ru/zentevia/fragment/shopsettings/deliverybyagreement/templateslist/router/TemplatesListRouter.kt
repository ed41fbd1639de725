/*
 * Builds the template editor screen for a given template id and opens it through NavigationEvent,
 * with the list fragment as its target fragment, request code 0. The two methods differ only in
 * the second flag passed to getInstance: false to open the template, true to copy it.
 */
package ru.zentevia.fragment.shopsettings.deliverybyagreement.templateslist.router

import androidx.fragment.app.Fragment

import ru.zentevia.fragment.shopsettings.deliverybyagreement.newtemplate.view.DeliveryByAgreementFragment
import ru.zentevia.fragment.shopsettings.deliverybyagreement.templateslist.TemplatesListContract
import ru.zentevia.core.utils.NavigationEvent

class TemplatesListRouter(
    private val fragment: Fragment
) : TemplatesListContract.Router {
    override fun openTemplate(templateId: Long, showInfo: Boolean) {
        val newFragment = DeliveryByAgreementFragment.getInstance(templateId, false, showInfo)
        newFragment.setTargetFragment(fragment, 0)
        NavigationEvent.openFragmentForce(newFragment)
    }

    override fun openCopyTemplate(templateId: Long, showInfo: Boolean) {
        val newFragment = DeliveryByAgreementFragment.getInstance(templateId, true, showInfo)
        newFragment.setTargetFragment(fragment, 0)
        NavigationEvent.openFragmentForce(newFragment)
    }
}
