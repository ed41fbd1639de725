/*
 * Runs one of three SettingsFragment actions chosen by actionId, each returning a different kind
 * of value. Action 0 hides a bottom sheet and returns its behavior, and action 1 rebuilds the
 * activity's options menu and returns Unit. Any other value returns the top_banner_unauth view.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.settings.SettingsFragment;

public final class SettingsFragmentAction implements Function0 {
    public final int actionId;
    public final SettingsFragment fragment;

    public SettingsFragmentAction(SettingsFragment settingsFragment, int i) {
        this.actionId = i;
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        SettingsFragment settingsFragment = this.fragment;
        switch (i) {
            case 0:
                SettingsFragment.Companion companion = SettingsFragment.Companion;
                // requireView throws when the fragment has no view, and BottomSheetBehavior.from
                // throws when the found view has no bottom sheet behavior attached.
                BottomSheetBehavior behavior = BottomSheetBehavior.from(settingsFragment.requireView().findViewById(2131362113));
                // 5 is BottomSheetBehavior.STATE_HIDDEN.
                behavior.setState(5);
                return behavior;

            case 1:
                AppCompatActivity appCompatActivity = settingsFragment.getMainActivity();
                appCompatActivity.invalidateOptionsMenu();
                return Unit.INSTANCE;

            default:
                SettingsFragment.Companion companion2 = SettingsFragment.Companion;
                return settingsFragment.requireView().findViewById(R.id.top_banner_unauth);
        }
    }
}
