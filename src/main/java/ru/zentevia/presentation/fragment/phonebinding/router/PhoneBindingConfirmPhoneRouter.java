/*
 * Phone confirmation router used from a dialog: it dismisses that dialog before each navigation.
 * After login it either opens the secure delivery screen in MainActivity when openSecureDelivery
 * is set, or posts an RxBus event that asks for the phone binding completed dialog.
 */
package ru.zentevia.presentation.fragment.phonebinding.router;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ru.zentevia.MainActivity;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.core.utils.Navigation;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.main.ShowAfterLogin;
import ru.zentevia.presentation.fragment.phonebinding.view.PhoneBindingCompletedDialogFragment;
import ru.zentevia.presentation.fragment.registration.confirmation.phone.router.PhoneConfirmationRouter;
import ru.zentevia.presentation.fragment.shopsettings.securedelivery.SecureDeliveryFragment;

public final class PhoneBindingConfirmPhoneRouter extends PhoneConfirmationRouter {
    public final DialogFragment dialog;
    public final boolean openSecureDelivery;

    /**
     * mainActivity, z and showAfterLogin go to the parent router unchanged; z2 alone decides the
     * branch taken in onLoginResult.
     */
    public PhoneBindingConfirmPhoneRouter(DialogFragment dialogFragment, MainActivity mainActivity, boolean z, boolean z2, ShowAfterLogin showAfterLogin) {
        super(mainActivity, z, showAfterLogin);
        this.dialog = dialogFragment;
        this.openSecureDelivery = z2;
    }

    @Override
    public final void openNewPasswordScreen(String str) {
        // Throws NullPointerException on a null argument before the dialog is dismissed.
        str.getClass();
        this.dialog.dismiss();
        super.openNewPasswordScreen(str);
    }

    @Override
    public final void onLoginResult(boolean z) {
        // The login result argument is not read; the dialog is dismissed in both branches.
        this.dialog.dismiss();
        if (this.openSecureDelivery) {
            FragmentActivity fragmentActivity = this.dialog.getActivity();
            // A null activity or one that is not MainActivity ends in null, so nothing is opened;
            // the method still returns, so no event is posted either.
            if (!(fragmentActivity instanceof MainActivity)) {
                fragmentActivity = null;
            }
            MainActivity mainActivity2 = (MainActivity) fragmentActivity;
            if (mainActivity2 != null) {
                SecureDeliveryFragment.Companion companion = SecureDeliveryFragment.Companion;
                Bundle bundle = new Bundle();
                companion.getClass();
                // The fragment is given an empty Bundle as its arguments.
                Fragment fragment = new SecureDeliveryFragment();
                fragment.setArguments(bundle);
                mainActivity2.openFragmentInActivity(fragment);
            }
            return;
        }
        NavigationEvent navigationEvent = NavigationEvent.INSTANCE;
        RxBus rxBus = RxBus.instance;
        navigationEvent.getClass();
        String str = navigationEvent.getNAVIGATION_EVENT_DIALOG();
        Navigation navigation = new Navigation(PhoneBindingCompletedDialogFragment.class, null);
        rxBus.getClass();
        // Posted under the dialog channel key taken from NavigationEvent, so whatever listens on
        // that key shows PhoneBindingCompletedDialogFragment.
        RxBus.postEvent(navigation, str);
    }
}
