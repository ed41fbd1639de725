/*
 * Converts a moderator complaint-reasons response into its domain entity: each reason is copied
 * field by field, and the user info is converted through AppHelpers.
 */
package ru.zentevia.data.moderation.mapper;

import java.util.stream.Collectors;

import ru.zentevia.data.moderation.contracts.ModeratorComplainReasonsResponse;
import ru.zentevia.domain.entity.common.UserInfoEntity;
import ru.zentevia.domain.entity.moderation.ModeratorComplainReasonsEntity;
import ru.zentevia.domain.entity.moderation.ReasonEntity;

import unnamed.AppHelpers;

public final class ModerationMapper {
    /**
     * Both the response and its getData() list are dereferenced without checks, so both must be
     * non-null. Reasons keep their input order, and an empty list yields an entity with no
     * reasons.
     */
    public static ModeratorComplainReasonsEntity mapModeratorComplainReasons(ModeratorComplainReasonsResponse response) {
        UserInfoEntity userInfo = AppHelpers.toUserInfoEntityFromResponse(response.getUserInfo());
        return new ModeratorComplainReasonsEntity(
                response.getData().stream().map(
                        reasonResponse -> new ReasonEntity(
                                reasonResponse.getTitle(),
                                reasonResponse.getType(),
                                reasonResponse.getPlaceholder(),
                                reasonResponse.getCharMinLimit()
                        )
                ).collect(Collectors.toList()),
                userInfo
        );
    }
}
