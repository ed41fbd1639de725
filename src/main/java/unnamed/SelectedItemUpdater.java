/*
 * A one-argument function whose behaviour depends on the variant: 6 deletes expired cached work
 * rows through an SQLite connection, 10 removes one user's subscriptions from the screen state,
 * and any other value flips the selection of that user's subscriptions. The long value is the
 * cutoff for the delete and the user id for the two list cases. The list cases never change the
 * input state; they return a copy with a rebuilt list and every other state field passed through.
 */
package unnamed;


import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import ru.zentevia.data.persistence.recommendations.dao.RecommendationsDao_Impl;
import ru.zentevia.features.profile.logic.model.SubscriptionScreenUiModel;
import ru.zentevia.features.profile.logic.model.SubscriptionUiModel;
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenUIState;
import ru.zentevia.features.profile.logic.viewmodel.SubscriptionsScreenViewModel;

public final class SelectedItemUpdater implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final long value;

    public SelectedItemUpdater(long value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean isMatch;
        boolean isSelected = false;
        switch (this.variant) {
            // Cases 0, 1, 2, 3, 4, 5, 7, 8, 9 moved unchanged to SelectedItemUpdaterLibInternals.java (no app file builds them: ClearExpiredCacheUseCase builds kind 6, SubscriptionsScreenViewModel kinds 10 and 11).
            case 6:
                androidx.sqlite.SQLiteConnection deleteConnection = (androidx.sqlite.SQLiteConnection) obj;
                RecommendationsDao_Impl.Companion recommendationsCompanion = RecommendationsDao_Impl.Companion;
                deleteConnection.getClass();
                // Rows whose expired_in_cache equals the cutoff are deleted too; for cutoff 100,
                // values 99 and 100 go and 101 stays.
                androidx.sqlite.SQLiteStatement deleteStatement = deleteConnection.prepare("DELETE FROM workentity WHERE expired_in_cache <= ?");
                try {
                    // Parameters are 1-based; the finally closes the statement even when bindLong
                    // or step throws, so the error still propagates but the statement is released.
                    deleteStatement.bindLong(1, this.value);
                    deleteStatement.step();
                    return Unit.INSTANCE;
                } finally {
                    deleteStatement.close();
                }
            case 10:
                SubscriptionsScreenUIState subscriptionsScreenUIState = (SubscriptionsScreenUIState) obj;
                int removeZero = SubscriptionsScreenViewModel.zero;
                subscriptionsScreenUIState.getClass();
                SubscriptionScreenUiModel subscriptionScreenUiModel = subscriptionsScreenUIState.getListSubscriptions();
                Iterable subscriptions = subscriptionScreenUiModel.subscriptions;
                long removedUserId = this.value;
                ArrayList remainingSubscriptions = new ArrayList();
                Iterator subscriptionIterator = subscriptions.iterator();
                while (subscriptionIterator.hasNext()) {
                    Object subscription = subscriptionIterator.next();
                    // Order is kept and every match is dropped; user ids 5, 7, 7, 9 with value 7
                    // leave 5, 9.
                    if (((SubscriptionUiModel) subscription).userId != removedUserId) {
                        remainingSubscriptions.add(subscription);
                    }
                }
                // Under Kotlin's copy default mask, 7 (binary 111) keeps the first three fields
                // from the original model and replaces only the list.
                return subscriptionsScreenUIState.copy(subscriptionsScreenUIState.getState(), SubscriptionScreenUiModel.copy$default(subscriptionScreenUiModel, 0, 0, false, PersistentListsKt.asPersistentList(remainingSubscriptions), 7), subscriptionsScreenUIState.getListSubscribers(), subscriptionsScreenUIState.getScreenMode(), subscriptionsScreenUIState.getScreenType(), subscriptionsScreenUIState.getOpenAlertDialog());
            default:
                SubscriptionsScreenUIState toggledScreenUIState = (SubscriptionsScreenUIState) obj;
                int toggleZero = SubscriptionsScreenViewModel.zero;
                toggledScreenUIState.getClass();
                SubscriptionScreenUiModel toggledScreenUiModel = toggledScreenUIState.getListSubscriptions();
                Iterable toggledSubscriptions = toggledScreenUiModel.subscriptions;
                long toggledUserId = this.value;
                // Presized to the source size when it is a Collection, otherwise to 10.
                ArrayList updatedSubscriptions = new ArrayList(CollectionsKt.collectionSizeOrDefault(toggledSubscriptions, 10));
                Iterator toggleIterator = toggledSubscriptions.iterator();
                while (toggleIterator.hasNext()) {
                    SubscriptionUiModel subscriptionUiModel = (SubscriptionUiModel) toggleIterator.next();
                    // Every entry with the matching id is flipped and all others are kept as the
                    // same objects; ids 5, 7, 9 with value 7 flip only the middle entry, and an id
                    // that is absent yields a copy with equal contents.
                    if (subscriptionUiModel.userId == toggledUserId) {
                        subscriptionUiModel = SubscriptionUiModel.copyWithSelected(subscriptionUiModel, !subscriptionUiModel.isSelected);
                    }
                    updatedSubscriptions.add(subscriptionUiModel);
                }
                return toggledScreenUIState.copy(toggledScreenUIState.getState(), SubscriptionScreenUiModel.copy$default(toggledScreenUiModel, 0, 0, false, PersistentListsKt.asPersistentList(updatedSubscriptions), 7), toggledScreenUIState.getListSubscribers(), toggledScreenUIState.getScreenMode(), toggledScreenUIState.getScreenType(), toggledScreenUIState.getOpenAlertDialog());
        }
    }
}
