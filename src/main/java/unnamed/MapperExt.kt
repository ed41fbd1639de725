// Stands in for the domain-to-screen mapper extensions the screens import from here
// (toDownloadFiles, toOwnShopData, toEntityItemSections, toEntity, toPayLinkData, ...). Where a
// mapper already exists (CommonUtils2, AppUtils2, UserInfoMapper, AuthResultMapper, common.mapper)
// these hand on to it in the receiver form the callers use.
package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import ru.zentevia.common.mapper.toUserInfoEntity
import ru.zentevia.common.model.defaultEntity.UserInfoResponse
import ru.zentevia.common.model.itemEntity.EntityItemSection
import ru.zentevia.common.model.profileEntity.EntityProfileData
import ru.zentevia.common.sdUI.uiMoodel.ElementUI
import ru.zentevia.common.utils.CommonDownloadUtils
import ru.zentevia.core.networking.entities.clubcard.paylink.EntityPayLinkData
import ru.zentevia.core.networking.entities.collage.CatalogueRubricsListData
import ru.zentevia.core.networking.entities.collage.EntityCollagesData
import ru.zentevia.core.networking.entities.messages.get.EntityMessages
import ru.zentevia.core.networking.entities.messages.send.EntityAppendMessage
import ru.zentevia.core.networking.entities.shop.get.EntityMasterItems
import ru.zentevia.core.networking.entities.shop.get.own.EntityOwnShopData
import ru.zentevia.core.networking.entities.workforedit.EntitySpecialRubric
import ru.zentevia.domain.entity.authorization.RestoreAccountDataEntity
import ru.zentevia.domain.entity.authorization.SetNewPasswordResult
import ru.zentevia.domain.entity.catalog.CatalogueRubricsListDataEntity
import ru.zentevia.domain.entity.common.ShopOwnItemsStatisticsDataEntity
import ru.zentevia.domain.entity.contacts.AppendMessageDataEntity
import ru.zentevia.domain.entity.contacts.MessagesDataEntity
import ru.zentevia.domain.entity.item.DownloadLinkEntity
import ru.zentevia.domain.entity.item.FindItemsDataEntity
import ru.zentevia.domain.entity.item.GetCollageSectionsDataEntity
import ru.zentevia.domain.entity.item.ItemSectionEntity
import ru.zentevia.domain.entity.item.SpecialRubricEntity
import ru.zentevia.domain.entity.payment.ClubCardPeriodsEntity
import ru.zentevia.domain.entity.payment.GetPaymentInfoDataEntity
import ru.zentevia.domain.entity.profile.GetProfileDataEntity
import ru.zentevia.presentation.fragment.shop.shop.EntityItem

/** One download entry per link, in order: the link, its file name and its type. */
fun List<DownloadLinkEntity>.toDownloadFiles(): List<CommonDownloadUtils.DownloadFile> =
    map { CommonDownloadUtils.DownloadFile(link = it.downloadLink, fileName = it.fileName, type = it.type) }

/**
 * The statistics page in the older shop-list shape: each work keeps its id, name, images and
 * click, set and basket counters; total goes to totalFound. The preview counters have no place
 * there and are dropped.
 */
fun ShopOwnItemsStatisticsDataEntity.toOwnShopData(): EntityOwnShopData =
    EntityOwnShopData().apply {
        entityMasterItems = EntityMasterItems().also { masterItems ->
            masterItems.items = items.map { item ->
                EntityItem(
                    itemId = item.objectId,
                    title = item.name,
                    smallImgUrl = item.smallImageUrl,
                    sliderImages = item.sliderImages,
                    dayClicks = item.dayClick,
                    monthClicks = item.monthClick,
                    totalClicks = item.totalClicks,
                    itemSetAdd = item.itemsetAdd,
                    favorites = item.favotites,
                    basket = item.basket,
                    draft = item.isDraft
                )
            }
            masterItems.totalFound = total
        }
    }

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

fun ClubCardPeriodsEntity.toEntity() = CommonUtils2.toClubCardPeriods(this)

fun GetPaymentInfoDataEntity.toEntity(): EntityPayLinkData = CommonUtils2.toPayLinkData(this)

fun GetPaymentInfoDataEntity.toPayLinkData(): EntityPayLinkData = CommonUtils2.toPayLinkData(this)

fun GetProfileDataEntity.toProfileData(): EntityProfileData = CommonUtils2.toProfileData(this)

fun FindItemsDataEntity.toEntityFindItemsData() = UserInfoMapper.toEntityFindItemsData(this)

fun UserInfoResponse.toUserInfoEntityFromResponse() = toUserInfoEntity()

@JvmName("toUserInfoEntityFromResponseOf")
fun toUserInfoEntityFromResponse(userInfo: UserInfoResponse) = userInfo.toUserInfoEntity()

fun CatalogueRubricsListDataEntity.toCatalogueRubricsListData(): CatalogueRubricsListData = AppUtils2.toCatalogueRubricsListData(this)

@JvmName("toCatalogueRubricsListDataOf")
fun toCatalogueRubricsListData(entity: CatalogueRubricsListDataEntity): CatalogueRubricsListData = AppUtils2.toCatalogueRubricsListData(entity)

fun List<SpecialRubricEntity>.toSpecialRubricEntities(): ArrayList<EntitySpecialRubric> = AppUtils2.toSpecialRubricEntities(this)

fun MessagesDataEntity.toEntityMessages(): EntityMessages = AppUtils2.toEntityMessages(this)

fun AppendMessageDataEntity.toEntityAppendMessage(): EntityAppendMessage = AppUtils2.toEntityAppendMessage(this)

fun GetCollageSectionsDataEntity.toEntityCollagesData(): EntityCollagesData = AppUtils2.toEntityCollagesData(this)

fun RestoreAccountDataEntity.toSetNewPasswordResult(): SetNewPasswordResult = AuthResultMapper.toSetNewPasswordResult(this)

/** Merges the loaded elements into these, as UiElementUtils.mergeElements does. */
fun ImmutableList<ElementUI>.mergeElements(loaded: ImmutableList<ElementUI>): PersistentList<ElementUI> =
    UiElementUtils.mergeElements(toPersistentList(), loaded.toPersistentList())
