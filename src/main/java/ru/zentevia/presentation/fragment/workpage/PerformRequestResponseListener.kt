/*
 * Handles the result of the work page's item request for WorkPageFragment, reading and changing
 * the fragment's fields directly. The error callbacks hide menu items, then show the fragment's
 * error state, reset its content, or mark a reload as pending. On a reload that reports a missing
 * item, they switch to a fragment built by MasterFragmentFactory. A successful response is applied
 * and rendered, and the item view is recorded. The item is then written once to the recently
 * viewed table, and the countdown view is set up when a finish date exists. The reloadRequested
 * flag is fixed at construction and chooses between first-load and reload behaviour in both paths.
 */
package ru.zentevia.presentation.fragment.workpage

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import databases.io.ReflectionUtils

import kotlinx.coroutines.launch

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.workPage.IndexingInfo
import ru.zentevia.common.utils.ConvertUtils
import ru.zentevia.core.listeners.server.OnServerApiResponseListener
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.core.networking.entities.CustomModalData
import ru.zentevia.core.networking.entities.item.EntityItemsData
import ru.zentevia.core.networking.errors.ServerResponseErrors
import ru.zentevia.core.persisted.database.RecentlyViewedDatabase
import ru.zentevia.presentation.fragment.brand.MasterFragmentFactory

import server.ResponseType
import server.ServerApiRequest

import timber.log.Timber

import unnamed.runWhenResumed

