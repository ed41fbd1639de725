// Moved out of SelectedItemUpdater.java unchanged: cases 0, 1, 2, 3, 4, 5, 7, 8, 9 of its switch, that no app file builds; kept out of the build.
// The case bodies below are kept as text, exactly as they stood in SelectedItemUpdater.invoke.
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;
import androidx.compose.foundation.text.selection.SelectionHandleInfo;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import ru.zentevia.core.compose_design_system.components.relatedProducts.model.ProductUIModel;
import ru.zentevia.data.persistence.recommendations.dao.RecommendationsDao_Impl;
import ru.zentevia.data.persistence.requests.contracts.RequestDaoEntity;
import ru.zentevia.data.persistence.requests.dao.RequestsDao_Impl;
import ru.zentevia.features.basket.logic.firstStep.FistStepBasketViewModel;
import ru.zentevia.features.basket.logic.pickUpPoint.PickUpPointViewModel;
import ru.zentevia.features.basket.logic.pickUpPoint.models.DeliveryItemModel;
import ru.zentevia.features.basket.logic.pickUpPoint.models.PickUpPointUIState;
import ru.zentevia.features.basket.logic.purchaseResult.model.PurchaseResultUIState;
import ru.zentevia.features.basket.logic.secondStep.SecondStepBasketViewModel;
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryDataModel;
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketUIState;
import ru.zentevia.features.basket.logic.secondStep.models.SelectedDeliveryModelPickPoint;
import ru.zentevia.features.profile.logic.model.SubscriptionScreenUiModel;
import ru.zentevia.features.profile.logic.model.SubscriptionUiModel;
import ru.zentevia.features.profile.logic.model.SubscriptionsScreenUIState;
import ru.zentevia.features.profile.logic.viewmodel.SubscriptionsScreenViewModel;

