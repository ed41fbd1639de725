/*
 * Binds the master menu handler to the work page fragment. It supplies the fragment's entityItem,
 * opens the auth variant screen for unauthorized users and shows a message dialog when subscribing
 * is unavailable. It also forwards circle changes, with their response type, to the fragment's
 * cart handler.
 */
package ru.zentevia.presentation.fragment.workpage

import android.view.View
import android.widget.Toast
import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.core.networking.entities.item.EntityItem
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment
import ru.zentevia.presentation.fragment.workpage.handler.WorkPageMasterMenuHandler
import server.ResponseType

class WorkPageMasterMenuCallback(
    private val fragment: WorkPageFragment,
    view: View,
) : WorkPageMasterMenuHandler(fragment, view) {

    override fun getItem(): EntityItem? = fragment.entityItem

    override fun onNotAuthorized() {
        fragment.mainActivity?.addFragment(
            SelectAuthVariantFragment.newInstance()
        )
    }

    override fun onSubscribeUnavailable() {
        // Unlike the other callbacks, which skip through ?., this one dereferences mainActivity
        // with !!, so the fragment must be attached to an activity here.
        DialogUtils.showMessage(
            fragment.mainActivity!!.getString(2131952993),
            fragment.mainActivity!!
        )
    }

    override fun setSubscribeText(text: String) {
        fragment.mainActivity?.let { Toast.makeText(it, text, Toast.LENGTH_LONG).show() }
        // The item's inCircle copies the menu's subscribed flag, so workPageMasterMenu must
        // already be set when this callback runs.
        fragment.entityItem?.inCircle = fragment.workPageMasterMenu!!.subscribed
    }

    override fun onCircleChanged(circle: EntityNew, responseType: ResponseType) {
        fragment.cartHandler?.updateCartCount(circle, responseType)
    }
}
