/*
 * Turns a FragmentFactory argument into a basket screen fragment, chosen by the mode given at
 * construction. Mode 0 builds a SecondStepBasketFragment, and any other mode builds a
 * PickUpPointFragment. In both branches the stored NavigationModel goes into a new argument Bundle
 * as a Parcelable before the fragment is returned. Each instance is fixed to one screen and one
 * model, so repeated transform calls build fresh fragments carrying the same model.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import ru.zentevia.core.ciceroneCoordinator.basket.BasketScreens;
import ru.zentevia.features.basket.logic.common.model.NavigationModel;
import ru.zentevia.features.basket.ui.pickUpPoint.PickUpPointFragment;
import ru.zentevia.features.basket.ui.secondStep.SecondStepBasketFragment;

public final class BasketFragmentFactory implements Transformer5 {
    public final int mode;
    public final NavigationModel model;

    /**
     * Only mode 0 selects the second-step screen. Every other value, including negatives such as
     * -1, selects the pick-up point screen.
     */
    public BasketFragmentFactory(NavigationModel model, int i) {
        this.mode = i;
        this.model = model;
    }

    @Override
    public final Object transform(Object obj) {
        Fragment instance;
        Fragment fragment;
        int i = this.mode;
        NavigationModel navigationModel = this.model;
        // The argument must be a FragmentFactory, or this cast throws ClassCastException before
        // any fragment is built.
        FragmentFactory factory = (FragmentFactory) obj;
        switch (i) {
            case 0:
                BasketScreens screens = BasketScreens.INSTANCE;
                Fragment instantiate = new SecondStepBasketFragment();
                instance = instantiate;
                Bundle bundle = new Bundle();
                // The receiving fragment has to read its arguments under this exact key. The
                // pick-up point branch uses a different key, ARG_DATA_TO_MAP, for the same model.
                bundle.putParcelable("ARG_DATA_TO_ORDER", navigationModel);
                instantiate.setArguments(bundle);
                fragment = instance;
                return fragment;
            default:
                BasketScreens screens2 = BasketScreens.INSTANCE;
                Fragment instantiate2 = new PickUpPointFragment();
                instance = instantiate2;
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable("ARG_DATA_TO_MAP", navigationModel);
                instantiate2.setArguments(bundle2);
                fragment = instance;
                return fragment;
        }
    }
}
