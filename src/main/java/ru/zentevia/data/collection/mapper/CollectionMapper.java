/*
 * Converts collection, comment and favorite-collection responses into domain entities through
 * static methods with no shared state. Most methods read a nested data object from the response
 * and copy its fields into the entity constructor in positional order. Item lists are rebuilt into
 * presized ArrayLists. For comment responses, AppHelpers.toUserInfoEntityFromResponse converts the
 * user info, which goes first in the entity. Optional nested objects such as badges and up options
 * become null when absent.
 */
package ru.zentevia.data.collection.mapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.zentevia.data.collection.contracts.AddCommentResponse;
import ru.zentevia.data.collection.contracts.BadgeDataResponse;
import ru.zentevia.data.collection.contracts.BonusBadgeDataResponse;
import ru.zentevia.data.collection.contracts.CommentItemResponse;
import ru.zentevia.data.collection.contracts.FavoriteCollectionItemResponse;
import ru.zentevia.data.collection.contracts.GetCollectionCommentsResponse;
import ru.zentevia.data.collection.contracts.GetCollectionResponse;
import ru.zentevia.data.collection.contracts.GetFavoriteCollectionDataResponse;
import ru.zentevia.data.collection.contracts.UpListOptionsDataResponse;
import ru.zentevia.data.collection.contracts.WorkInfoResponse;
import ru.zentevia.domain.entity.collection.AddCommentDataEntity;
import ru.zentevia.domain.entity.collection.BadgeDataEntity;
import ru.zentevia.domain.entity.collection.BonusBadgeDataEntity;
import ru.zentevia.domain.entity.collection.CommentItemEntity;
import ru.zentevia.domain.entity.collection.FavoriteCollectionItemEntity;
import ru.zentevia.domain.entity.collection.GetCollectionCommentsDataEntity;
import ru.zentevia.domain.entity.collection.GetCollectionDataEntity;
import ru.zentevia.domain.entity.collection.GetFavoriteCollectionDataEntity;
import ru.zentevia.domain.entity.collection.UpListOptionsDataEntity;
import ru.zentevia.domain.entity.collection.WorkInfoEntity;
import ru.zentevia.domain.entity.common.UserInfoEntity;

import unnamed.AppHelpers;

public final class CollectionMapper {
    /**
     * Copies the added comment's fields from response.getData(), which is read again for every
     * field and must be non-null; the user info is converted separately.
     */
    public static AddCommentDataEntity toAddCommentData(AddCommentResponse response) {
        long commentId = response.getData().getCommentId();
        String dt = response.getData().getDt();
        String commentText = response.getData().getCommentText();
        long userId = response.getData().getUserId();
        String userName = response.getData().getUserName();
        String userSex = response.getData().getUserSex();
        String userAvatar = response.getData().getUserAvatar();
        int agreeCount = response.getData().getAgreeCount();
        int agreed = response.getData().getAgreed();
        // toUserId is read as an int, unlike userId, which is a long.
        int toUserId = response.getData().getToUserId();
        String toUserName = response.getData().getToUserName();
        UserInfoEntity userInfo = AppHelpers.toUserInfoEntityFromResponse(response.getUserInfoResponse());
        // userInfo leads, followed by the comment fields in the order they were read.
        return new AddCommentDataEntity(userInfo, commentId, dt, commentText, userId, userName, userSex, userAvatar, agreeCount, agreed, toUserId, toUserName);
    }

