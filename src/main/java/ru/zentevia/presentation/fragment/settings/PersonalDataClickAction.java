/*
 * Provides one callback class for two personal-data save actions, chosen by type: 0 works on the
 * password field, and any other value on the address field. Both paths hide the keyboard for their
 * field, show the handler's progress indicator, then launch a coroutine in the handler's lifecycle
 * scope that does the rest of the work with the handler and view.
 */
package ru.zentevia.presentation.fragment.settings;

import android.content.Context;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.settings.view.SettingsPersonalDataView;

import unnamed.AppUiUtils;
import kotlin.jvm.functions.Function0;

public final class PersonalDataClickAction implements Function0 {

    public final SettingsPersonalDataHandler handler;
    public final SettingsPersonalDataView view;
    public final int type;

    public PersonalDataClickAction(SettingsPersonalDataView view, SettingsPersonalDataHandler handler, int type) {
        this.type = type;
        this.view = view;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                SettingsPersonalDataHandler handler = this.handler;
                SettingsPersonalDataView view = this.view;
                Context context = view.getContext();
                // The keyboard is hidden and progress shown synchronously before the coroutine
                // starts, so the UI reacts at once while the coroutine body runs later.
                AppUiUtils.hideKeyboard(context, view.getPasswordField());
                handler.setProgressVisible(true);
                // An empty context and default start mean the scope's own context decides the
                // dispatcher and cancellation, and the coroutine is scheduled right away.
                kotlinx.coroutines.BuildersKt.launch(this.handler.lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingsPersonalDataHandler$2$1(this.handler, this.view, null));
                return Unit.INSTANCE;
            // Any type other than 0 takes this address path.
            default:
                SettingsPersonalDataHandler handler2 = this.handler;
                SettingsPersonalDataView view2 = this.view;
                Context context2 = view2.getContext();
                AppUiUtils.hideKeyboard(context2, view2.getAddressField());
                handler2.setProgressVisible(true);
                kotlinx.coroutines.BuildersKt.launch(this.handler.lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingsPersonalDataHandler$3$1(this.handler, this.view, null));
                return Unit.INSTANCE;
        }
    }
}
