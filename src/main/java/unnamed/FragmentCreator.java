/*
 * Builds a fragment for one of two screens, chosen by the screen code fixed at construction, and
 * hands it the stored argument bundle. Code 0 creates a WorksFragment and sets the bundle as its
 * arguments; any other code gets its fragment from ProfileFragment.newInstance with the bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import ru.zentevia.core.ciceroneCoordinator.basket.BasketScreens;
import ru.zentevia.core.ciceroneCoordinator.profile.ProfileScreens;
import ru.zentevia.presentation.fragment.profile.ProfileFragment;
import ru.zentevia.presentation.fragment.works.WorksFragment;

public final class FragmentCreator implements Transformer5 {
    public final int screen;
    public final Bundle arguments;

    public FragmentCreator(int screen, Bundle bundle) {
        this.screen = screen;
        this.arguments = bundle;
    }

    @Override
    public final Object transform(Object obj) {
        Fragment fragment;
        switch (this.screen) {
            case 0:
                // The FragmentFactory argument is only null-checked and takes no part in building
                // the fragment.
                FragmentFactory factory = (FragmentFactory) obj;
                BasketScreens basketScreens = BasketScreens.INSTANCE;
                factory.getClass();
                Bundle bundle = this.arguments;
                WorksFragment.Companion.getClass();
                fragment = new WorksFragment();
                // The same Bundle instance is attached, so later changes to it by the caller are
                // seen by the fragment.
                fragment.setArguments(bundle);
                return fragment;
            // Every screen value other than 0, negative ones included, lands here.
            default:
                FragmentFactory factory2 = (FragmentFactory) obj;
                ProfileScreens profileScreens = ProfileScreens.INSTANCE;
                factory2.getClass();
                fragment = ProfileFragment.newInstance(this.arguments);
                return fragment;
        }
    }
}