    /**
     * Copies comment-list metadata, maps each comment item in order and attaches the converted
     * user info. The comment list is iterated without a null check, so it must be present.
     */
    public static GetCollectionCommentsDataEntity toCollectionCommentsData(GetCollectionCommentsResponse collectionCommentsResponse) {
        int totalCount = collectionCommentsResponse.getData().getTotalCount();
        int readOnly = collectionCommentsResponse.getData().getReadOnly();
        int alertRegDate = collectionCommentsResponse.getData().getAlertRegDate();
        int allowCommunity = collectionCommentsResponse.getData().getAllowCommunity();
        boolean allowGallery = collectionCommentsResponse.getData().getAllowGallery();
        Iterable<CommentItemResponse> comment = collectionCommentsResponse.getData().getComment();
        // Capacity equals the comment count when getComment returns a Collection, else 10; 25
        // comments reserve 25 slots.
        ArrayList<CommentItemEntity> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(comment, 10));
        for (CommentItemResponse commentItemResponse : comment) {
            // Each item carries its permission flags (canAgree, canDelete, canComplain) and links
            // alongside the comment text and author fields.
            arrayList.add(new CommentItemEntity(commentItemResponse.getCommentId(), commentItemResponse.getDt(), commentItemResponse.getCommentText(), commentItemResponse.getUserId(), commentItemResponse.getUserName(), commentItemResponse.getUserSex(), commentItemResponse.getUserAvatar(), commentItemResponse.getAgreeCount(), commentItemResponse.getAgreed(), commentItemResponse.getToUserId(), commentItemResponse.getToUserName(), commentItemResponse.getCanAgree(), commentItemResponse.getCanDelete(), commentItemResponse.getCanComplain(), commentItemResponse.getLinks()));
        }
        // count is read separately from totalCount, and both are passed to the entity.
        int count = collectionCommentsResponse.getData().getCount();
        int aId = collectionCommentsResponse.getData().getAId();
        UserInfoEntity userInfo = AppHelpers.toUserInfoEntityFromResponse(collectionCommentsResponse.getUserInfo());
        return new GetCollectionCommentsDataEntity(userInfo, totalCount, readOnly, alertRegDate, allowCommunity, allowGallery, arrayList, count, aId);
    }

    /**
     * Maps collection header fields and, when works are present, maps each work into a
     * WorkInfoEntity with its nested up option, badge and bonus badge. A null works list gives a
     * null list.
     */
    public static GetCollectionDataEntity toCollectionData(GetCollectionResponse collectionResponse) {
        // The id comes from the getter named isId, which returns a long.
        long id = collectionResponse.getCollectionData().isId();
        String collectionTitle = collectionResponse.getCollectionData().getCollectionTitle();
        String authorName = collectionResponse.getCollectionData().getAuthorName();
        long authorId = collectionResponse.getCollectionData().getAuthorId();
        String avatar = collectionResponse.getCollectionData().getAvatar();
        String address = collectionResponse.getCollectionData().getAddress();
        int comments = collectionResponse.getCollectionData().getComments();
        int likes = collectionResponse.getCollectionData().getLikes();
        int favorites = collectionResponse.getCollectionData().getFavorites();
        boolean inFavorites = collectionResponse.getCollectionData().getInFavorites();
        boolean inLikes = collectionResponse.getCollectionData().getInLikes();
        Iterable<WorkInfoResponse> works = collectionResponse.getCollectionData().getWorks();
        ArrayList<WorkInfoEntity> collection;
        if (works != null) {
            collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(works, 10));
            for (WorkInfoResponse workInfoResponse : works) {
                long itemId = workInfoResponse.getItemId();
                String title = workInfoResponse.getTitle();
                String itemType = workInfoResponse.getItemType();
                String price = workInfoResponse.getPrice();
                // rating, timeShow and sourcePrice use wrapper types and may carry null through to
                // the entity.
                Float rating = workInfoResponse.getRating();
                long userId = workInfoResponse.getUserId();
                String smallImgUrl = workInfoResponse.getSmallImgUrl();
                String userName = workInfoResponse.getUserName();
                String userAddress = workInfoResponse.getUserAddress();
                int mDiscount = workInfoResponse.getMDiscount();
                String mOldPrice = workInfoResponse.getMOldPrice();
                boolean inFavorite = workInfoResponse.getInFavorite();
                boolean inBasket = workInfoResponse.getInBasket();
                boolean isUnavailable = workInfoResponse.isUnavailable();
                boolean isSafeDeal = workInfoResponse.isSafeDeal();
                UpListOptionsDataResponse upOption = workInfoResponse.getUpOption();
                // Each nested object (up option here, then badge and bonus badge) is mapped only
                // when present; otherwise the entity gets null.
                UpListOptionsDataEntity upListOptionsDataEntity;
                if (upOption != null) {
                    upListOptionsDataEntity = new UpListOptionsDataEntity(upOption.getOptionType(), upOption.getBackgroundColor(), upOption.getTextColor(), upOption.getSellFasterTextBackground());
                } else {
                    upListOptionsDataEntity = null;
                }
                boolean isOwnItem = workInfoResponse.isOwnItem();
                Long timeShow = workInfoResponse.getTimeShow();
                String fileType = workInfoResponse.getFileType();
                Float sourcePrice = workInfoResponse.getSourcePrice();
                BadgeDataResponse badge = workInfoResponse.getBadge();
                BadgeDataEntity badgeDataEntity;
                if (badge != null) {
                    badgeDataEntity = new BadgeDataEntity(badge.getText(), badge.getColor(), badge.getBackground(), badge.getIcon(), badge.getStartBackgroundColor(), badge.getEndBackgroundColor());
                } else {
                    badgeDataEntity = null;
                }
                int exclusive = workInfoResponse.getExclusive();
                boolean containsAdultImage = workInfoResponse.getContainsAdultImage();
                boolean needBlurOnPreload = workInfoResponse.getNeedBlurOnPreload();
                boolean isPurchasedDG = workInfoResponse.isPurchasedDG();
                // sliderImages is passed on as received, without per-item mapping.
                List<String> sliderImages = workInfoResponse.getSliderImages();
                BonusBadgeDataResponse bonusBadge = workInfoResponse.getBonusBadge();
                BonusBadgeDataEntity bonusBadgeDataEntity;
                if (bonusBadge != null) {
                    bonusBadgeDataEntity = new BonusBadgeDataEntity(bonusBadge.getText(), bonusBadge.getTextCanBePaidWithBonuses(), bonusBadge.getColor(), bonusBadge.getIcon(), bonusBadge.getBackground(), bonusBadge.getHint(), bonusBadge.getStartBackgroundColor(), bonusBadge.getEndBackgroundColor());
                } else {
                    bonusBadgeDataEntity = null;
                }
                // Twenty-seven arguments whose order must match the entity constructor's
                // parameters, since adjacent values share types such as String and boolean.
                collection.add(new WorkInfoEntity(itemId, title, itemType, price, rating, userId, smallImgUrl, userName, userAddress, mDiscount, mOldPrice, inFavorite, inBasket, isUnavailable, isSafeDeal, upListOptionsDataEntity, isOwnItem, timeShow, fileType, sourcePrice, badgeDataEntity, exclusive, containsAdultImage, needBlurOnPreload, isPurchasedDG, sliderImages, bonusBadgeDataEntity));
            }
        } else {
            collection = null;
        }
        // A null collection here means the response had no works list, which stays distinguishable
        // from an empty one.
        return new GetCollectionDataEntity(id, collectionTitle, authorName, authorId, avatar, address, comments, likes, favorites, inFavorites, inLikes, collection);
    }

    /**
     * Takes the favorite-collection data object directly, so no user info is attached; a null
     * items list gives a null list.
     */
    public static GetFavoriteCollectionDataEntity toFavoriteCollectionData(GetFavoriteCollectionDataResponse favoriteCollectionDataResponse) {
        long collectionId = favoriteCollectionDataResponse.getCollectionId();
        String title = favoriteCollectionDataResponse.getTitle();
        String authorName = favoriteCollectionDataResponse.getAuthorName();
        long authorId = favoriteCollectionDataResponse.getAuthorId();
        String authorAvatar = favoriteCollectionDataResponse.getAuthorAvatar();
        String authorLocation = favoriteCollectionDataResponse.getAuthorLocation();
        int comments = favoriteCollectionDataResponse.getComments();
        int likes = favoriteCollectionDataResponse.getLikes();
        int favorites = favoriteCollectionDataResponse.getFavorites();
        String collectionDt = favoriteCollectionDataResponse.getCollectionDt();
        Iterable<FavoriteCollectionItemResponse> items = favoriteCollectionDataResponse.getItems();
        ArrayList<FavoriteCollectionItemEntity> arrayList;
        if (items != null) {
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (FavoriteCollectionItemResponse favoriteCollectionItemResponse : items) {
                // Each item's user id is read through getUser_id; the thirteen values follow the
                // entity's constructor order.
                arrayList.add(new FavoriteCollectionItemEntity(favoriteCollectionItemResponse.getItemId(), favoriteCollectionItemResponse.getTitle(), favoriteCollectionItemResponse.getPrice(), favoriteCollectionItemResponse.getUserName(), favoriteCollectionItemResponse.getItemType(), favoriteCollectionItemResponse.getUser_id(), favoriteCollectionItemResponse.getPubDt(), favoriteCollectionItemResponse.getDeleted(), favoriteCollectionItemResponse.getPriceBeforeDiscount(), favoriteCollectionItemResponse.getDiscountFinishDt(), favoriteCollectionItemResponse.getSmallImgUrl(), favoriteCollectionItemResponse.getInFavorite(), favoriteCollectionItemResponse.getContainsAdultImage()));
            }
        } else {
            arrayList = null;
        }
        // Header fields come first and the item list comes last, in the entity's parameter order.
        return new GetFavoriteCollectionDataEntity(collectionId, title, authorName, authorId, authorAvatar, authorLocation, comments, likes, favorites, collectionDt, arrayList);
    }
}
