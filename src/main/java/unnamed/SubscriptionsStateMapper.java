/*
 * Applies a loaded page of subscription entities to the subscriptions screen state and returns a
 * new state instead of changing the old one. The page is captured at construction and the current
 * state arrives as the invoke argument. Each entity is mapped to a UI model and merged with the
 * list already shown, the total is replaced and the status becomes Success, while the other list
 * and screen settings are copied over unchanged.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import ru.zentevia.core.compose_design_system.common.ScreenContentStatus;
import ru.zentevia.domain.entity.myCircle.SubscriptionsEntity;
import ru.zentevia.domain.entity.myCircle.SubscriptionsListEntity;
import ru.zentevia.features.profile.logic.model.SubscriptionScreenUiModel;
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenUIState;

// Merges a loaded page into the subscribers (kind 0) or subscriptions list of the screen state.
public final class SubscriptionsStateMapper implements ValueFunction {
    /**
     * 0 updates the subscribers list; every other value updates the subscriptions list.
     */
    public final int kind;
    public final SubscriptionsListEntity entity;

    public SubscriptionsStateMapper(SubscriptionsListEntity subscriptionsListEntity, int kind) {
        this.kind = kind;
        this.entity = subscriptionsListEntity;
    }

    @Override // unnamed.ValueFunction
    public final Object invoke(Object obj) {
        int i = this.kind;
        SubscriptionsListEntity subscriptionsListEntity = this.entity;
        switch (i) {
            case 0: {
                SubscriptionsScreenUIState updateUi = (SubscriptionsScreenUIState) obj;
                // A null state throws NullPointerException here.
                updateUi.getClass();
                ScreenContentStatus.Success screenState = ScreenContentStatus.Success.INSTANCE;
                SubscriptionScreenUiModel subscriptionScreenUiModel = updateUi.getListSubscribers();
                int totalFound = subscriptionsListEntity.totalFound;
                kotlinx.collections.immutable.ImmutableList subscriptions = subscriptionScreenUiModel.subscriptions;
                Iterable entities = subscriptionsListEntity.subscriptions;
                // Pre-sized to the entity count, or to 10 when the iterable is not a collection.
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(entities, 10));
                for (SubscriptionsEntity subscriptionsEntity : (Iterable<SubscriptionsEntity>) entities) {
                    list.add(UserInfoMapper.INSTANCE.toSubscriptionUiModel(subscriptionsEntity));
                }
                // copy$default gets mask 1, so its first argument 0 is ignored and the existing
                // first field kept; totalFound comes from the new page, the boolean becomes false,
                // and mergeSubscriptions receives the new page first and the shown list second.
                return updateUi.copy(screenState, updateUi.getListSubscriptions(),
                        SubscriptionScreenUiModel.copy$default(subscriptionScreenUiModel, 0, totalFound, false, ComposeUtils.mergeSubscriptions(list, subscriptions), 1),
                        updateUi.getScreenMode(), updateUi.getScreenType(), updateUi.getOpenAlertDialog());
            }
            default: {
                SubscriptionsScreenUIState updateUi2 = (SubscriptionsScreenUIState) obj;
                updateUi2.getClass();
                ScreenContentStatus.Success screenState3 = ScreenContentStatus.Success.INSTANCE;
                SubscriptionScreenUiModel subscriptionScreenUiModel3 = updateUi2.getListSubscriptions();
                int totalFound = subscriptionsListEntity.totalFound;
                kotlinx.collections.immutable.ImmutableList subscriptions = subscriptionScreenUiModel3.subscriptions;
                Iterable entities = subscriptionsListEntity.subscriptions;
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(entities, 10));
                for (SubscriptionsEntity subscriptionsEntity : (Iterable<SubscriptionsEntity>) entities) {
                    list.add(UserInfoMapper.INSTANCE.toSubscriptionUiModel(subscriptionsEntity));
                }
                // Same steps as kind 0, but the merged model goes into the subscriptions slot,
                // copy's second argument, while the subscribers list is kept as it was.
                return updateUi2.copy(screenState3,
                        SubscriptionScreenUiModel.copy$default(subscriptionScreenUiModel3, 0, totalFound, false, ComposeUtils.mergeSubscriptions(list, subscriptions), 1),
                        updateUi2.getListSubscribers(), updateUi2.getScreenMode(), updateUi2.getScreenType(), updateUi2.getOpenAlertDialog());
            }
        }
    }
}
