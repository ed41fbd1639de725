/*
 * Composes the first-step basket list. On each run it reads the current UI state and map state,
 * remembers a callback that forwards events to the view model, and passes all of it to
 * BasketWorkSections.WorkList. Both State objects are read during composition, so changes to them
 * cause this lambda to recompose. The callback is rebuilt only when the view model instance
 * changes or nothing has been remembered yet.
 */
package ru.zentevia.features.basket.ui.firstStep;

import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.State;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;

import java.util.Map;

import kotlin.Unit;

import ru.zentevia.features.basket.logic.common.model.GEOUIModel;
import ru.zentevia.features.basket.logic.firstStep.FistStepBasketViewModel;
import ru.zentevia.features.basket.logic.firstStep.models.BonusBadgeState;
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent;
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketUIState;

import unnamed.BasketWorkSections;
import kotlin.jvm.functions.Function2;
import unnamed.ValueFunction;

public final class FirstStepBasketListContent implements Function2 {
    public final FistStepBasketViewModel viewModel;

    public final LazyListState listState;

    public final State uiState;

    public final State mapState;

    public FirstStepBasketListContent(FistStepBasketViewModel viewModel, LazyListState listState, State uiState, State mapState) {
        this.viewModel = viewModel;
        this.listState = listState;
        this.uiState = uiState;
        this.mapState = mapState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // A value of 2 in the low two bits of changed lets the composer skip this body; any other
        // value forces shouldRun to true (for example changed = 0 gives 0 & 3 = 0). Bit 0 is
        // passed on as the force flag.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        if (composer.shouldExecute(shouldRun, forceFlag)) {
            OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            ImmutableList basketItemsList = ((FistStepBasketUIState) this.uiState.getValue()).getBasketItemsList();
            // The map state's value is cast to Map, so whatever backs mapState must hold a Map or
            // null.
            Map geoState = (Map) this.mapState.getValue();
            boolean isPaginationLoading = ((FistStepBasketUIState) this.uiState.getValue()).isPaginationLoading();
            boolean isRefreshing = ((FistStepBasketUIState) this.uiState.getValue()).isRefreshing();
            BonusBadgeState bonusBadgeState = ((FistStepBasketUIState) this.uiState.getValue()).getBonusBadgeState();
            Integer totalWorks = ((FistStepBasketUIState) this.uiState.getValue()).getTotalWorks();
            GEOUIModel geoModel = ((FistStepBasketUIState) this.uiState.getValue()).getGeoState();
            ImmutableList recommendationProducts = ((FistStepBasketUIState) this.uiState.getValue()).getRecommendationProducts();
            FistStepBasketViewModel viewModel = this.viewModel;
            // The handler is replaced when the view model differs from the one seen on the last
            // composition, or on first composition when the slot still holds the Empty sentinel.
            // Otherwise the earlier lambda is reused, so WorkList keeps receiving the same
            // callback instance.
            boolean updateHandler = composer.changedInstance(viewModel);
            Object invalidate = composer.rememberedValue();
            if (updateHandler || invalidate == Composer.Companion.getEmpty()) {
                // Sends each event to the view model.
                invalidate = (ValueFunction) event -> {
                    viewModel.onEvent((FistStepBasketEvent) event);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(invalidate);
            }
            ValueFunction onAction = (ValueFunction) invalidate;
            // Modifier left to its default: bit 9 of the $default mask (11 parameters: two $changed ints);
            // onAction passed as the raw Function1 WorkList takes.
            BasketWorkSections.WorkList(basketItemsList, recommendationProducts, this.listState, geoState, isPaginationLoading, isRefreshing, bonusBadgeState, totalWorks, geoModel, null, (kotlin.jvm.functions.Function1) onAction, composer, 0, 0, 512);
        } else {
            // When the body is skipped, skipToGroupEnd keeps this group's earlier output in place
            // instead of emitting nothing.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
