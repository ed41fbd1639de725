/*
 * Supplies values tied to one CollectionFragment, and the kind chosen at construction selects what
 * invoke returns. Kind 0 refreshes the options menu and returns Unit, 1 returns the presenter, 2
 * returns the fragment itself, and any other value returns a new router.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.presentation.fragment.collection.CollectionFragment;
import ru.zentevia.presentation.fragment.collection.CollectionRouterImpl;

public final class CollectionFragmentSupplier implements Function0 {

    public final CollectionFragment fragment;

    public final int kind;

    @Override
    public final Object invoke() {
        CollectionFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // getActivity gives null when the fragment is detached. The menu refresh is then
                // skipped, but Unit is still returned.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.invalidateOptionsMenu();
                }
                return Unit.INSTANCE;
            }
            case 1:
                return fragment.presenter;
            case 2:
                return fragment;
            default: {
                FragmentActivity activity = fragment.getActivity();
                // The router receives null when there is no host activity or the host is not a
                // MainActivity.
                return new CollectionRouterImpl(activity instanceof MainActivity ? (MainActivity) activity : null);
            }
        }
    }

    public CollectionFragmentSupplier(CollectionFragment collectionFragment, int i) {
        this.kind = i;
        this.fragment = collectionFragment;
    }
}
