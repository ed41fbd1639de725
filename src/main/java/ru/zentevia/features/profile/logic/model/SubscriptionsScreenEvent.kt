/*
 * These are the actions the subscriptions screen sends to its logic. They cover tab switching,
 * refreshing, adding list items, click and long-click on a user id, and the trash flow with its
 * selection cancel, delete and magazine button. Every case except OnClick, OnLongClick and
 * ChangeScreenType is a stateless object.
 */
package ru.zentevia.features.profile.logic.model

sealed class SubscriptionsScreenEvent() {
    data object OnCancelSelectedMode : SubscriptionsScreenEvent()
    data object OnRefreshScreen : SubscriptionsScreenEvent()
    data object AddToListItems : SubscriptionsScreenEvent()
    data class OnClick(val userId: Long) : SubscriptionsScreenEvent()
    data class OnLongClick(val userId: Long) : SubscriptionsScreenEvent()
    data object DeleteSelectedSubscription : SubscriptionsScreenEvent()
    data object OnClickTrash : SubscriptionsScreenEvent()
    data class ChangeScreenType(val screenType: ScreenType) : SubscriptionsScreenEvent()
    data object OnClickCancelInTrash : SubscriptionsScreenEvent()
    data object OnButtonClickMagazine : SubscriptionsScreenEvent()
}
