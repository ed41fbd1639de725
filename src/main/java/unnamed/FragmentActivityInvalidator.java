/*
 * Invoked as a no-argument function, it asks the hosting activity to rebuild its options menu and
 * returns Unit. Both variants do the same work. They differ only in which view class's
 * defaultValue they read, and that value is not used.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.presentation.fragment.brand.view.LoyaltyItemsView;
import ru.zentevia.presentation.fragment.brand.view.WorksItemsView;

public final class FragmentActivityInvalidator
    implements Function0 {
    public final int variant;
    public final Fragment fragment;

    public FragmentActivityInvalidator(Fragment fragment, int i2) {
        this.variant = i2;
        this.fragment = fragment;
    }

    @Override // unnamed.NoArgAction2
    public final Object invoke() {
        Fragment fragment = this.fragment;
        switch (this.variant) {
            case 0:
                int i2 = LoyaltyItemsView.defaultValue;
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                FragmentActivity fragmentActivityRequireActivity = fragment.requireActivity();
                // Any activity that is not a MainActivity becomes null here and is skipped without
                // error.
                AppCompatActivity mainActivity = fragmentActivityRequireActivity instanceof MainActivity ? (MainActivity) fragmentActivityRequireActivity : null;
                if (mainActivity != null) {
                    // invalidateOptionsMenu makes the activity recreate and prepare its options
                    // menu again.
                    mainActivity.invalidateOptionsMenu();
                }
                return Unit.a;
            // Every variant other than 0 takes this branch.
            default:
                int i3 = WorksItemsView.defaultValue;
                // The same attachment rule applies: requireActivity throws if the fragment has no
                // activity.
                FragmentActivity fragmentActivityRequireActivity2 = fragment.requireActivity();
                AppCompatActivity mainActivity2 = fragmentActivityRequireActivity2 instanceof MainActivity ? (MainActivity) fragmentActivityRequireActivity2 : null;
                if (mainActivity2 != null) {
                    mainActivity2.invalidateOptionsMenu();
                }
                return Unit.a;
        }
    }
}
