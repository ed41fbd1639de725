/*
 * Reacts to one value on behalf of a FistStepBasketViewModel, with mode picking one of ten
 * branches and the expected type of the value (String, Throwable, Boolean or the UI state itself).
 * Most Boolean branches rewrite the view model's MutableValueState in a compare-and-set loop that
 * rebuilds the state with FistStepBasketUIState.copy from the latest value, so a concurrent
 * writer's change is not overwritten. Mode 4 returns a new state instead of writing one, the two
 * Throwable branches only emit toast effects, and modes 2 and 8 end by calling refreshBasket.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;

import ru.zentevia.core.compose_design_system.common.ScreenContentStatus;
import ru.zentevia.core.compose_design_system.utils.StringSource;
import ru.zentevia.core.persisted.UserPropertiesPersisted;
import ru.zentevia.features.basket.logic.common.model.CityUIModel;
import ru.zentevia.features.basket.logic.common.model.GEOUIModel;
import ru.zentevia.features.basket.logic.firstStep.FistStepBasketViewModel;
import ru.zentevia.features.basket.logic.firstStep.models.FirstStepModalDialog;
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEffect;
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent;
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketUIState;

public final class FistStepBasketCallback implements ValueFunction {
    /**
     * Selects the branch in invoke; any value outside 0 to 8 falls to the default branch, which
     * expects a Boolean.
     */
    public final int mode;
    public final FistStepBasketViewModel viewModel;

    public FistStepBasketCallback(FistStepBasketViewModel fistStepBasketViewModel, int i) {
        this.mode = i;
        this.viewModel = fistStepBasketViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                // getClass() serves only as a null check: a null search string throws
                // NullPointerException before any event is sent.
                str.getClass();
                this.viewModel.onEvent(new FistStepBasketEvent.OnSearchCity(str));
                return Unit.a;
            case 1:
                Throwable th = (Throwable) obj;
                Pair pair = FistStepBasketViewModel.pair;
                th.getClass();
                // The throwable's content is not passed on; only a ShowCustomToast built with
                // null, 1 and null is produced.
                this.viewModel.produceEffect(new FistStepBasketEffect.ShowCustomToast(null, 1, null));
                return Unit.a;
            case 2:
                String str2 = (String) obj;
                Pair pair2 = FistStepBasketViewModel.pair;
                // The state update is requested through SwitchingLambda with code 2, the new
                // string and the view model, and refreshBasket is called after it.
                this.viewModel.updateState(new SwitchingLambda(2, str2, this.viewModel));
                FistStepBasketViewModel.refreshBasket(this.viewModel);
                return Unit.a;
            case 3:
                // True sets the status to Loading and false keeps the current status, so this
                // branch can start loading but never clears it.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Pair pair3 = FistStepBasketViewModel.pair;
                MutableValueState state = this.viewModel.getState();
                Object value = state.getValue();
                // retry with the latest state until the update is applied atomically
                while (true) {
                    UiStateMarker uiStateMarker = (UiStateMarker) value;
                    FistStepBasketUIState fistStepBasketUIState = (FistStepBasketUIState) uiStateMarker;
                    fistStepBasketUIState.getClass();
                    // The copy is rebuilt from the freshly read fistStepBasketUIState on each
                    // attempt, so a retry keeps whatever another writer changed in the meantime.
                    if (state.compareAndSet(value, FistStepBasketUIState.copy(fistStepBasketUIState, booleanValue ? ScreenContentStatus.Loading.INSTANCE : fistStepBasketUIState.status, null, null, null, false, false, null, null, null, false, null, 2046))) {
                        return Unit.a;
                    }
                    value = state.getValue();
                }
            case 4:
                FistStepBasketUIState fistStepBasketUIState2 = (FistStepBasketUIState) obj;
                Pair pair4 = FistStepBasketViewModel.pair;
                fistStepBasketUIState2.getClass();
                // Nothing is written to the view model here: the branch returns a copy whose
                // selectedCity has the city id and name stored in userProperties, and the caller
                // decides what to do with it.
                GEOUIModel gEOUIModel = fistStepBasketUIState2.geoState;
                CityUIModel cityUIModel = gEOUIModel.selectedCity;
                FistStepBasketViewModel fistStepBasketViewModel = this.viewModel;
                UserPropertiesPersisted userPropertiesPersisted = fistStepBasketViewModel.userProperties;
                String cityNameGeoBasket = userPropertiesPersisted.getCityNameGeoBasket();
                // Only the geo part changes; GEOUIModel.copy replaces selectedCity with
                // CityUIModel.copyWithCity built from the stored id and name.
                return FistStepBasketUIState.copy(fistStepBasketUIState2, null, null, null, GEOUIModel.copy(gEOUIModel, false, null, null, CityUIModel.copyWithCity(cityUIModel, userPropertiesPersisted.getCityIdGeoBasket(), cityNameGeoBasket), null, false, 55), false, false, null, null, null, false, null, 2039);
            case 5:
                Throwable th2 = (Throwable) obj;
                Pair pair5 = FistStepBasketViewModel.pair;
                th2.getClass();
                // Unlike mode 1, this toast carries a fixed string resource, and again the
                // throwable itself is not shown.
                this.viewModel.produceEffect(new FistStepBasketEffect.ShowCustomToast(new StringSource.ResourceText(2131951662)));
                return Unit.a;
            case 6:
                // Stores the boolean as the fifth argument of copy, with the same compare-and-set
                // retry as mode 3.
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                Pair pair6 = FistStepBasketViewModel.pair;
                MutableValueState state2 = this.viewModel.getState();
                Object value2 = state2.getValue();
                while (true) {
                    UiStateMarker uiStateMarker2 = (UiStateMarker) value2;
                    FistStepBasketUIState fistStepBasketUIState3 = (FistStepBasketUIState) uiStateMarker2;
                    fistStepBasketUIState3.getClass();
                    if (state2.compareAndSet(value2, FistStepBasketUIState.copy(fistStepBasketUIState3, null, null, null, null, booleanValue2, false, null, null, null, false, null, 2031))) {
                        return Unit.a;
                    }
                    value2 = state2.getValue();
                }
            case 7:
                // Same update as mode 3: true sets the status to Loading and false keeps it
                // unchanged.
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                Pair pair7 = FistStepBasketViewModel.pair;
                this.viewModel.getClass();
                MutableValueState state3 = this.viewModel.getState();
                Object value3 = state3.getValue();
                while (true) {
                    UiStateMarker uiStateMarker3 = (UiStateMarker) value3;
                    FistStepBasketUIState fistStepBasketUIState4 = (FistStepBasketUIState) uiStateMarker3;
                    fistStepBasketUIState4.getClass();
                    if (state3.compareAndSet(value3, FistStepBasketUIState.copy(fistStepBasketUIState4, booleanValue3 ? ScreenContentStatus.Loading.INSTANCE : fistStepBasketUIState4.status, null, null, null, false, false, null, null, null, false, null, 2046))) {
                        return Unit.a;
                    }
                    value3 = state3.getValue();
                }
            case 8:
                String str3 = (String) obj;
                // A null message skips the state update but still refreshes the basket; a non-null
                // one is first stored as an ErrorWithMessage modal dialog.
                if (str3 != null) {
                    Pair pair8 = FistStepBasketViewModel.pair;
                    MutableValueState state4 = this.viewModel.getState();
                    Object value4 = state4.getValue();
                    while (true) {
                        UiStateMarker uiStateMarker4 = (UiStateMarker) value4;
                        FistStepBasketUIState fistStepBasketUIState5 = (FistStepBasketUIState) uiStateMarker4;
                        fistStepBasketUIState5.getClass();
                        if (state4.compareAndSet(value4, FistStepBasketUIState.copy(fistStepBasketUIState5, null, null, null, null, false, false, null, null, new FirstStepModalDialog.ErrorWithMessage(str3), false, null, 1791))) {
                            // break rather than return, so refreshBasket below still runs after a
                            // successful write.
                            break;
                        }
                        value4 = state4.getValue();
                    }
                }
                FistStepBasketViewModel.refreshBasket(this.viewModel);
                return Unit.a;
            default:
                // Stores the boolean as the sixth argument of copy; any mode above 8 lands here,
                // and a value that is not a Boolean fails the cast.
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                Pair pair9 = FistStepBasketViewModel.pair;
                MutableValueState state5 = this.viewModel.getState();
                Object value5 = state5.getValue();
                while (true) {
                    UiStateMarker uiStateMarker5 = (UiStateMarker) value5;
                    FistStepBasketUIState fistStepBasketUIState6 = (FistStepBasketUIState) uiStateMarker5;
                    fistStepBasketUIState6.getClass();
                    if (state5.compareAndSet(value5, FistStepBasketUIState.copy(fistStepBasketUIState6, null, null, null, null, false, booleanValue4, null, null, null, false, null, 2015))) {
                        return Unit.a;
                    }
                    value5 = state5.getValue();
                }
        }
    }
}
