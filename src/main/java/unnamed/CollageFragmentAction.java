/*
 * Runs one of several actions on a CollageFragment, chosen by actionId, and always returns Unit.
 * Action 0 rebuilds the options menu of the fragment's activity. Every other action asks the
 * fragment's view model to reload the main screen with true.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.newmain.CollageFragment;
import ru.zentevia.presentation.fragment.newmain.viewmodel.MainScreenViewModel;

public final class CollageFragmentAction implements Function0 {
    public final int actionId;
    public final CollageFragment fragment;

    public CollageFragmentAction(CollageFragment collageFragment, int i) {
        this.actionId = i;
        this.fragment = collageFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        Unit unit = Unit.INSTANCE;
        CollageFragment fragment = this.fragment;
        switch (i) {
            case 0:
                AppCompatActivity appCompatActivity = fragment.activity;
                // Without an activity reference there is nothing to invalidate, so the call is
                // skipped.
                if (appCompatActivity != null) {
                    appCompatActivity.invalidateOptionsMenu();
                }
                return unit;

            case 1:
                CollageFragment.Companion companion = CollageFragment.Companion;
                // Only this action checks for a context; without one it returns before touching
                // the view model.
                if (fragment.getContext() == null) {
                    return unit;
                }
                MainScreenViewModel mainScreenViewModel2 = fragment.viewModel;
                if (mainScreenViewModel2 != null) {
                    mainScreenViewModel2.loadMainScreen(true);
                }
                return unit;
            case 2:
                // Same reload as action 1 but without the context check; a null view model makes
                // it a no-op.
                MainScreenViewModel mainScreenViewModel3 = fragment.viewModel;
                if (mainScreenViewModel3 != null) {
                    mainScreenViewModel3.loadMainScreen(true);
                }
                return unit;
            default:
                // Any actionId above 2 lands here and behaves like action 2.
                MainScreenViewModel mainScreenViewModel4 = fragment.viewModel;
                if (mainScreenViewModel4 != null) {
                    mainScreenViewModel4.loadMainScreen(true);
                }
                return unit;
        }
    }
}
