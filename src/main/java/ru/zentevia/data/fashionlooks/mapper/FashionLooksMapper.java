/*
 * Converts a list of network item responses into domain WorkInfoEntity objects, one per element
 * and in the same order. mapWorkInfoList walks the list once. It copies each scalar field across
 * unchanged and builds the nested up-option, badge and bonus-badge entities from their responses
 * when they are present. No state is shared between calls, and the method keeps nothing beyond the
 * list it returns.
 */
package ru.zentevia.data.fashionlooks.mapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.zentevia.data.fashionlooks.contracts.BadgeDataResponse;
import ru.zentevia.data.fashionlooks.contracts.BonusBadgeDataResponse;
import ru.zentevia.data.fashionlooks.contracts.UpListOptionsDataResponse;
import ru.zentevia.data.fashionlooks.contracts.WorkInfoResponse;
import ru.zentevia.domain.entity.item.BadgeDataEntity;
import ru.zentevia.domain.entity.item.BonusBadgeDataEntity;
import ru.zentevia.domain.entity.item.UpListOptionsDataEntity;
import ru.zentevia.domain.entity.item.WorkInfoEntity;

public final class FashionLooksMapper {
    /**
     * Takes a raw List and returns a raw ArrayList, so the compiler checks neither element type.
     * Elements must be WorkInfoResponse, because the cast on the next line is only checked as each
     * element is read in the loop.
     */
    public static ArrayList mapWorkInfoList(List list) {
        List<WorkInfoResponse> list2 = (List<WorkInfoResponse>) list;
        // collectionSizeOrDefault returns the size of a Collection, so the result is presized to
        // the input: 25 responses give capacity 25. The default of 10 applies only to
        // non-Collection iterables, which a List never is.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
        for (WorkInfoResponse workInfoResponse : list2) {
            long itemId = workInfoResponse.getItemId();
            String title = workInfoResponse.getTitle();
            String itemType = workInfoResponse.getItemType();
            String price = workInfoResponse.getPrice();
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
            // A missing up-option stays null in the entity rather than becoming an empty object.
            // The badge and bonus badge below follow the same null-for-absent rule.
            UpListOptionsDataEntity upListOptionsDataEntity = upOption != null ? new UpListOptionsDataEntity(upOption.getOptionType(), upOption.getBackgroundColor(), upOption.getTextColor(), upOption.getSellFasterTextBackground()) : null;
            boolean isOwnItem = workInfoResponse.isOwnItem();
            Long timeShow = workInfoResponse.getTimeShow();
            String fileType = workInfoResponse.getFileType();
            Float sourcePrice = workInfoResponse.getSourcePrice();
            BadgeDataResponse badge = workInfoResponse.getBadge();
            BadgeDataEntity badgeDataEntity = badge != null ? new BadgeDataEntity(badge.getText(), badge.getColor(), badge.getBackground(), badge.getIcon(), badge.getStartBackgroundColor(), badge.getEndBackgroundColor()) : null;
            int exclusive = workInfoResponse.getExclusive();
            boolean containsAdultImage = workInfoResponse.getContainsAdultImage();
            boolean needBlurOnPreload = workInfoResponse.getNeedBlurOnPreload();
            boolean isPurchasedDG = workInfoResponse.isPurchasedDG();
            List<String> sliderImages = workInfoResponse.getSliderImages();
            BonusBadgeDataResponse bonusBadge = workInfoResponse.getBonusBadge();
            BonusBadgeDataEntity bonusBadgeDataEntity = bonusBadge != null ? new BonusBadgeDataEntity(bonusBadge.getText(), bonusBadge.getTextCanBePaidWithBonuses(), bonusBadge.getColor(), bonusBadge.getIcon(), bonusBadge.getBackground(), bonusBadge.getHint(), bonusBadge.getStartBackgroundColor(), bonusBadge.getEndBackgroundColor()) : null;
            // Arguments are positional and many share a type (several Strings, booleans and
            // Floats), so reordering them still compiles but silently moves values into the wrong
            // fields. The last three values are read straight from the response instead of through
            // locals.
            arrayList.add(new WorkInfoEntity(itemId, title, itemType, price, rating, userId, smallImgUrl, userName, userAddress, mDiscount, mOldPrice, inFavorite, inBasket, isUnavailable, isSafeDeal, upListOptionsDataEntity, isOwnItem, timeShow, fileType, sourcePrice, badgeDataEntity, exclusive, containsAdultImage, needBlurOnPreload, isPurchasedDG, sliderImages, bonusBadgeDataEntity, workInfoResponse.getFeedbacksCount(), workInfoResponse.getFavoriteCount(), workInfoResponse.getSaleFasterBackgroundColor()));
        }
        return arrayList;
    }
}
