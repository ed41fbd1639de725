/*
 * Maps favorite-related network responses into domain entities. mapFavoriteData turns the
 * favorites page response into a FavoriteDataEntity holding the total count, the item list, the
 * section list and optional recommendation parameters. mapFavoriteTopicData turns the favorite
 * topics response into a FavoriteTopicDataEntity and delegates user info to UserInfoMapper. Both
 * methods are static and keep no state, so they can be called in any order, and every list they
 * build keeps the input order.
 */
package ru.zentevia.data.favorite.mapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.zentevia.data.favorite.contracts.BadgeDataResponse;
import ru.zentevia.data.favorite.contracts.BonusBadgeDataResponse;
import ru.zentevia.data.favorite.contracts.FavoriteDataResponse;
import ru.zentevia.data.favorite.contracts.FavoriteItemResponse;
import ru.zentevia.data.favorite.contracts.FavoriteTopicItemResponse;
import ru.zentevia.data.favorite.contracts.FavoriteTopicResponse;
import ru.zentevia.data.favorite.contracts.PersonalRecommendationDataResponse;
import ru.zentevia.data.favorite.contracts.SectionResponse;
import ru.zentevia.domain.entity.favorite.BadgeDataEntity;
import ru.zentevia.domain.entity.favorite.BonusBadgeDataEntity;
import ru.zentevia.domain.entity.favorite.FavoriteDataEntity;
import ru.zentevia.domain.entity.favorite.FavoriteItemEntity;
import ru.zentevia.domain.entity.favorite.FavoriteTopicDataEntity;
import ru.zentevia.domain.entity.favorite.FavoriteTopicItemEntity;
import ru.zentevia.domain.entity.favorite.PersonalRecommendationDataEntity;
import ru.zentevia.domain.entity.favorite.SectionEntity;

import unnamed.UserInfoMapper;

public final class FavoriteMapper {
    public static FavoriteDataEntity mapFavoriteData(FavoriteDataResponse response) {
        ArrayList arrayList;
        ArrayList arrayList2;
        // count is copied from getTotalFound, not computed from the mapped items, so it need not
        // match the size of the item list built below.
        int count = response.getTotalFound();
        List<FavoriteItemResponse> favoriteItems = response.getFavoriteItems();
        PersonalRecommendationDataEntity personalRecommendationDataEntity = null;
        // A null item list maps to a null list, not an empty one, so the entity keeps "absent"
        // apart from "no items". The sections list below follows the same rule.
        if (favoriteItems != null) {
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(favoriteItems, 10));
            for (FavoriteItemResponse favoriteItemResponse : favoriteItems) {
                BadgeDataResponse badge = favoriteItemResponse.getBadge();
                // The badge entity is built only when the response carries a badge, and stays null
                // otherwise.
                BadgeDataEntity badgeDataEntity = badge != null ? new BadgeDataEntity(badge.getText(), badge.getColor(), badge.getBackground(), badge.getIcon(), badge.getStartBackgroundColor(), badge.getEndBackgroundColor()) : null;
                BonusBadgeDataResponse bonusBadge = favoriteItemResponse.getBonusBadge();
                // Availability arrives as an int and becomes a boolean by comparison with zero: 0
                // gives false, and any other value, such as 1 or 2, gives true. The bonus badge is
                // built inline under the same null-for-absent rule as the badge.
                arrayList.add(new FavoriteItemEntity(favoriteItemResponse.getItemId(), favoriteItemResponse.getTitle(), favoriteItemResponse.getItemType(), favoriteItemResponse.getPrice(), favoriteItemResponse.getUserId(), favoriteItemResponse.getSmallImgUrl(), favoriteItemResponse.getUserName(), favoriteItemResponse.getUserAddress(), favoriteItemResponse.getDiscount(), favoriteItemResponse.getOldPrice(), favoriteItemResponse.getAvailable() != 0, favoriteItemResponse.getContainsAdultImage(), favoriteItemResponse.getRating(), favoriteItemResponse.isSafeDeal(), favoriteItemResponse.getInBasket(), favoriteItemResponse.getInFavorite(), favoriteItemResponse.getTimeShow(), favoriteItemResponse.getFileType(), favoriteItemResponse.getSourcePrice(), favoriteItemResponse.isOwnItem(), badgeDataEntity, favoriteItemResponse.isPurchasedDG(), bonusBadge != null ? new BonusBadgeDataEntity(bonusBadge.getText(), bonusBadge.getTextCanBePaidWithBonuses(), bonusBadge.getColor(), bonusBadge.getIcon(), bonusBadge.getBackground(), bonusBadge.getHint(), bonusBadge.getStartBackgroundColor(), bonusBadge.getEndBackgroundColor()) : null, favoriteItemResponse.getSliderImages()));
            }
        } else {
            arrayList = null;
        }
        List<SectionResponse> sections = response.getSections();
        if (sections != null) {
            arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sections, 10));
            for (SectionResponse sectionResponse : sections) {
                arrayList2.add(new SectionEntity(sectionResponse.getId(), sectionResponse.getCaption()));
            }
        } else {
            arrayList2 = null;
        }
        PersonalRecommendationDataResponse recommendationData = response.getRecommendationData();
        // personalRecommendationDataEntity was set to null at the top of the method, so it stays
        // null when the response has no recommendation data.
        if (recommendationData != null) {
            personalRecommendationDataEntity = new PersonalRecommendationDataEntity(recommendationData.getParams(), recommendationData.getMethod());
        }
        return new FavoriteDataEntity(count, arrayList, arrayList2, personalRecommendationDataEntity);
    }

    public static FavoriteTopicDataEntity mapFavoriteTopicData(FavoriteTopicResponse response) {
        // totalFound and found are copied as two separate counts from the same nested topic
        // entity. Nothing here relates either of them to the size of the mapped topic list.
        int totalFound = response.getEntityFavoriteTopic().getTotalFound();
        int found = response.getEntityFavoriteTopic().getFound();
        List<FavoriteTopicItemResponse> topics = response.getEntityFavoriteTopic().getTopics();
        // Unlike the lists in mapFavoriteData, topics has no null branch here. When this method
        // returns, the entity therefore always holds a newly built list, never null.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(topics, 10));
        for (FavoriteTopicItemResponse favoriteTopicItemResponse : topics) {
            arrayList.add(new FavoriteTopicItemEntity(favoriteTopicItemResponse.getTopicId(), favoriteTopicItemResponse.getContentType(), favoriteTopicItemResponse.getUserId(), favoriteTopicItemResponse.getUserName(), favoriteTopicItemResponse.getTopicAvatar(), favoriteTopicItemResponse.getTopicName(), favoriteTopicItemResponse.getCountLikes(), favoriteTopicItemResponse.getCountFavorites(), favoriteTopicItemResponse.getCountComments(), favoriteTopicItemResponse.getFavorite(), favoriteTopicItemResponse.getLiked(), favoriteTopicItemResponse.getEventDate(), favoriteTopicItemResponse.getEventAddress()));
        }
        // User info is converted by UserInfoMapper from the top-level response, not from the
        // nested topic entity.
        return new FavoriteTopicDataEntity(totalFound, found, arrayList, UserInfoMapper.toUserInfoEntityFromResponse(response.getUserInfoResponse()));
    }
}
