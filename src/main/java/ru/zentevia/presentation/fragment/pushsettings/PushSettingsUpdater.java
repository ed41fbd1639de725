/*
 * Handles a save request for push settings, given the list of rows as they stand. It marks the
 * view state as loading, keeps only the enabled rows and joins them into one comma-separated
 * string. It then launches the view model's update coroutine on the IO scheduler inside the view
 * model's scope. The loading flag is cleared once launch has returned.
 */
package ru.zentevia.presentation.fragment.pushsettings;

import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import unnamed.MutableValueState;
import unnamed.SwitchLambda4;
import unnamed.ValueFunction;
import unnamed.ViewModelScopes;

public final class PushSettingsUpdater implements ValueFunction {
    public final PushSettingsFragment fragment;

    public PushSettingsUpdater(PushSettingsFragment pushSettingsFragment) {
        this.fragment = pushSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Iterable settings = (List) obj;
        PushSettingsFragment.Companion.getClass();
        settings.getClass();
        PushSettingsViewModel viewModel = (PushSettingsViewModel) this.fragment.viewModel.getValue();
        MutableValueState state = viewModel.state;
        // Show the loader while the change is sent.
        Object current;
        // The compare-and-set loop retries until no other writer changes the state in between;
        // copy$default with mask 5 keeps the first and third fields and sets only the second, the
        // loading flag, to true.
        do {
            current = state.getValue();
        } while (!state.compareAndSet(current, PushSettingsViewState.copy$default((PushSettingsViewState) state.getValue(), null, true, null, 5)));
        // Only enabled rows are sent; for example, rows A on, B off and C on yield two entries
        // joined with ", ".
        ArrayList enabledSettings = new ArrayList();
        for (Object item : settings) {
            if (((PushSettingsUI) item).enabled) {
                enabledSettings.add(item);
            }
        }
        // A limit of -1 means no truncation, so the "..." marker is never added; SwitchLambda4
        // turns each row into its text.
        String joinedSettings = CollectionsKt.joinToString(enabledSettings, ", ", "", "", -1, "...", (Function1) new SwitchLambda4(21));
        CloseableCoroutineScope scope = ViewModelScopes.getScope(viewModel);
        DefaultScheduler defaultScheduler = (DefaultScheduler) Dispatchers.getDefault();
        // The coroutine runs on DefaultIoScheduler, the scheduler behind Dispatchers.IO, and is
        // tied to the view model's scope, so it is cancelled when that scope closes.
        kotlinx.coroutines.BuildersKt.launch(scope, DefaultIoScheduler.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PushSettingsViewModel$updatePushSettings$4$1(viewModel, joinedSettings, null));
        // The same loop as above, now setting the loading flag back to false.
        do {
            current = state.getValue();
        } while (!state.compareAndSet(current, PushSettingsViewState.copy$default((PushSettingsViewState) state.getValue(), null, false, null, 5)));
        return Unit.INSTANCE;
    }
}
