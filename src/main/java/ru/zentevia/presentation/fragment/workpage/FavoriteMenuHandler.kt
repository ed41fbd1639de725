/*
 * Reacts to a favorite toggle from the work menu by storing the new state on the fragment and
 * refreshing its favorite display. It then moves loadingCount up by one when the item is added,
 * after checking the notification dialog, or down by one when removed, before calling
 * refreshLoadingState.
 */
package ru.zentevia.presentation.fragment.workpage

import ru.zentevia.core.utils.dialog.customdialog.CustomDialogUtils
import ru.zentevia.presentation.fragment.workpage.handler.WorkMenuHandler

class FavoriteMenuHandler(private val fragment: WorkPageFragment) : WorkMenuHandler(fragment) {
    override fun onFavoriteChanged(isFavorite: Boolean) {
        fragment.apply {
            this.isFavorite = isFavorite
            updateFavoriteState(this.isFavorite)
            if (this.isFavorite) {
                CustomDialogUtils.checkIsNeedToShowNotificationDialogAfterAddingToFavourite()
                loadingCount++
            } else loadingCount--
            refreshLoadingState()
        }
    }
}
