/*
 * Converts rows read through the recommendation DAO into domain work entities, one output per
 * input row and in the same order. The single static method walks the list once and copies each
 * getter's value into the matching positional argument of the WorkEntity constructor. Neighbouring
 * parameters of the same type would still compile if swapped, so the argument order must track
 * that constructor exactly. The recommendation method, expiry time and time come first, followed
 * by the item fields. The up option, badge and bonus badge are passed on as the DAO entity holds
 * them rather than rebuilt.
 */
package ru.zentevia.data.persistence.recommendations.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.data.persistence.recommendations.contracts.WorkDaoEntity;
import ru.zentevia.domain.entity.persistence.WorkEntity;

public final class RecommendationsMapper {

    /**
     * Returns a new mutable list even for an empty input. A null input list would throw
     * NullPointerException in the loop.
     */
    public static ArrayList<WorkEntity> toWorkEntities(List<WorkDaoEntity> collection) {
        ArrayList<WorkEntity> workEntities = new ArrayList<>();
        for(WorkDaoEntity workDaoEntity : collection) {
            workEntities.add(
                    new WorkEntity(
                            workDaoEntity.getRecommendationMethod(),
                            workDaoEntity.getExpiredInCacheUnixTime(),
                            workDaoEntity.getTime(),
                            workDaoEntity.getItemId(),
                            workDaoEntity.getTitle(),
                            workDaoEntity.getItemType(),
                            workDaoEntity.getPrice(),
                            workDaoEntity.getRating(),
                            workDaoEntity.getUserId(),
                            workDaoEntity.getSmallImgUrl(),
                            workDaoEntity.getUserName(),
                            workDaoEntity.getUserAddress(),
                            workDaoEntity.getMDiscount(),
                            workDaoEntity.getMOldPrice(),
                            workDaoEntity.getInFavorite(),
                            workDaoEntity.getInBasket(),
                            workDaoEntity.isUnavailable(),
                            workDaoEntity.isSafeDeal(),
                            workDaoEntity.getUpOption(),
                            workDaoEntity.isOwnItem(),
                            workDaoEntity.getTimeShow(),
                            workDaoEntity.getFileType(),
                            workDaoEntity.getSourcePrice(),
                            workDaoEntity.getBadge(),
                            workDaoEntity.getExclusive(),
                            workDaoEntity.getContainsAdultImage(),
                            workDaoEntity.getNeedBlurOnPreload(),
                            workDaoEntity.isPurchasedDG(),
                            workDaoEntity.getBonusBadge(),
                            workDaoEntity.getSaleFasterBackgroundColor()
                    )
            );
        }
        return workEntities;
    }
}
