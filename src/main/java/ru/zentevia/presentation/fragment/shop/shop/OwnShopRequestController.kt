/*
 * Runs the shop screen's network requests in the fragment's lifecycle scope and turns each result
 * into calls on abstract callbacks that a subclass implements. Each request method launches one
 * coroutine on an injected use case. On success it reports the item-level outcome first, then
 * rebuilds the user entity and warning data for onShopLoaded, always tagged as a network response.
 * If fragment is null, nothing is launched. The initialLoad flag decides whether getOwnShop also
 * writes item counts to UserPersisted.
 */
package ru.zentevia.presentation.fragment.shop.shop

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject
import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.common.model.defaultEntity.EntityWarningData
import ru.zentevia.common.model.itemEntity.EntityItemSection
import ru.zentevia.core.listeners.RequestStateListener
import ru.zentevia.core.networking.entities.shop.get.EntityMasterItemsData
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.domain.usecase.item.UpdateItemStatusUseCase
import ru.zentevia.domain.usecase.profile.GetOwnItemsUseCase
import ru.zentevia.domain.usecase.shop.DeleteObjectsShopUseCase
import ru.zentevia.domain.usecase.shop.GetShopRootSectionsUseCase
import ru.zentevia.presentation.view.NoConnectionHolder
import server.ResponseType
import unnamed.NumberUtils
import unnamed.CommonUtils2
import ru.zentevia.common.mapper.toEntityNew
import ru.zentevia.common.mapper.toUserInfoEntity
import unnamed.bundleToStringMap

abstract class OwnShopRequestController(shopFragment: ShopFragment) {
    /**
     * Every request method launches through this reference, so once it is set to null, calls do
     * nothing.
     */
    var fragment: ShopFragment? = shopFragment
    var noConnectionHolder: NoConnectionHolder? = shopFragment.noConnectionHolder
    /**
     * While false, a successful getOwnShop stores the total count and card limit; nothing in this
     * class sets it to true.
     */
    var initialLoad = false

    val getOwnItemsUseCase: GetOwnItemsUseCase by inject(GetOwnItemsUseCase::class.java)
    val updateItemStatusUseCase: UpdateItemStatusUseCase by inject(UpdateItemStatusUseCase::class.java)
    val deleteObjectsShopUseCase: DeleteObjectsShopUseCase by inject(DeleteObjectsShopUseCase::class.java)
    val getShopRootSectionsUseCase: GetShopRootSectionsUseCase by inject(GetShopRootSectionsUseCase::class.java)

    companion object {
        const val defaultValue = 0
    }

    abstract fun onItemsLoaded(data: EntityMasterItemsData)
    abstract fun onShopLoaded(entity: EntityNew, warning: EntityWarningData?, responseType: ResponseType)
    abstract fun onLoadFailed()
    abstract fun onRootSectionsLoaded(sections: ArrayList<EntityItemSection>)
    abstract fun onWorkRemoved(item: EntityItem, refresh: Boolean)
    abstract fun onMovedToDraft(item: EntityItem)
    abstract fun onRemoveFailed()

    fun loadShopRootSections() {
        fragment?.lifecycleScope?.launch {
            // Copies the id, count and title of each returned section into a new list; a failure
            // is not handled, so no callback runs.
            getShopRootSectionsUseCase.getShopRootSections(UserPersisted.getUserId()).onSuccess { list ->
                val adaptedList = ArrayList<EntityItemSection>()
                list.forEach { entity ->
                    val section = EntityItemSection()
                    section.id = entity.id
                    section.cnt = entity.count
                    section.title = entity.title
                    adaptedList.add(section)
                }
                onRootSectionsLoaded(adaptedList)
            }
        }
    }

    fun removeWorkFromShop(item: EntityItem, refresh: Boolean) {
        fragment?.lifecycleScope?.launch {
            deleteObjectsShopUseCase.deleteObjectsShop(
                item.itemId.toString()
            ).onSuccess { entity ->
                onWorkRemoved(item, refresh)

                // After the item callback, the delete response also refreshes the shop header; its
                // warning fields are copied into a fresh EntityWarningData even when
                // warningDataEntity is null.
                val user = entity.userInfoEntity.toEntityNew()
                val warning = EntityWarningData()
                warning.delayedSending = NumberUtils.intOrZero(entity.warningDataEntity?.delayedSending)
                warning.workNotEnough = NumberUtils.intOrZero(entity.warningDataEntity?.workNotEnough)
                onShopLoaded(user, warning, ResponseType.NETWORK)
            }.onFailure {
                // Failure calls only onRemoveFailed and leaves the no-connection holder alone,
                // unlike getOwnShop.
                onRemoveFailed()
            }
        }
    }

    fun moveToDraft(item: EntityItem) {
        // A failed status change calls onRemoveFailed.
        fragment?.lifecycleScope?.launch {
            // 5 is the draft status
            updateItemStatusUseCase.invoke(item.itemId, 5).onSuccess { entity ->
                onMovedToDraft(item)

                // Unlike the delete path, the user info needs an extra mapping step, and the
                // warning data is passed on as returned, possibly null.
                val user = entity.userInfoResponse.toUserInfoEntity().toEntityNew()
                val warning: EntityWarningData? = entity.warningData
                onShopLoaded(user, warning, ResponseType.NETWORK)
            }.onFailure {
                onRemoveFailed()
            }
        }
    }

    fun getOwnShop(bundle: Bundle, listener: RequestStateListener?) {
        fragment?.lifecycleScope?.launch {
            // Bundle entries become a string map, wrapped in a LinkedHashMap so the request
            // parameters keep that map's iteration order.
            getOwnItemsUseCase.invoke(
                LinkedHashMap(bundleToStringMap(bundle))
            ).onSuccess { entity ->
                if (!initialLoad) {
                    // totalFound is widened to Long for this key, while the card limit is stored
                    // as an Int.
                    UserPersisted.persisted.putLong(entity.data.totalFound.toLong(), "items_count")
                    UserPersisted.persisted.putInt(entity.data.tarifCount, "card_limit")
                }
                // Callback order is items, then shop header, then the listener, then hiding the
                // no-connection holder.
                onItemsLoaded(CommonUtils2.toMasterItemsData(entity))

                val user = entity.userInfo.toEntityNew()
                val warning = entity.warningData
                val entityWarningData = EntityWarningData()
                entityWarningData.delayedSending = NumberUtils.intOrZero(warning?.delayedSending)
                entityWarningData.workNotEnough = NumberUtils.intOrZero(warning?.workNotEnough)
                onShopLoaded(user, entityWarningData, ResponseType.NETWORK)

                listener?.onStateChanged()
                NoConnectionHolder.hideHolder(noConnectionHolder)
            }.onFailure {
                // On failure the holder's visibility is updated rather than hidden, and the
                // listener is never called.
                onLoadFailed()
                NoConnectionHolder.updateVisibility(noConnectionHolder)
            }
        }
    }
}
