/*
 * Converts a shop's own-items statistics response into the domain statistics entity. The data
 * block's total, each item's fields and the converted user info are copied across one to one. A
 * null slider-image list is the only value that gets replaced, and it becomes an empty list. The
 * single static method keeps no state, so calls need no order.
 */
package ru.zentevia.data.statistics.mapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import ru.zentevia.data.statistics.contracts.ObjectWithStatisticsResponse;
import ru.zentevia.data.statistics.contracts.ShopOwnItemsStatisticsResponse;
import ru.zentevia.domain.entity.common.ObjectWithStatisticsEntity;
import ru.zentevia.domain.entity.common.ShopOwnItemsStatisticsDataEntity;

import unnamed.AppHelpers;

public final class StatisticsMapper {

    public static ShopOwnItemsStatisticsDataEntity toShopOwnItemsStatisticsData(ShopOwnItemsStatisticsResponse response) {
        // getTotal() becomes the entity's first constructor argument. The local name has no effect
        // on what is stored.
        int unreadThreadCount = response.getData().getTotal();

        List<ObjectWithStatisticsResponse> items = response.getData().getItems();
        // The list is presized to the item count. collectionSizeOrDefault uses 10 only for an
        // Iterable that is not a Collection, so a list of 3 items gives capacity 3.
        List<ObjectWithStatisticsEntity> result = new ArrayList<ObjectWithStatisticsEntity>(CollectionsKt.collectionSizeOrDefault(items, 10));

        for (ObjectWithStatisticsResponse statistics: items) {
            long id = statistics.getObjectId();
            String name = statistics.getName();
            boolean draft = statistics.isDraft();
            String smallImageUrl = statistics.getSmallImageUrl();
            List sliderImages = statistics.getSliderImages();
            // A null slider list becomes Kotlin's shared empty list, so the entity never receives
            // null here. A non-null list is passed on as the same reference.
            if (sliderImages == null) {
                sliderImages = EmptyList.INSTANCE;
            }
            int dayClick = statistics.getDayClick();
            int monthClick = statistics.getMonthClick();
            int totalClick = statistics.getTotalClicks();
            int itemsetAdd = statistics.getItemsetAdd();
            // getFavotites is the response's accessor as declared; its value goes into the
            // favorites argument.
            int favorites = statistics.getFavotites();
            int basket = statistics.getBasket();
            int dayPreviews = statistics.getDayPreviews();
            int yesterdayPreviews = statistics.getYesterdayPreviews();
            int monthPreviews = statistics.getMonthPreviews();
            int totalPreviews = statistics.getTotalPreviews();

            result.add(new ObjectWithStatisticsEntity(id,
                    name,
                    draft,
                    smallImageUrl,
                    sliderImages,
                    dayClick,
                    monthClick,
                    totalClick,
                    itemsetAdd,
                    favorites,
                    basket,
                    dayPreviews,
                    yesterdayPreviews,
                    monthPreviews,
                    totalPreviews
            ));
        }

        // The user info is converted by the shared app helper. The total and the item list built
        // above go in unchanged.
        return new ShopOwnItemsStatisticsDataEntity(
                unreadThreadCount,
                result,
                AppHelpers.toUserInfoEntityFromResponse(response.getUserInfo())
        );
    }
}
