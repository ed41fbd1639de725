/*
 * Converts news-feed and random-master responses into domain entities. Both methods read a nested
 * payload object from the response and map its lists element by element with streams. Each turns
 * an optional recommendation block into a PersonalRecommendationDataEntity, or null when the block
 * is absent, and converts the attached user info through AppHelpers. The methods are static, share
 * no state and can be called in any order.
 */
package ru.zentevia.data.news.mapper;

import java.util.stream.Collectors;

import ru.zentevia.data.news.contracts.FeedsDataResponse;
import ru.zentevia.data.news.contracts.RandomMastersDataResponse;
import ru.zentevia.domain.entity.news.FeedEntity;
import ru.zentevia.domain.entity.news.FeedUserDataEntity;
import ru.zentevia.domain.entity.news.FeedsDataEntity;
import ru.zentevia.domain.entity.news.FeedsEntity;
import ru.zentevia.domain.entity.news.NewsObjectDataEntity;
import ru.zentevia.domain.entity.news.PersonalRecommendationDataEntity;
import ru.zentevia.domain.entity.news.RandomMasterEntity;
import ru.zentevia.domain.entity.news.RandomMastersEntity;

import unnamed.AppHelpers;

public final class NewsMapper {

    /**
     * Builds a FeedsDataEntity from three parts: the feed payload returned by
     * getEntityFeedFromId(), the user info and the new-feeds count. Unlike the optional parts, the
     * feed list, each feed's user data and each feed's news object are read without null checks
     * and must be present.
     */
    public static FeedsDataEntity mapFeedsData(FeedsDataResponse response) {
        // Each feed becomes a FeedEntity whose user and news parts are flattened into a
        // FeedUserDataEntity and a NewsObjectDataEntity. The news constructor takes its many
        // values positionally, so the argument order must match it exactly. A payload with zero
        // feeds gives an empty list.
        var feeds = response.getEntityFeedFromId().getFeeds().stream().map(
                feedResponse -> new FeedEntity(
                        feedResponse.getFeedId(),
                        feedResponse.getFeedType(),
                        feedResponse.isSaleOnline(),
                        feedResponse.getItemDt(),
                        new FeedUserDataEntity(
                                feedResponse.getUserData().getUserId(),
                                feedResponse.getUserData().getUserName(),
                                feedResponse.getUserData().getUserAvatar()
                        ),
                        new NewsObjectDataEntity(
                                feedResponse.getNews().getDescription(),
                                feedResponse.getNews().getObjectId(),
                                feedResponse.getNews().getTitle(),
                                feedResponse.getNews().getSmallImageUrl(),
                                feedResponse.getNews().getItemsetImages(),
                                feedResponse.getNews().getPrice(),
                                feedResponse.getNews().getInBasket(),
                                feedResponse.getNews().getExclusive(),
                                feedResponse.getNews().getFavorite(),
                                feedResponse.getNews().getCountFavorites(),
                                feedResponse.getNews().getArticleId(),
                                feedResponse.getNews().getLink(),
                                feedResponse.getNews().getItemsetId(),
                                feedResponse.getNews().getContactId(),
                                feedResponse.getNews().getLiked(),
                                feedResponse.getNews().getCountComments(),
                                feedResponse.getNews().getCity(),
                                feedResponse.getNews().getCountLikes(),
                                feedResponse.getNews().getEventDate(),
                                feedResponse.getNews().getEventAddress(),
                                feedResponse.getNews().getContainsAdultImage(),
                                feedResponse.getNews().isPurchasedDg()
                        )
                )
        ).collect(Collectors.toList());
        // Feed settings, the popup flag and the sections pass through unchanged. The
        // recommendation block maps to null when it is absent, so consumers must handle a null
        // recommendation.
        return new FeedsDataEntity(
                new FeedsEntity(
                        feeds,
                        response.getEntityFeedFromId().getFeedSettingsAll(),
                        response.getEntityFeedFromId().isCanShowPopup(),
                        response.getEntityFeedFromId().getCasSections(),
                        response.getEntityFeedFromId().getRecommendationData() != null ? new PersonalRecommendationDataEntity(
                                response.getEntityFeedFromId().getRecommendationData().getParams(),
                                response.getEntityFeedFromId().getRecommendationData().getMethod()
                        ) : null
                ),
                AppHelpers.toUserInfoEntityFromResponse(response.getUserInfoEntity()),
                response.getNewFeedsCount()
        );
    }

    /**
     * Builds a RandomMastersEntity from the nested payload returned by getRandomMastersResponse(),
     * which must be non-null. Both its master list and its recommendation block are optional and
     * map to null when missing.
     */
    public static RandomMastersEntity mapRandomMasters(RandomMastersDataResponse response) {
        // A null master list stays null rather than becoming empty, so callers can still tell an
        // absent list from an empty one. Each master keeps only its id, name and avatar.
        var randomMasters = response.getRandomMastersResponse().getRandomMasters() != null ? response.getRandomMastersResponse().getRandomMasters().stream().map(
                randomMastersResponse -> new RandomMasterEntity(
                        randomMastersResponse.getUserId(),
                        randomMastersResponse.getName(),
                        randomMastersResponse.getAvatar()
                )
        ).collect(Collectors.toList()) : null;
        // Recommendation params and method are copied as a pair, the same mapping used for feeds.
        var recommendationData = response.getRandomMastersResponse().getRecommendationData() != null ? new PersonalRecommendationDataEntity(
                response.getRandomMastersResponse().getRecommendationData().getParams(),
                response.getRandomMastersResponse().getRecommendationData().getMethod()
        ) : null;
        return new RandomMastersEntity(
                randomMasters,
                recommendationData,
                AppHelpers.toUserInfoEntityFromResponse(response.getUserInfo())
        );
    }

}
