/*
 * Sends the work-page server response back to the fragment. On success it sets workLoaded, picks
 * the normal or force-update handler by forceUpdate, then calls sendWorkViewIfNeed. On error it
 * stores error and message on the fragment, then shows the error dialog if needed.
 */
package ru.zentevia.fragment.workpage

import android.app.Activity
import ru.zentevia.server.entities.item.EntityItemsData
import ru.zentevia.server.listeners.OnServerApiResponseListener
import server.ResponseType
import server.ServerApiRequest

class WorkPageResponseListener(private val fragment: WorkPageFragment, private val forceUpdate: Boolean, activity: Activity?)
    : OnServerApiResponseListener<EntityItemsData>(activity) {

    override fun overrideErrorProcessing(error: ServerApiRequest.RequestError, message: String?): Boolean {
        fragment.error = error
        fragment.message = message
        // The favorite/share menu is hidden only when this page is the selected one.
        if (fragment.isCurrentPageSelected())
            fragment.showFavoriteShareMenu(false)
        fragment.showErrorDialogIfNeeded()
        return true
    }

    override fun onResponse(data: EntityItemsData, type: ResponseType) {
        fragment.workLoaded = true
        if (!forceUpdate)
            fragment.proceedPageLoaded(data, type)
        else
            fragment.proceedForceUpdateCompleted(data, type)
        fragment.sendWorkViewIfNeed()
    }

    /**
     * Numeric error codes go to handleRequestError together with the same forceUpdate flag, so
     * that side can tell reloads apart.
     */
    override fun handleErrorCode(errorCode: Int) {
        fragment.handleRequestError(errorCode, forceUpdate)
    }
}
