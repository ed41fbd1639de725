/*
 * Opens a help FAQ page on the host activity. It puts a fixed page id and the localized help label
 * as title into a Bundle, attaches the Bundle to a new FaqPageFragment, and hands that fragment to
 * the activity's addFragment.
 */
package ru.zentevia.presentation.fragment.shopsettings.bankcard.router;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Map;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.presentation.fragment.faq.FaqPageFragment;

import unnamed.RouterSource;

public final class BankCardRouter implements RouterSource {
    public final MainActivity activity;

    public BankCardRouter(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void openFaq(Map<String, String> map) {
        MainActivity mainActivity = this.activity;
        // With no activity the call does nothing, and no fragment is built.
        if (mainActivity != null) {
            Bundle bundle = new Bundle();
            // The page id is a constant, so every call opens the same FAQ page; the title is read
            // from the activity's resources, so it follows the current locale.
            bundle.putString(FaqPageFragment.Companion.getIdKey(), "1424");
            bundle.putString(FaqPageFragment.Companion.getTitleKey(), mainActivity.getString(R.string.label_help));
            Fragment fragment = new FaqPageFragment();
            fragment.setArguments(bundle);
            mainActivity.addFragment(fragment);
        }
    }
}