final class SelectedItemUpdaterLibInternals {
}
/*
    // case 0
                case 0:
                    SemanticsScope receiver = (SemanticsScope) obj;
                    SemanticsPropertyKey<SelectionHandleInfo> semanticsPropertyKey = SelectionHandleDefaults.selectionHandleInfoKey;
                    Handle handle = Handle.Cursor;
                    SelectionHandleAnchor selectionHandleAnchor = SelectionHandleAnchor.Middle;
                    // Passed as the handle position, which Compose packs into a long as an Offset.
                    long position = this.value;
                    ((SemanticsConfiguration) receiver).set(semanticsPropertyKey, new SelectionHandleInfo(handle, position, selectionHandleAnchor, true, null));
                    return Unit.INSTANCE;

    // case 1
                case 1:
                    TimingSource timingSource = (TimingSource) obj;
                    Pair pair = FistStepBasketViewModel.DEFAULT_PAIR;
                    timingSource.getClass();
                    // True only when the source is paused at exactly value; a running source at the
                    // same time gives false.
                    if (timingSource.getTime() == this.value && timingSource.isPaused()) {
                        isMatch = true;
                    } else {
                        isMatch = false;
                    }
                    return Boolean.valueOf(isMatch);

    // case 2
                case 2:
                    TimingSource otherTimingSource = (TimingSource) obj;
                    Pair otherPair = FistStepBasketViewModel.DEFAULT_PAIR;
                    otherTimingSource.getClass();
                    // Same test as variant 1: both time equality and the paused state are required.
                    if (otherTimingSource.getTime() == this.value && otherTimingSource.isPaused()) {
                        isSelected = true;
                    }
                    return Boolean.valueOf(isSelected);

    // case 3
                case 3:
                    return Long.valueOf(this.value);

    // case 4
                case 4:
                    PickUpPointUIState pickUpPointUIState = (PickUpPointUIState) obj;
                    int defaultIndex = PickUpPointViewModel.DEFAULT_INDEX;
                    pickUpPointUIState.getClass();
                    Iterable deliveryItems = pickUpPointUIState.itemListInBottomSheet;
                    long selectedId = this.value;
                    // Presized to the source size when it is a collection, otherwise to 10.
                    ArrayList updatedItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(deliveryItems, 10));
                    Iterator deliveryIterator = deliveryItems.iterator();
                    while (deliveryIterator.hasNext()) {
                        DeliveryItemModel deliveryItemModel = (DeliveryItemModel) deliveryIterator.next();
                        // Every item whose id matches is selected, so duplicate ids are all selected.
                        // If nothing matches, every item comes back unselected.
                        if (deliveryItemModel.getId() == selectedId) {
                            isSelected = true;
                        }
                        // Every item is copied, so an item selected earlier is deselected unless it is
                        // the match.
                        updatedItems.add(DeliveryItemModel.copyWithSelect(deliveryItemModel, isSelected));
                        // Reset after each item so one match does not mark the items after it.
                        isSelected = false;
                    }
                    return PickUpPointUIState.copy(pickUpPointUIState, null, null, 0L, false, null, false, null, PersistentListsKt.asPersistentList(updatedItems), false, false, false, false, true, null, 122751);

    // case 5
                case 5:
                    PurchaseResultUIState purchaseResultUIState = (PurchaseResultUIState) obj;
                    Iterable recommendationItems = purchaseResultUIState.getRecommendationItems();
                    long productId = this.value;
                    ArrayList updatedProducts = new ArrayList(CollectionsKt.collectionSizeOrDefault(recommendationItems, 10));
                    Iterator productIterator = recommendationItems.iterator();
                    while (productIterator.hasNext()) {
                        ProductUIModel productUIModel = (ProductUIModel) productIterator.next();
                        // Only matching products are replaced by a copy with the flag false; the
                        // others stay the same instances. Order and count are unchanged.
                        if (productUIModel.getId() == productId) {
                            productUIModel = ProductUIModel.copy(productUIModel, false, 31743);
                        }
                        updatedProducts.add(productUIModel);
                    }
                    return PurchaseResultUIState.copy(purchaseResultUIState, null, null, false, null, null, PersistentListsKt.asPersistentList(updatedProducts), null, null, null, null, null, null, 4063);

    // case 7
                case 7:
                    ProviderValue updateConnection = (ProviderValue) obj;
                    RecommendationsDao_Impl.Companion updateCompanion = RecommendationsDao_Impl.Companion;
                    updateConnection.getClass();
                    // There is no WHERE clause, so every workentity row gets the same expiry.
                    SqlStatement updateStatement = updateConnection.prepare("UPDATE workentity SET expired_in_cache = ?");
                    try {
                        updateStatement.bindLong(1, this.value);
                        updateStatement.isDone();
                        return Unit.INSTANCE;
                    } finally {
                        updateStatement.close();
                    }

    // case 8
                case 8:
                    ProviderValue queryConnection = (ProviderValue) obj;
                    RequestsDao_Impl.Companion requestsCompanion = RequestsDao_Impl.Companion;
                    queryConnection.getClass();
                    SqlStatement selectStatement = queryConnection.prepare("SELECT * FROM request_cache_table WHERE id = ?");
                    try {
                        selectStatement.bindLong(1, this.value);
                        // Column indexes are resolved before any row is read, so a missing column
                        // throws before reading starts.
                        int idColumn = ColumnUtils.getColumnIndexOrThrow(selectStatement, "id");
                        int urlColumn = ColumnUtils.getColumnIndexOrThrow(selectStatement, "url");
                        int paramsColumn = ColumnUtils.getColumnIndexOrThrow(selectStatement, "params");
                        int jsonColumn = ColumnUtils.getColumnIndexOrThrow(selectStatement, "json");
                        int timeColumn = ColumnUtils.getColumnIndexOrThrow(selectStatement, "time");
                        RequestDaoEntity requestDaoEntity = null;
                        // No matching id returns null; at most the first row is read.
                        if (selectStatement.isDone()) {
                            long id = selectStatement.getLong(idColumn);
                            String url = selectStatement.getText(urlColumn);
                            String params = selectStatement.getText(paramsColumn);
                            // Only json is checked for SQL NULL; url and params are read as text
                            // directly.
                            byte[] blob = selectStatement.isNull(jsonColumn) ? null : selectStatement.getBlob(jsonColumn);
                            requestDaoEntity = new RequestDaoEntity(id, url, params, blob, selectStatement.getLong(timeColumn));
                        }
                        return requestDaoEntity;
                    } finally {
                        selectStatement.close();
                    }

    // case 9
                case 9:
                    SecondStepBasketUIState secondStepBasketUIState = (SecondStepBasketUIState) obj;
                    List list = SecondStepBasketViewModel.ignoredErrorCodes;
                    secondStepBasketUIState.getClass();
                    DeliveryDataModel deliveryDataModel = secondStepBasketUIState.deliveryData;
                    PersistentItemList savedPoints = deliveryDataModel.getSavedDeliveryPoint();
                    long removedPointId = this.value;
                    // Unsized because filtering may drop items. The original order is kept.
                    ArrayList remainingPoints = new ArrayList();
                    Iterator pointIterator = savedPoints.iterator();
                    while (pointIterator.hasNext()) {
                        Object next = pointIterator.next();
                        // Every point with the removed id is dropped, including duplicates.
                        if (((SelectedDeliveryModelPickPoint) next).id != removedPointId) {
                            remainingPoints.add(next);
                        }
                    }
                    PersistentItemList persistentList = PersistentListsKt.asPersistentList(remainingPoints);
                    // A selection that is not the removed point is kept unchanged.
                    SelectedDeliveryModelPickPoint selectedDeliveryModelPickPoint = deliveryDataModel.getSelectedDeliveryFromPickPoint();
                    // A removed selection falls back to the first remaining point
                    if (selectedDeliveryModelPickPoint != null && selectedDeliveryModelPickPoint.id == removedPointId) {
                        selectedDeliveryModelPickPoint = (SelectedDeliveryModelPickPoint) CollectionsKt.z(persistentList);
                    }
                    // The size test uses the list before removal: with 2 saved points and one removed,
                    // the flag is still true.
                    DeliveryDataModel copy$default = DeliveryDataModel.copy$default(deliveryDataModel, false, null, null, null, null, false, false, selectedDeliveryModelPickPoint, false, false, false, false, savedPoints.size() > 1, null, false, persistentList, null, null, false, 1949567);
                    return SecondStepBasketUIState.copy$default(secondStepBasketUIState, null, copy$default, null, null, null, 61);
*/
