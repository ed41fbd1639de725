/*
 * Converts a subscriptions-list response into a domain entity, copying the total count and mapping
 * each subscription, with null names, addresses and avatars replaced by empty strings.
 */
package ru.zentevia.data.mycircle.mapper;

import java.util.Objects;
import java.util.stream.Collectors;

import ru.zentevia.data.mycircle.contracts.SubscriptionsListResponse;
import ru.zentevia.domain.entity.myCircle.SubscriptionsEntity;
import ru.zentevia.domain.entity.myCircle.SubscriptionsListEntity;

public final class MyCircleMapper {

    public static SubscriptionsListEntity mapSubscriptionsList(SubscriptionsListResponse response) {
        // getSubscriptions() is streamed without a check, so it must be non-null. The total found
        // is passed as given, independent of how many subscriptions the list holds.
        return new SubscriptionsListEntity(
                response.getTotalFound(),
                response.getSubscriptions().stream().map(subscriptionResponse ->
                        new SubscriptionsEntity(
                                subscriptionResponse.getUserId(),
                                Objects.requireNonNullElse(subscriptionResponse.getName(), ""),
                                Objects.requireNonNullElse(subscriptionResponse.getAddress(), ""),
                                Objects.requireNonNullElse(subscriptionResponse.getAvatar(), "")
                        )
                ).collect(Collectors.toList())
        );
    }

}
