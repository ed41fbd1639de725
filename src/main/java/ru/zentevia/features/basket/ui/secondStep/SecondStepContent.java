/*
 * Composable body, as a Function2 of Composer and change flags, that renders the main second-step
 * content from the current UI state. It reads the delivery data, recipient data, order block and
 * scroll error state from uiState, picks the delivery type of the selected delivery option, and
 * passes user events to the view model through a remembered callback when it calls
 * SecondStepBasketContent.
 */
package ru.zentevia.features.basket.ui.secondStep;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;

import java.util.Iterator;

import kotlin.Unit;

import ru.zentevia.features.basket.logic.secondStep.SecondStepBasketViewModel;
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryDataModel;
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryType;
import ru.zentevia.features.basket.logic.secondStep.models.OrderBlockModel;
import ru.zentevia.features.basket.logic.secondStep.models.RecipientDataModel;
import ru.zentevia.features.basket.logic.secondStep.models.ScrollErrorState;
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketUIState;
import ru.zentevia.features.basket.logic.secondStep.models.TypesOfDelivery;
import ru.zentevia.features.basket.ui.secondStep.components.SecondStepBasketContentKtKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEvent;

public final class SecondStepContent implements Function2 {
    public final SecondStepBasketViewModel $viewModel;
    /**
     * Holds the State itself rather than a value, so each getValue call reads the current state
     * when the body runs.
     */
    public final State $uiState$delegate;

    public SecondStepContent(SecondStepBasketViewModel secondStepBasketViewModel, State mutableState) {
        this.$viewModel = secondStepBasketViewModel;
        this.$uiState$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // obj is the active Composer, and obj2 carries the change flags as a boxed Integer.
        int changed = (Integer) obj2;
        // True unless the flags report no change: changed 2 gives false and the composer may skip,
        // while 0, 1 or 3 gives true.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        if (composer.shouldExecute(shouldCompose, forceFlag)) {
            OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            State uiState = this.$uiState$delegate;
            DeliveryDataModel deliveryData = ((SecondStepBasketUIState) uiState.getValue()).deliveryData;
            RecipientDataModel recipientDataModel = ((SecondStepBasketUIState) uiState.getValue()).recipientData;
            // Type of the selected delivery option, delivery point when none is selected
            Iterator iterator = ((SecondStepBasketUIState) uiState.getValue()).deliveryData.getTypesOfDelivery().iterator();
            DeliveryType deliveryType;
            Object next;
            // Linear search for the first entry with isSelected set; deliveryType is reset to null
            // on every pass, and next ends as null when the list runs out. Example: entries [a
            // unselected, b selected] stop at b, while an empty list or no selected entry leaves
            // next null.
            do {
                boolean hasNext = iterator.hasNext();
                deliveryType = null;
                if (!hasNext) {
                    next = null;
                    break;
                }
                next = iterator.next();
            } while (!((TypesOfDelivery) next).isSelected);
            TypesOfDelivery selectedDelivery = (TypesOfDelivery) next;
            if (selectedDelivery != null) {
                deliveryType = selectedDelivery.type;
            }
            // Covers both the case with no selected entry and a selected entry whose type is null.
            if (deliveryType == null) {
                deliveryType = DeliveryType.DELIVERY_POINT;
            }
            OrderBlockModel orderBlockModel = ((SecondStepBasketUIState) uiState.getValue()).orderBlock;
            ScrollErrorState errorScrollState = ((SecondStepBasketUIState) uiState.getValue()).errorScrollState;
            SecondStepBasketViewModel secondStepBasketViewModel = this.$viewModel;
            boolean viewModelChanged = composer.changedInstance(secondStepBasketViewModel);
            Object remembered = composer.rememberedValue();
            // Rebuilt only when viewModelChanged is set or the slot holds Composer.Companion.getEmpty().
            // Otherwise the same callback object is reused across recompositions.
            if (viewModelChanged || remembered == Composer.Companion.getEmpty()) {
                // The callback passes each SecondStepBasketEvent to handleEvent on the captured
                // view model and returns Unit.
                remembered = (Function1<SecondStepBasketEvent, Unit>) event -> {
                    secondStepBasketViewModel.handleEvent(event);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(remembered);
            }
            // The flags argument 0 leaves SecondStepBasketContent to compare each of its
            // parameters itself.
            SecondStepBasketContentKtKt.SecondStepBasketContent(deliveryData, recipientDataModel, deliveryType, orderBlockModel, (Function1) remembered, errorScrollState, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // Returns Unit whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
