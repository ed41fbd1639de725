/*
 * Handles a tap on a custom modal button. It reports the button's AppMetrica event when one is
 * set, then looks up the action for the button's action id in a new CustomDialogActionProvider. If
 * an action is found, it passes that action and the button data to
 * StringAndLayoutUtils.showCustomModalButtons. As a no-argument Kotlin function object, it can be
 * stored as a click callback and invoked later.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import kotlin.Unit;

import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.core.networking.entities.CustomModalButtonData;
import ru.zentevia.core.utils.dialog.customdialog.CustomDialogActionProvider;
import ru.zentevia.core.utils.dialog.customdialog.CustomDialogUtils;

/**
 * Holds the button data, the Context used to build the action provider, and a mode set by the
 * caller; nothing runs until invoke.
 */
public final class CustomModalButtonClickAction implements Function0 {
    /**
     * Picks a switch branch in invoke, but modes 0, 1 and every other value run identical steps,
     * so the value does not change the outcome.
     */
    public final int mode;

    public final CustomModalButtonData buttonData;
    public final Context context;

    public CustomModalButtonClickAction(final CustomModalButtonData buttonData, final Context context, final int mode) {
        this.mode = mode;
        this.buttonData = buttonData;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                final CustomDialogUtils instance = CustomDialogUtils.instance;
                final AppMetricaEvent appmetricaEvent = this.buttonData.getAppmetricaEvent();
                // The event is optional: a null skips reporting, and the action lookup still runs.
                if (appmetricaEvent != null) {
                    EventReporter.report(appmetricaEvent);
                }
                // A fresh provider is built from the stored Context on every call rather than kept
                // between taps.
                final CustomDialogActionProvider customDialogActionProvider = new CustomDialogActionProvider(this.context);
                final Integer actionId = this.buttonData.getActionId();
                // A missing action id falls back to key 0, so a button with no id resolves
                // whatever action is stored under 0.
                final int actionKey = actionId != null ? actionId.intValue() : 0;
                final ModalButtonAction modalButtonAction = (ModalButtonAction) customDialogActionProvider.actions.get(actionKey);
                // When no action exists for the key, the call ends after reporting and
                // showCustomModalButtons is not called.
                if (modalButtonAction != null) {
                    StringAndLayoutUtils.showCustomModalButtons(modalButtonAction, this.buttonData);
                }
                // Returns Unit because a Kotlin Function0 must yield a value.
                return Unit.a;
            }
            case 1: {
                final CustomDialogUtils instance2 = CustomDialogUtils.instance;
                final AppMetricaEvent appmetricaEvent2 = this.buttonData.getAppmetricaEvent();
                if (appmetricaEvent2 != null) {
                    EventReporter.report(appmetricaEvent2);
                }
                final CustomDialogActionProvider customDialogActionProvider2 = new CustomDialogActionProvider(this.context);
                final Integer actionId2 = this.buttonData.getActionId();
                final int actionKey2 = actionId2 != null ? actionId2.intValue() : 0;
                final ModalButtonAction modalButtonAction2 = (ModalButtonAction) customDialogActionProvider2.actions.get(actionKey2);
                if (modalButtonAction2 != null) {
                    StringAndLayoutUtils.showCustomModalButtons(modalButtonAction2, this.buttonData);
                }
                return Unit.a;
            }
            default: {
                final CustomDialogUtils instance3 = CustomDialogUtils.instance;
                final AppMetricaEvent appmetricaEvent3 = this.buttonData.getAppmetricaEvent();
                if (appmetricaEvent3 != null) {
                    EventReporter.report(appmetricaEvent3);
                }
                final CustomDialogActionProvider customDialogActionProvider3 = new CustomDialogActionProvider(this.context);
                final Integer actionId3 = this.buttonData.getActionId();
                final int actionKey3 = actionId3 != null ? actionId3.intValue() : 0;
                final ModalButtonAction modalButtonAction3 = (ModalButtonAction) customDialogActionProvider3.actions.get(actionKey3);
                if (modalButtonAction3 != null) {
                    StringAndLayoutUtils.showCustomModalButtons(modalButtonAction3, this.buttonData);
                }
                return Unit.a;
            }
        }
    }
}