class PerformRequestResponseListener(
    private val fragment: WorkPageFragment,
    private val reloadRequested: Boolean,
    activity: FragmentActivity
) :
    OnServerApiResponseListener(activity) {
    /**
     * Returns true when this listener has fully handled the error: when data is null it shows the
     * error state, and when data exists but nothing was loaded it does nothing more. It returns
     * false only when modal data arrives while content is loaded, after the content has been
     * reset.
     */
    override fun overrideErrorProcessing(
        requestError: ServerApiRequest.RequestError,
        message: String?,
        data: CustomModalData?
    ): Boolean {
        // Favorite and share items are hidden only when content had already loaded; a null
        // menuHandler or menu item makes these lines do nothing.
        if (fragment.isDataLoaded()) {
            fragment.menuHandler?.favoriteMenuItem?.isVisible = false
            fragment.menuHandler?.shareMenuItem?.isVisible = false
        }
        if (data != null) {
            if (fragment.isDataLoaded()) {
                fragment.resetContent()
            } else {
                return true
            }
        } else {
            // The error and its message are stored on the fragment before showErrorState runs.
            fragment.requestError = requestError
            fragment.requestErrorMessage = message
            fragment.showErrorState()
            return true
        }
        return false
    }

    /**
     * Does nothing once the fragment is detached. On a first load, any error code only sets
     * reloadPending. On a reload, only ITEM_NOT_FOUND acts: it builds arguments from the fragment
     * and pushes the master fragment when the activity is resumed. Other codes are ignored.
     */
    override fun handleErrorCode(errorCode: Int) {
        if (fragment.isAdded) {
            if (!reloadRequested) fragment.reloadPending = true else if (errorCode == ServerResponseErrors.ITEM_NOT_FOUND.errorCode) {
                val bundle = fragment.buildArguments()
                val masterFragment = MasterFragmentFactory.createFragment(bundle)
                fragment.mainActivity.runWhenResumed {
                    pushFragment(masterFragment, false)
                }
            }
        }
    }

    override fun onResponse(response: EntityDefaultData?, responseType: ResponseType) {
        // Everything below reads entityItemData.entityItem from the response treated as
        // EntityItemsData.
        response as EntityItemsData
        // All response handling is skipped when the fragment has no context.
        if (fragment.context != null) {
            fragment.responseReceived = true
            if (!reloadRequested) {
                fragment.applyResponse(response, responseType)
                fragment.renderContent()
            } else {
                fragment.applyResponse(response, responseType)
                fragment.infoBlocks.clear()
                fragment.binding.infoLayout.removeAllViews()
                fragment.renderContent()
                fragment.binding.rootLayout.invalidate()
            }
            if (fragment.responseReceived) {
                fragment.lifecycleScope.launch {
                    fragment.addItemViewUseCase.value.addItemView(fragment.itemId)
                }
            }
            // recentlyViewedSaved makes the recently viewed write happen once per fragment, even
            // if later responses arrive.
            if (!fragment.recentlyViewedSaved) {
                val indexingInfo = IndexingInfo().apply {
                    itemId =
                        response.entityItemData.entityItem.itemId
                    // Falls back to an empty string when the first image or its mediumImgUrl is
                    // null.
                    smallImgUrl = response.entityItemData.entityItem.images[0]?.mediumImgUrl ?: ""
                    title = response.entityItemData.entityItem.title
                    userName = response.entityItemData.entityItem.userName
                    price = response.entityItemData.entityItem.price
                    itemType = response.entityItemData.entityItem.exclusive
                    discount = response.entityItemData.entityItem.discount
                    isInBasket = response.entityItemData.entityItem.isInBasket
                    rating = response.entityItemData.entityItem.masterRatingStars.toFloat()
                    badge = response.entityItemData.entityItem.badge
                    isOnlineSale = response.entityItemData.entityItem.isSellOnline
                }
                // When dbHelper is null the insert is skipped by the safe call, but closeDatabase
                // still runs in finally.
                val writableDatabase = RecentlyViewedDatabase.dbHelper?.writableDatabase
                val tableName = ReflectionUtils.decode(RecentlyViewedDatabase.encodedTableName)
                try {
                    val values = ContentValues()
                    values.put("id", indexingInfo.itemId)
                    values.put("image_url", indexingInfo.smallImgUrl)
                    values.put("title", indexingInfo.title)
                    values.put("master_name", indexingInfo.userName)
                    values.put("price", indexingInfo.price)
                    values.put("exclusive", indexingInfo.itemType)
                    values.put("discount", indexingInfo.discount)
                    values.put("in_cart", indexingInfo.isInBasket)
                    values.put("rating", indexingInfo.rating)
                    // The write time is stored in milliseconds.
                    values.put("timestamp", System.currentTimeMillis())
                    values.put("is_online_sale", ConvertUtils.booleanToInt(indexingInfo.isOnlineSale))
                    // Badge columns are set only when a badge exists. Because CONFLICT_REPLACE
                    // deletes a conflicting row and inserts a new one, omitted badge columns take
                    // their column defaults rather than keeping old values.
                    if (indexingInfo.badge != null) {
                        values.put("has_badge", 1)
                        values.put("badge_text", indexingInfo.badge?.text)
                        values.put("badge_color", indexingInfo.badge?.color)
                        values.put("badge_background", indexingInfo.badge?.background)
                        values.put("badge_icon", indexingInfo.badge?.icon)
                    }
                    writableDatabase?.insertWithOnConflict(tableName, null, values, SQLiteDatabase.CONFLICT_REPLACE)
                } catch (e: Exception) {
                    RecentlyViewedDatabase.logger as LoggerImpl
                    Timber.tag("RecentlyViewedDatabaseError").e(e)
                } finally {
                    RecentlyViewedDatabase.closeDatabase()
                }
                fragment.recentlyViewedSaved = true
            }
            // A null or zero actionFinishDate means no countdown, and the countdown view and
            // photos layout are left as they are.
            if ((response.entityItemData.entityItem.actionFinishDate ?: 0L) != 0L) {
                fragment.binding.countdownView.endTimeUnix =
                    response.entityItemData.entityItem.actionFinishDate ?: 0L
                // endTimeUnix is compared with currentTimeMillis, so both are in milliseconds;
                // 86400000 ms is 24 hours. Photos are hidden only when more than a day remains.
                if (fragment.binding.countdownView.endTimeUnix - System.currentTimeMillis() > 86400000) {
                    fragment.binding.photosLayout?.visibility = View.GONE
                } else {
                    fragment.binding.photosLayout?.visibility = View.VISIBLE
                }
                // resume is called only after endTimeUnix has been set.
                fragment.binding.countdownView.resume()
            }
        }
    }
}
