/*
 * Handles the next button: it reports an analytics event, then either stays put, starts the move
 * to the next page, or posts an error message. Everything it reads and writes lives on the
 * fragment's EnterCityViewModel and its cities interactor.
 */
package ru.zentevia.presentation.fragment.account.create.selectCity;

import android.view.View;

import androidx.lifecycle.LiveData;

import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics;

import unnamed.ViewModelScopes;

public final class NextButtonClickListener implements View.OnClickListener {
    public final EnterCityFragment fragment;

    public NextButtonClickListener(EnterCityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        EnterCityViewModel model = fragment.getViewModel();
        // The event is reported on every click, before either check, so clicks that are blocked
        // are counted too.
        AppmetricaEventType type = AppmetricaEventType.NEW_ACCOUNT_CREATION_SCREEN_FURTHER_BUTTON_CLICK;
        model.analytics.getValue();
        YandexAnalytics.reportEvent(type);
        ImplCitiesInteractor citiesInteractor = model.citiesInteractor;
        Object errorValue = citiesInteractor.error.e;
        // A value identical to LiveData.k counts as null; both null and an empty string let the
        // click go on.
        String error = (String) (errorValue == LiveData.k ? null : errorValue);
        // an input error is still shown, stay on this screen
        if (error != null && error.length() > 0) {
            return;
        }
        String selectedCity = citiesInteractor.selectedCity;
        // A non-null, non-empty city prepares the move, passes TRUE to loading and launches the
        // move-next coroutine; for example, "" falls through to the error message.
        if (selectedCity != null && selectedCity.length() != 0) {
            model.prepareMoveNext();
            model.loading.h(Boolean.TRUE);
            kotlinx.coroutines.BuildersKt.launch(ViewModelScopes.viewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new EnterCityViewModel$onMoveNextPageClicked$1(model, null));
            return;
        }
        model.errorMessage.h("\u0423\u043a\u0430\u0436\u0438\u0442\u0435 \u0433\u043e\u0440\u043e\u0434, \u0447\u0442\u043e\u0431\u044b \u043f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u044c \u0440\u0435\u0433\u0438\u0441\u0442\u0440\u0430\u0446\u0438\u044e");
    }
}
