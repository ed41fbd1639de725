// Stands in for the domain-to-screen mapper extensions the screens import from here
// (toDownloadFiles, toOwnShopData, toEntityItemSections, toUserInfoEntityFromResponse, ...). Where a
// mapper already exists (AuthResultMapper, common.mapper) these hand on to it in the receiver form
// the callers use. (The ones handing on to CommonUtils2: CommonUtils2Ext.kt; to AppUtils2:
// AppUtils2Ext.kt and, for messages, MessageMapperExt.kt; to UserInfoMapper: UserInfoMapperExt.kt.)
package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import ru.zentevia.common.mapper.toUserInfoEntity
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import ru.zentevia.common.model.itemEntity.EntityItemSection
import ru.zentevia.common.sdUI.uiMoodel.ElementUI
import ru.zentevia.common.utils.CommonDownloadUtils
import ru.zentevia.core.networking.entities.shop.get.own.EntityOwnShopData
import ru.zentevia.domain.entity.authorization.RestoreAccountDataEntity
import ru.zentevia.domain.entity.authorization.SetNewPasswordResult
import ru.zentevia.domain.entity.common.ShopOwnItemsStatisticsDataEntity
import ru.zentevia.domain.entity.item.DownloadLinkEntity
import ru.zentevia.domain.entity.item.ItemSectionEntity

/** One download entry per link, in order: the link, its file name and its type. */
fun List<DownloadLinkEntity>.toDownloadFiles(): List<CommonDownloadUtils.DownloadFile> =
    map { CommonDownloadUtils.DownloadFile(link = it.downloadLink, fileName = it.fileName, type = it.type) }

/** The statistics page in the older shop-list shape (AppUtils' toEntityOwnShopData). */
fun ShopOwnItemsStatisticsDataEntity.toOwnShopData(): EntityOwnShopData = toEntityOwnShopData()

/** Each section field by field, in order. */
fun List<ItemSectionEntity>.toEntityItemSections(): List<EntityItemSection> =
    map { section ->
        EntityItemSection().apply {
            icon = section.icon
            backgroundIcon = section.backgroundIcon
            background = section.background
            id = section.id
            parentId = section.parentId
            parentName = section.parentName
            groupId = section.groupId
            path = section.path
            catalogue = section.catalogue
            title = section.title
            cnt = section.cnt
            isBreadCrumb = section.isBreadCrumb
            isAllItems = section.isAllItems
            isGroup = section.isGroup
            isRoot = section.isRoot
            isColorable = section.isColorable
            isSelected = section.isSelected
            isFake = section.isFake
            isRootSubsection = section.isRootSubsection
            isLastSectionLvl = section.isLastSectionLvl
        }
    }

/** The section list mapping UserInfoMapper.toEntityFindItemsData calls. */
object SectionMapper {
    fun toSections(sections: List<ItemSectionEntity>): List<EntityItemSection> = sections.toEntityItemSections()
}

fun UserInfoResponse.toUserInfoEntityFromResponse() = toUserInfoEntity()

@JvmName("toUserInfoEntityFromResponseOf")
fun toUserInfoEntityFromResponse(userInfo: UserInfoResponse) = userInfo.toUserInfoEntity()

fun RestoreAccountDataEntity.toSetNewPasswordResult(): SetNewPasswordResult = AuthResultMapper.toSetNewPasswordResult(this)

/** Merges the loaded elements into these, as UiElementUtils.mergeElements does. */
fun ImmutableList<ElementUI>.mergeElements(loaded: ImmutableList<ElementUI>): PersistentList<ElementUI> =
    UiElementUtils.mergeElements(toPersistentList(), loaded.toPersistentList())
