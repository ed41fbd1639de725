/*
 * Builds the domain recommendation block from a network recommendation response. Title and time
 * are copied, and each item response becomes one WorkInfoEntity in list order. For every item, the
 * nested up-option, badge and bonus-badge responses are first converted into their domain types,
 * each left null when the response lacks it. They are then passed with the flat item fields into
 * one long positional constructor call. The argument order must follow the WorkInfoEntity
 * constructor, since neighbouring parameters of the same type would still compile if swapped.
 */
package ru.zentevia.data.personalrecommendation.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.data.personalrecommendation.contracts.BadgeDataResponse;
import ru.zentevia.data.personalrecommendation.contracts.BonusBadgeDataResponse;
import ru.zentevia.data.personalrecommendation.contracts.RecommendationDataResponse;
import ru.zentevia.data.personalrecommendation.contracts.UpListOptionsDataResponse;
import ru.zentevia.data.personalrecommendation.contracts.WorkInfoResponse;
import ru.zentevia.domain.entity.item.BadgeDataEntity;
import ru.zentevia.domain.entity.item.BonusBadgeDataEntity;
import ru.zentevia.domain.entity.item.UpListOptionsDataEntity;
import ru.zentevia.domain.entity.item.WorkInfoEntity;
import ru.zentevia.domain.entity.personalRecommendation.RecommendationDataEntity;

public final class PersonalRecommendationMapper {

    /**
     * Both the response and its item list must be non-null. An empty item list gives an entity
     * with an empty work list.
     */
    public static RecommendationDataEntity toRecommendationDataEntity(RecommendationDataResponse recommendationDataResponse) {
        ArrayList<WorkInfoEntity> workInfoEntities = new ArrayList<>();
        for (WorkInfoResponse workInfoResponse : recommendationDataResponse.getItems()) {
            UpListOptionsDataResponse upOption = workInfoResponse.getUpOption();
            // Only the four listed up-option fields are carried over, and a missing up option
            // stays null in the entity rather than becoming an empty object.
            UpListOptionsDataEntity upListOptionsDataEntity = upOption != null ? new UpListOptionsDataEntity(
                    upOption.getOptionType(),
                    upOption.getBackgroundColor(),
                    upOption.getTextColor(),
                    upOption.getSellFasterTextBackground()
            ) : null;
            BadgeDataResponse badge = workInfoResponse.getBadge();
            // Badge mapping copies the text, colour, background, icon and the two gradient ends in
            // the order the BadgeDataEntity constructor expects.
            BadgeDataEntity badgeDataEntity = badge != null ? new BadgeDataEntity(
                    badge.getText(),
                    badge.getColor(),
                    badge.getBackground(),
                    badge.getIcon(),
                    badge.getStartBackgroundColor(),
                    badge.getEndBackgroundColor()
            ) : null;
            // The slider image list is handed over as the response returns it, with no conversion
            // or null check.
            List<String> sliderImages = workInfoResponse.getSliderImages();
            BonusBadgeDataResponse bonusBadge = workInfoResponse.getBonusBadge();
            // Beyond the badge fields, the bonus badge adds a text about paying with bonuses and a
            // hint, and it is likewise null when absent.
            BonusBadgeDataEntity bonusBadgeDataEntity = bonusBadge != null ? new BonusBadgeDataEntity(
                    bonusBadge.getText(),
                    bonusBadge.getTextCanBePaidWithBonuses(),
                    bonusBadge.getColor(),
                    bonusBadge.getIcon(),
                    bonusBadge.getBackground(),
                    bonusBadge.getHint(),
                    bonusBadge.getStartBackgroundColor(),
                    bonusBadge.getEndBackgroundColor()
            ) : null;
            // Slider images and the feedback and favourite counts go into this entity, but the
            // recommendation DAO mapping does not pass them to WorkEntity.
            workInfoEntities.add(new WorkInfoEntity(
                    workInfoResponse.getItemId(),
                    workInfoResponse.getTitle(),
                    workInfoResponse.getItemType(),
                    workInfoResponse.getPrice(),
                    workInfoResponse.getRating(),
                    workInfoResponse.getUserId(),
                    workInfoResponse.getSmallImgUrl(),
                    workInfoResponse.getUserName(),
                    workInfoResponse.getUserAddress(),
                    workInfoResponse.getMDiscount(),
                    workInfoResponse.getMOldPrice(),
                    workInfoResponse.getInFavorite(),
                    workInfoResponse.getInBasket(),
                    workInfoResponse.isUnavailable(),
                    workInfoResponse.isSafeDeal(),
                    upListOptionsDataEntity,
                    workInfoResponse.isOwnItem(),
                    workInfoResponse.getTimeShow(),
                    workInfoResponse.getFileType(),
                    workInfoResponse.getSourcePrice(),
                    badgeDataEntity,
                    workInfoResponse.getExclusive(),
                    workInfoResponse.getContainsAdultImage(),
                    workInfoResponse.getNeedBlurOnPreload(),
                    workInfoResponse.isPurchasedDG(),
                    sliderImages,
                    bonusBadgeDataEntity,
                    workInfoResponse.getFeedbacksCount(),
                    workInfoResponse.getFavoriteCount(),
                    workInfoResponse.getSaleFasterBackgroundColor()
            ));
        }
        // The result keeps the response's title and time, with the mapped works in the same order
        // as the response items.
        return new RecommendationDataEntity(recommendationDataResponse.getTitle(), workInfoEntities, recommendationDataResponse.getTime());
    }
}
