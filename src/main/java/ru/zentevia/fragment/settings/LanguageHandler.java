/*
 * Shows the current app language on the settings screen and lets the user change it. The
 * constructor finds the saved locale in the language_codes array and uses that index for the
 * matching titles and flags arrays. A click opens a language dialog. A new choice is saved and
 * sent to analytics, then the server API is reinitialised and the app restarts at SplashActivity.
 * Outside the com ecosystem, a confirmation warning must be accepted before the change happens.
 */
package ru.zentevia.fragment.settings;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.Locale;

import ru.zentevia.App;
import ru.zentevia.R;
import ru.zentevia.fragment.splash.SplashActivity;
import ru.zentevia.persisted.Settings;
import ru.zentevia.seo.analytics.AnalyticsActions;
import ru.zentevia.utils.EcosystemUtils;
import ru.zentevia.utils.dialog.DialogUtils;

public class LanguageHandler {
    /**
     * Public key made from this class's canonical name plus a suffix, so it cannot collide with
     * keys of other classes.
     */
    public static String FRAGMENT_NAME_FOR_OPENING = LanguageHandler.class.getCanonicalName() + ".FRAGMENT_NAME_FOR_OPENING";

    public LanguageHandler(Fragment fragment, View parent) {
        String locale = Settings.getLocale();
        String[] codes = fragment.getResources().getStringArray(R.array.language_codes);
        String[] titles = fragment.getResources().getStringArray(R.array.language_titles);
        TypedArray flagsArray = fragment.getResources().obtainTypedArray(R.array.language_flags);

        // If the saved locale matches no code, index 0 is used and the first language is shown.
        // The three arrays must list languages in the same order.
        int i = 0;
        for (int j = 0; j < codes.length; j++) {
            if (codes[j].equals(locale)) {
                i = j;
                break;
            }
        }

        // The flag's resource id is read before recycle, which returns the TypedArray so it is not
        // used afterwards.
        int flag = flagsArray.getResourceId(i, -1);
        flagsArray.recycle();
        TextView language_title = (TextView) parent.findViewById(R.id.language_title);
        language_title.setText(titles[i]);
        ImageView language_flag = (ImageView) parent.findViewById(R.id.language_flag);
        language_flag.setImageDrawable(ContextCompat.getDrawable(fragment.getContext(), flag));

        parent.findViewById(R.id.settings_select_language).setOnClickListener(getSelectLanguageClickListener(fragment));
    }

    private boolean showEnglishRestrictedWarningIfNeeded(Context context,DialogInterface.OnClickListener listener) {
        if (!EcosystemUtils.isCom()) {
            DialogUtils.INSTANCE.showConfirmationMessage(context,R.string.warning_english_version_restricted,listener,null);
            return true;
        }
        return false;
    }

    private View.OnClickListener getSelectLanguageClickListener(final Fragment fragment) {
        return view -> DialogUtils.INSTANCE.showSelectLanguageDialog(fragment.getContext(), (alertDialog, locale) -> {
            alertDialog.dismiss();
            // Choosing the language already in use does nothing.
            if (localeNotChanged(locale)) return;
            // When the warning is shown, the change happens only from its confirm callback;
            // otherwise it applies at once. The warning appears for every locale change outside
            // the com ecosystem.
            boolean showWarning = showEnglishRestrictedWarningIfNeeded(fragment.getContext(), (dialog1, which) -> changeLanguageAndRestart(locale, fragment.getActivity()));
            if(!showWarning) {
                changeLanguageAndRestart(locale,fragment.getActivity());
            }
        });
    }

    private boolean localeNotChanged(String locale) {
        return Settings.getLocale().equals(locale);
    }

    private static void changeLanguageAndRestart(String locale,Activity activity) {
        changeLanguageAndRestart(locale,activity,null);
    }

    public static void changeLanguageAndRestart(String locale,Activity activity,Bundle bundle) {
        Settings.setLocale(locale);

        AnalyticsActions.sendLanguageChanged(activity,locale);

        final Context context = activity.getBaseContext();

        // Before API 17, the locale is applied to the base context's resources by hand. The code
        // must have the form "xx_YY": for example, "en_US" becomes Locale("en", "US"), and a code
        // without "_" throws ArrayIndexOutOfBoundsException.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            String[] country = locale.split("_");
            Locale newLocale = new Locale(country[0], country[1]);
            Locale.setDefault(newLocale);
            Configuration configuration = new Configuration();
            setLocale(configuration, newLocale);
            context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        }

        Intent intent = new Intent(activity, SplashActivity.class);

        // Optional extras from the caller are forwarded to the splash screen.
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        ((App) activity.getApplication()).initServerApi();

        activity.startActivity(intent);
        // Finishing after starting the splash removes the current screen, so the app comes back up
        // under the new locale.
        activity.finish();

    }

    public static void setLocale(final Configuration config, final Locale locale) {
        // From API 17 the setter is used; older versions assign the public locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(locale);
        } else {
            config.locale = locale;
        }
    }
}
