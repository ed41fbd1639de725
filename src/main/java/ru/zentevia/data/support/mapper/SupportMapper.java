/*
 * Turns a support-topic response into a SupportTopicEntity. Each data item's RId and title become
 * one SupportTopicDataEntity, in response order, and the user info is converted by the shared app
 * helper. An empty data list yields an entity with an empty topic list.
 */
package ru.zentevia.data.support.mapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.zentevia.data.support.contracts.EntitySupportTopicDataResponse;
import ru.zentevia.data.support.contracts.EntitySupportTopicResponse;
import ru.zentevia.domain.entity.common.UserInfoEntity;
import ru.zentevia.domain.entity.support.SupportTopicDataEntity;
import ru.zentevia.domain.entity.support.SupportTopicEntity;

import unnamed.AppHelpers;

public final class SupportMapper {
    public static SupportTopicEntity toSupportTopic(EntitySupportTopicResponse response) {
        List<EntitySupportTopicDataResponse> data = response.getData();
        // Capacity equals the item count, because data is a List.
        ArrayList<SupportTopicDataEntity> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(data, 10));

        for (EntitySupportTopicDataResponse item : data) {
            result.add(new SupportTopicDataEntity(item.getRId(), item.getTitle()));
        }

        UserInfoEntity userInfo = AppHelpers.toUserInfoEntityFromResponse(response.getUserInfo());
        return new SupportTopicEntity(userInfo, result);
    }
}
