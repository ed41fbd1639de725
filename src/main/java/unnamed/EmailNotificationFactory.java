/*
 * Builds an EmailNotificationFragment when handed a FragmentFactory, passing the popUpNavigate
 * flag to it through its arguments Bundle under the key "pop_up_navigate".
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import ru.zentevia.core.ciceroneCoordinator.common.CommonScreens;
import ru.zentevia.features.settings.ui.EmailNotificationFragment;

public final class EmailNotificationFactory implements Transformer5 {
    public final boolean popUpNavigate;

    public EmailNotificationFactory(boolean popUpNavigate) {
        this.popUpNavigate = popUpNavigate;
    }

    @Override // unnamed.Transformer5
    public final Object transform(Object obj) {
        // The argument must be a FragmentFactory; anything else throws ClassCastException.
        FragmentFactory instantiate = (FragmentFactory) obj;
        CommonScreens commonScreens = CommonScreens.INSTANCE;
        boolean z = this.popUpNavigate;
        // getClass() acts only as a null check, throwing NullPointerException for a null factory;
        // the fragment is built directly rather than through the factory.
        instantiate.getClass();
        Fragment fragment = new EmailNotificationFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("pop_up_navigate", z);
        fragment.setArguments(bundle);
        return fragment;
    }
}
