package unnamed;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasuredItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.zentevia.features.basket.logic.secondStep.SecondStepBasketViewModel;
import ru.zentevia.features.basket.logic.secondStep.models.AddressInputModel;
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryByAgreement;
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryByAgreementType;
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryDataModel;
import ru.zentevia.features.basket.logic.secondStep.models.RecipientDataModel;
import ru.zentevia.features.basket.logic.secondStep.models.SavedAddressUIModel;
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketUIState;

/**
 * One reducer with three behaviours chosen by mode. $selectedId is the id every branch compares
 * against.
 */
public final class BasketStateReducer implements ValueFunction {
    public final int mode;
    public final int $selectedId;

    public BasketStateReducer(int selectedId, int mode) {
        this.mode = mode;
        this.$selectedId = selectedId;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0:
                // Returns the item's a minus $selectedId. For example, a = 7 and $selectedId = 3
                // gives 4.
                return Integer.valueOf(((LazyStaggeredGridMeasuredItem) (GridItemWrapper) value).a - this.$selectedId);
            case 1:
                SecondStepBasketUIState state = (SecondStepBasketUIState) value;
                List ignoredErrorCodes = SecondStepBasketViewModel.ignoredErrorCodes;
                DeliveryDataModel deliveryData = state.deliveryData;
                DeliveryByAgreementType deliveryByAgreementType = deliveryData.getDeliveryByAgreementType();
                Iterable<DeliveryByAgreement> iterable = deliveryByAgreementType.typeList;
                ArrayList updatedList = new ArrayList(CollectionsKt.q(iterable, 10));
                // Every entry is rebuilt, and only entries whose id equals $selectedId are
                // flagged. Repeated ids are all flagged; with no match, none are.
                for (DeliveryByAgreement deliveryByAgreement : iterable) {
                    int id = deliveryByAgreement.id;
                    updatedList.add(new DeliveryByAgreement(deliveryByAgreement.name, id, id == this.$selectedId, deliveryByAgreement.message));
                }
                ImmutableList2 persistentList = PersistentListsKt.asPersistentList(updatedList);
                // Searches the original list, not the rebuilt one. The first entry with a matching
                // id supplies the type's message.
                Iterator it = deliveryByAgreementType.typeList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        value = null;
                        break;
                    }
                    value = it.next();
                    if (((DeliveryByAgreement) value).id == this.$selectedId) {
                        break;
                    }
                }
                DeliveryByAgreement selected = (DeliveryByAgreement) value;
                String message = selected != null ? selected.message : null;
                // No match, or a match with a null message, gives an empty string rather than
                // null.
                if (message == null) {
                    message = "";
                }
                persistentList.getClass();
                // The trailing masks on copy$default decide which passed arguments replace fields.
                // All other fields keep the state's current values.
                return SecondStepBasketUIState.copy$default(state, null, DeliveryDataModel.copy$default(deliveryData, false, null, null, null, null, false, false, null, false, false, false, false, false, new DeliveryByAgreementType(message, persistentList), false, null, null, null, false, 2064383), null, null, null, null, 61);
            default:
                // This branch drops every saved address whose id equals $selectedId. With no
                // match, a new list with the same entries is stored.
                SecondStepBasketUIState state2 = (SecondStepBasketUIState) value;
                RecipientDataModel recipientData = state2.recipientData;
                AddressInputModel address = recipientData.address;
                Iterable<SavedAddressUIModel> iterable2 = address.getSavedAddress();
                ArrayList remaining = new ArrayList();
                for (Object item : iterable2) {
                    if (((SavedAddressUIModel) item).id != this.$selectedId) {
                        remaining.add(item);
                    }
                }
                ImmutableList2 persistentList2 = PersistentListsKt.asPersistentList(remaining);
                return SecondStepBasketUIState.copy$default(state2, null, null, RecipientDataModel.copy$default(recipientData, null, null, AddressInputModel.copy$default(address, null, false, persistentList2, null, null, 27), null, false, null, null, null, null, null, null, 2043), null, null, null, 59);
        }
    }
}
