package unnamed;

import android.os.Bundle;
import android.view.View;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.core.utils.HelpUtils;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.BindCardWebViewFragment;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.BindPhoneDialogFragment;
import ru.zentevia.presentation.fragment.shopsettings.bankcard.view.PhoneTextView;

/**
 * Variant 0 dismisses the dialog and then shows the rules disclaimer. Variant 1 only dismisses. Any
 * other value submits the typed phone.
 */
public final class PhoneDialogClickListener
    implements View.OnClickListener {
    public final int variant;
    public final BindPhoneDialogFragment fragment;

    public PhoneDialogClickListener(BindPhoneDialogFragment bindPhoneDialogFragment, int i2) {
        this.variant = i2;
        this.fragment = bindPhoneDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BindPhoneDialogFragment bindPhoneDialogFragment = this.fragment;
        switch (this.variant) {
            case 0:
                BindPhoneDialogFragment.Companion companion = BindPhoneDialogFragment.Companion;
                bindPhoneDialogFragment.dismiss();
                HelpUtils.Companion.getClass();
                HelpUtils.Companion.showRulesDisclaimer();
                return;
            case 1:
                BindPhoneDialogFragment.Companion companion2 = BindPhoneDialogFragment.Companion;
                bindPhoneDialogFragment.dismiss();
                return;
            default:
                PhoneTextView phoneView = bindPhoneDialogFragment.phoneView;
                // Throws NullPointerException if the phone view is null.
                phoneView.getClass();
                String typedPhone = phoneView.getTypedPhone();
                // Only a phone of exactly 12 characters continues. Shorter or longer input returns
                // without dismissing, so nothing else happens.
                if (typedPhone.length() == 12) {
                    MainActivity mainActivity = bindPhoneDialogFragment.activity;
                    // With no activity, no fragment is shown, but the dialog is still dismissed below.
                    if (mainActivity != null) {
                        BindCardWebViewFragment.Companion companion3 = BindCardWebViewFragment.Companion;
                        Bundle bundle = new Bundle();
                        bundle.putString("phone_number", typedPhone);
                        bundle.putInt("payment_content", 2);
                        Unit unit = Unit.INSTANCE;
                        companion3.getClass();
                        mainActivity.showFragment(BindCardWebViewFragment.Companion.newInstance(mainActivity, bundle));
                    }
                    // Runs after the fragment is shown, for every 12-character phone.
                    bindPhoneDialogFragment.dismiss();
                    return;
                }
                return;
        }
    }
}
