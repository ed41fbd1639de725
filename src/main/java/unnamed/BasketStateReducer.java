/*
 * Turns one input into a derived value by mode, with $selectedId as the only parameter. Mode 0
 * offsets a lazy staggered grid item's index by it. Mode 1 marks the delivery-by-agreement option
 * with that id as selected in a SecondStepBasketUIState. Any other mode drops the saved addresses
 * with that id. Both state modes build new lists and new model copies from the input state, and
 * they return a fresh state from SecondStepBasketUIState.copy.
 */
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

public final class BasketStateReducer implements ValueFunction {
    /**
     * Set once by the constructor. The values 0 and 1 pick their own cases, and any other value
     * falls through to the default case.
     */
    public final int mode;
    /**
     * In mode 0 this is subtracted from the item index. In the other modes it is the id that each
     * list item is compared against.
     */
    public final int $selectedId;

    public BasketStateReducer(int selectedId, int mode) {
        this.mode = mode;
        this.$selectedId = selectedId;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0:
                // Example: an item at index 7 with $selectedId 3 yields 4. An index below
                // $selectedId gives a negative result.
                return Integer.valueOf(((LazyStaggeredGridMeasuredItem) value).getIndex() - this.$selectedId);
            case 1:
                SecondStepBasketUIState state = (SecondStepBasketUIState) value;
                List ignoredErrorCodes = SecondStepBasketViewModel.Companion.getIgnoredErrorCodes();
                DeliveryDataModel deliveryData = state.deliveryData;
                DeliveryByAgreementType deliveryByAgreementType = deliveryData.getDeliveryByAgreementType();
                Iterable<DeliveryByAgreement> iterable = deliveryByAgreementType.typeList;
                // The initial capacity is the source size when the source is a collection, and 10
                // otherwise, as collectionSizeOrDefault gives.
                ArrayList updatedList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (DeliveryByAgreement deliveryByAgreement : iterable) {
                    int id = deliveryByAgreement.id;
                    // Each option is rebuilt with the same name, id and message. Its selected flag
                    // becomes id == $selectedId, so every other option ends up deselected, and
                    // options sharing that id would all be marked.
                    updatedList.add(new DeliveryByAgreement(deliveryByAgreement.name, id, id == this.$selectedId, deliveryByAgreement.message));
                }
                kotlinx.collections.immutable.ImmutableList persistentList = PersistentListsKt.asPersistentList(updatedList);
                // A second pass finds the first option with the selected id so its message can be
                // taken. value is reused as the loop variable and ends as null when no option
                // matches.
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
                // A missing option and a null message both give an empty string, so the new
                // DeliveryByAgreementType gets a non-null message. Example: ids 1, 2 and 3 with
                // $selectedId 5 leave all three unselected and the message empty.
                if (message == null) {
                    message = "";
                }
                persistentList.getClass();
                // Only deliveryByAgreementType is replaced in the delivery data, and only the
                // delivery data in the state (mask 61). All other fields keep their current values.
                DeliveryDataModel newDeliveryData = deliveryData.copy(deliveryData.isLoadingCity(), deliveryData.getCityInputModel(), deliveryData.getSelectedCity(), deliveryData.getCitiesList(), deliveryData.getTypesOfDelivery(), deliveryData.isVisibleByAgreement(), deliveryData.isVisibleButtonMore(), deliveryData.getSelectedDeliveryFromPickPoint(), deliveryData.isShowDeliveryPickPointError(), deliveryData.getSelectedDeliveryFromCourier(), deliveryData.isVisibleAlertDialogCityException(), deliveryData.isInfoBlockVisible(), deliveryData.getMasterInLoyaltyProgram(), deliveryData.isOnlinePayment(), deliveryData.isVisibleBottomSheetSelectDeliveryPoint(), new DeliveryByAgreementType(message, persistentList), deliveryData.isHasPattern(), deliveryData.getSavedDeliveryPoint(), deliveryData.getInfoPromotionUI(), deliveryData.getIdsMethodDelivery(), deliveryData.isLegalEntity());
                return SecondStepBasketUIState.copy(state, null, newDeliveryData, null, null, null, null, 61);
            default:
                // Every mode other than 0 and 1 reaches this case.
                SecondStepBasketUIState state2 = (SecondStepBasketUIState) value;
                RecipientDataModel recipientData = state2.recipientData;
                AddressInputModel address = recipientData.getAddress();
                Iterable<SavedAddressUIModel> iterable2 = address.getSavedAddress();
                ArrayList remaining = new ArrayList();
                for (Object item : iterable2) {
                    // Keeps each saved address whose id differs, so every entry with the selected
                    // id is removed. An id that matches none still produces a new list with the
                    // same items.
                    if (((SavedAddressUIModel) item).id != this.$selectedId) {
                        remaining.add(item);
                    }
                }
                kotlinx.collections.immutable.ImmutableList persistentList2 = PersistentListsKt.asPersistentList(remaining);
                // Only savedAddress changes in the address, only the address in the recipient data,
                // and only the recipient data in the state (mask 59).
                AddressInputModel newAddress = address.copy(address.getInput(), address.isFocused(), persistentList2, address.getSavedAddressBottomSheet(), address.getErrorMessage());
                RecipientDataModel newRecipientData = recipientData.copy(recipientData.getInitials(), recipientData.getPhone(), newAddress, recipientData.getStreet(), recipientData.isPrivateHouse(), recipientData.getHouse(), recipientData.getApartment(), recipientData.getEntrance(), recipientData.getIndex(), recipientData.getEmail(), recipientData.getComment());
                return SecondStepBasketUIState.copy(state2, null, null, newRecipientData, null, null, null, 59);
        }
    }
}
