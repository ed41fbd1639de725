/*
 * Handles taps on the debug options sheet: one listener instance is made per option, and its fixed
 * action code picks the branch. Every branch reads or writes state through the owning
 * DebugOptionsFragment, such as its input views, persisted stores, action provider and host
 * activity. The screen-opening branches call NavigationEvent.navigate or the activity's
 * addFragment and then dismiss the sheet. The reset branches rewrite a persisted marker and show a
 * toast instead.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.Map;

import kotlin.Unit;
import kotlin.collections.AbstractList;

import ru.zentevia.MainActivity;
import ru.zentevia.common.actions.ActionProviderImpl;
import ru.zentevia.common.actions.ActionType;
import ru.zentevia.common.utils.ConvertUtils;
import ru.zentevia.common.utils.ToastUtils;
import ru.zentevia.core.persisted.FeatureFlagsPersisted;
import ru.zentevia.core.persisted.SettingsPersisted;
import ru.zentevia.core.persisted.UserPropertiesPersisted;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.features.debugger.ui.storybook.StorybookFragment;
import ru.zentevia.presentation.fragment.debug.DebugOptionsFragment;
import ru.zentevia.presentation.fragment.design.DesignDocsFragment;
import ru.zentevia.presentation.fragment.feed.adapter.AdultService;
import ru.zentevia.presentation.fragment.landing.view.LandingViewFragment;
import ru.zentevia.presentation.fragment.recommendation.debug.DebugRecommendationFragment;

/**
 * The fragment reference is the only shared state, so all branches read input views as they are at
 * the moment of the click.
 */
public final class DebugOptionsClickListener implements View.OnClickListener
{
    /**
     * Branch selector: codes 0 to 11 each have a case, and any other value falls to the default
     * toggle branch.
     */
    public final int action;
    public final DebugOptionsFragment fragment;
    
    /**
     * Both values are stored as given; action is not range-checked here, so an unknown code only
     * selects the default branch.
     */
    public DebugOptionsClickListener(final DebugOptionsFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }
    
    /**
     * Dispatches on action once per click; each branch returns on its own path, so no two branches
     * run for one click.
     */
    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            default: {
                // Toggles acceptance of adult content through the host activity and sets the
                // button label to match the new state.
                final DebugOptionsFragment fragment = this.fragment;
                final TextView showHideView = fragment.showHideView;
                // getClass() acts as a null check: a missing showHideView throws
                // NullPointerException before any state changes.
                showHideView.getClass();
                final String text;
                // The current user property picks the direction: accepted leads to a reject call,
                // not accepted leads to an accept call.
                if (fragment.getUserProperties().isAdultContentAccepted()) {
                    final MainActivity mainActivity = (MainActivity)fragment.getContext();
                    AdultService adultService;
                    // With no MainActivity context there is no service, so the stored flag stays
                    // the same but the label below still changes.
                    if (mainActivity != null) {
                        adultService = mainActivity.getAdultService();
                    }
                    else {
                        adultService = null;
                    }
                    if (adultService != null) {
                        adultService.rejectAdultContent();
                    }
                    text = "\u041f\u043e\u043a\u0430\u0437\u0430\u0442\u044c";
                }
                else {
                    final MainActivity mainActivity2 = (MainActivity)fragment.getContext();
                    AdultService adultService2;
                    if (mainActivity2 != null) {
                        adultService2 = mainActivity2.getAdultService();
                    }
                    else {
                        adultService2 = null;
                    }
                    if (adultService2 != null) {
                        adultService2.acceptAdultContent();
                    }
                    text = "\u0421\u043a\u0440\u044b\u0442\u044c";
                }
                // The label is set on every path, even when no service call ran.
                showHideView.setText((CharSequence)text);
                return;
            }
            case 0: {
                final DebugOptionsFragment.Companion companion = DebugOptionsFragment.Companion;
                final NavigationEvent navigationEvent = NavigationEvent.instance;
                final DesignDocsFragment.Companion instance = DesignDocsFragment.Companion;
                instance.getClass();
                final DesignDocsFragment designDocsFragment = new DesignDocsFragment();
                navigationEvent.getClass();
                NavigationEvent.navigate(designDocsFragment);
                // Every branch that opens a screen calls dismiss() after the navigation
                // request.
                this.fragment.dismiss();
                return;
            }
            case 1: {
                final DebugOptionsFragment.Companion companion2 = DebugOptionsFragment.Companion;
                // Case 1 only calls dismiss().
                this.fragment.dismiss();
                return;
            }
            case 2: {
                final DebugOptionsFragment.Companion companion3 = DebugOptionsFragment.Companion;
                // Overwrites the stored announcement version so that the announcement logic no
                // longer finds the old value, then shows a toast.
                SettingsPersisted.persisted.putString("announcment_version_name", "");
                ToastUtils.instance.getClass();
                ToastUtils.showShort(this.fragment.getContext(), "\u041f\u043e\u043f\u044b\u0442\u0430\u0435\u0442\u0441\u044f \u043e\u0442\u043e\u0431\u0440\u0430\u0437\u0438\u0442\u044c\u0441\u044f \u043f\u043e\u0441\u043b\u0435 \u0440\u0435\u0441\u0442\u0430\u0440\u0442\u0430 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f");
                return;
            }
            case 3: {
                final DebugOptionsFragment.Companion companion4 = DebugOptionsFragment.Companion;
                // putLong takes the value before the key here; the show time is reset to 0 and a
                // toast is shown.
                this.fragment.getEcosystemActivities().getPersisted().putLong(0L, "contacts_bubble_show_time");
                ToastUtils.instance.getClass();
                ToastUtils.showShort(this.fragment.getContext(), "\u0414\u043b\u044f \u043e\u0442\u043e\u0431\u0440\u0430\u0436\u0435\u043d\u0438\u044f \u043c\u043e\u0436\u0435\u0442\u0435 \u043e\u0442\u043a\u0440\u044b\u0442\u044c \u0437\u0430\u043d\u043e\u0432\u043e\u0435 \u0431\u043e\u043a\u043e\u0432\u043e\u0435 \u043c\u0435\u043d\u044e");
                return;
            }
            case 4: {
                final DebugOptionsFragment.Companion companion5 = DebugOptionsFragment.Companion;
                // Same reset pattern as case 3, applied to a different key.
                this.fragment.getEcosystemActivities().getPersisted().putLong(0L, "catalogue_animated_icon_last_show");
                ToastUtils.instance.getClass();
                ToastUtils.showShort(this.fragment.getContext(), "\u041f\u043e\u043f\u044b\u0442\u0430\u0435\u0442\u0441\u044f \u043e\u0442\u043e\u0431\u0440\u0430\u0437\u0438\u0442\u044c\u0441\u044f \u043f\u043e\u0441\u043b\u0435 \u0440\u0435\u0441\u0442\u0430\u0440\u0442\u0430 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f");
                return;
            }
            case 5: {
                final DebugOptionsFragment.Companion companion6 = DebugOptionsFragment.Companion;
                // Clears the shown flag so the loyalty modal counts as not yet shown.
                this.fragment.getEcosystemActivities().getPersisted().putBoolean("loyalty_modal_is_shown", false);
                ToastUtils.instance.getClass();
                ToastUtils.showShort(this.fragment.getContext(), "\u041f\u043e\u043f\u044b\u0442\u0430\u0435\u0442\u0441\u044f \u043e\u0442\u043e\u0431\u0440\u0430\u0437\u0438\u0442\u044c\u0441\u044f \u043f\u043e\u0441\u043b\u0435 \u0440\u0435\u0441\u0442\u0430\u0440\u0442\u0430 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f");
                return;
            }
            case 6: {
                final DebugOptionsFragment.Companion companion7 = DebugOptionsFragment.Companion;
                // setSaleData is called with a null argument, which clears the stored sale data.
                this.fragment.getEcosystemActivities().setSaleData(null);
                ToastUtils.instance.getClass();
                ToastUtils.showShort(this.fragment.getContext(), "\u0414\u0430\u043d\u043d\u044b\u0435 \u043e\u0447\u0438\u0449\u0435\u043d\u044b");
                return;
            }
            case 7: {
                final DebugOptionsFragment.Companion companion8 = DebugOptionsFragment.Companion;
                long landingId;
                // Any parse failure, including a non-numeric entry, leaves landingId at 0 and
                // sends the raw text to the string branch.
                try {
                    final ConvertUtils convertUtils = ConvertUtils.instance;
                    final EditText extraInput = this.fragment.extraInput;
                    extraInput.getClass();
                    final String input = extraInput.getText().toString();
                    convertUtils.getClass();
                    landingId = ConvertUtils.toLong(input);
                }
                catch (Exception ex) {
                    landingId = 0L;
                }
                final NavigationEvent navigationEvent = NavigationEvent.instance;
                final LandingViewFragment.Companion landingCompanion = LandingViewFragment.Companion;
                final Bundle bundle = new Bundle();
                // Only a positive number counts as an integer id: "42" gives landing_integer_id
                // 42, while "abc" (parse throws, so 0) gives landing_string_id "abc". If toLong
                // returns -5, that is not above 0, so the text "-5" is also sent as a string id.
                if (landingId > 0L) {
                    bundle.putLong("landing_integer_id", landingId);
                }
                else {
                    // The text is read again from the view rather than reused, because input was
                    // scoped to the try block.
                    final EditText extraInput = this.fragment.extraInput;
                    extraInput.getClass();
                    bundle.putString("landing_string_id", extraInput.getText().toString());
                }
                final Unit unit = Unit.INSTANCE;
                landingCompanion.getClass();
                final LandingViewFragment landingViewFragment = new LandingViewFragment();
                landingViewFragment.setArguments(bundle);
                navigationEvent.getClass();
                NavigationEvent.navigate(landingViewFragment);
                this.fragment.dismiss();
                return;
            }
            case 8: {
                // Runs an action by id from debugInputOne, with optional JSON params from
                // debugInputTwo; context comes from the input view itself.
                final View actionIdView = this.fragment.debugInputOne;
                Context context;
                if (actionIdView != null) {
                    context = actionIdView.getContext();
                }
                else {
                    context = null;
                }
                // Throws NullPointerException when debugInputOne is null, so every later null
                // check on that view only covers its text.
                context.getClass();
                final EditText debugInputOne = this.fragment.debugInputOne;
                CharSequence actionIdText;
                int n;
                // An empty field means action id 0; otherwise the text goes to ConvertUtils.toInt,
                // and its handling of bad input decides what id or failure results.
                if (debugInputOne != null && (actionIdText = debugInputOne.getText()) != null && actionIdText.length() == 0) {
                    n = 0;
                }
                else {
                    final ConvertUtils convertUtils = ConvertUtils.instance;
                    final EditText actionIdInput = this.fragment.debugInputOne;
                    Editable text = null;
                    if (actionIdInput != null) {
                        text = actionIdInput.getText();
                    }
                    convertUtils.getClass();
                    n = ConvertUtils.toInt(text);
                }
                final EditText debugInputTwo = this.fragment.debugInputTwo;
                Editable text2;
                String s;
                // A null view or null text gives s = null, which later takes the same path as
                // empty params.
                if (debugInputTwo != null && (text2 = debugInputTwo.getText()) != null) {
                    s = text2.toString();
                }
                else {
                    s = null;
                }
                // Ids are checked against every ActionType entry; the first match handles the
                // click and returns, so later entries with the same id are never reached.
                final java.util.List<ActionType> actionTypes = ActionType.getEntries();
                for (final ActionType type : actionTypes) {
                    if (n != type.getId()) {
                        continue;
                    }
                    // Non-empty params lead to a confirmation dialog, while empty or null params
                    // run the action at once.
                    if (s != null && s.length() > 0) {
                        try {
                            // Parsing happens before the dialog, so bad JSON shows the error
                            // dialog and the action never runs; on success the parsed map and id
                            // go to the dialog's DebugOptionClickListener.
                            final Map json = AppUtils3.parseJsonMap(s);
                            DialogUtils.showSimpleDialog("\u0412\u043d\u0438\u043c\u0430\u043d\u0438\u0435! \u0412\u044b \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u0443\u0435\u0442\u0435 params \u0434\u043b\u044f \u0442\u0435\u0441\u0442\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u044f Action Provider.\n\u0415\u0441\u043b\u0438 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u0437\u0430\u0432\u0435\u0440\u0448\u0438\u0442\u044c\u0441\u044f \u0441 \u043e\u0448\u0438\u0431\u043a\u043e\u0439, \u0443\u0431\u0435\u0434\u0438\u0442\u0435\u0441\u044c, \u0447\u0442\u043e \u0432\u044b \u0432\u0432\u0435\u043b\u0438 params \u0432\u0435\u0440\u043d\u043e \u0438\u043b\u0438 \u043e\u0431\u0440\u0430\u0442\u0438\u0442\u0435\u0441\u044c \u043a \u0440\u0430\u0437\u0440\u0430\u0431\u043e\u0442\u0447\u0438\u043a\u0443", context, null, new DebugOptionClickListener(this.fragment, n, json));
                        }
                        catch (Exception ex2) {
                            DialogUtils.showSimpleDialog("\u0412 params \u0443\u043a\u0430\u0437\u0430\u043d \u043d\u0435 \u043a\u043e\u0440\u0440\u0435\u043a\u0442\u043d\u044b\u0439 JSON.\n\u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u0432\u0432\u0435\u0434\u0435\u043d\u043d\u044b\u0435 \u0434\u0430\u043d\u043d\u044b\u0435 \u0438\u043b\u0438 \u043e\u0431\u0440\u0430\u0442\u0438\u0442\u0435\u0441\u044c \u043a \u0440\u0430\u0437\u0440\u0430\u0431\u043e\u0442\u0447\u0438\u043a\u0443", context, null, null);
                        }
                    }
                    else {
                        // The sheet is dismissed before the action runs, so the action's own UI is
                        // not covered by it.
                        this.fragment.dismiss();
                        final ConfigApplier action = this.fragment.getActionProvider().getAction(n);
                        if (action != null) {
                            // A null action from the provider is skipped without any message.
                            ActionExecutor.execute(action, AppUtils3.parseJsonMap(""));
                        }
                    }
                    return;
                }
                // Reached only when no ActionType has the entered id.
                DialogUtils.showSimpleDialog("\u0412\u0432\u0435\u0434\u0435\u043d\u043d\u044b\u0439 \u0432\u0430\u043c\u0438 Action Id \u043d\u0435 \u0441\u0443\u0449\u0435\u0441\u0442\u0432\u0443\u0435\u0442", context, null, null);
                return;
            }
            case 9: {
                final DebugOptionsFragment.Companion companion9 = DebugOptionsFragment.Companion;
                final NavigationEvent navigationEvent = NavigationEvent.instance;
                final DebugRecommendationFragment.Companion recommendationCompanion = DebugRecommendationFragment.Companion;
                recommendationCompanion.getClass();
                final DebugRecommendationFragment recommendationFragment = new DebugRecommendationFragment();
                navigationEvent.getClass();
                NavigationEvent.navigate(recommendationFragment);
                this.fragment.dismiss();
                return;
            }
            case 10: {
                final DebugOptionsFragment.Companion companion10 = DebugOptionsFragment.Companion;
                final FeatureFlagsPersisted featureFlags = this.fragment.getFeatureFlags();
                // The id is read from feature-flag storage with "" as the default, so a missing
                // value takes the else branch.
                final String deviceId = featureFlags.getPersisted().getString("varioqub_device_id", "");
                deviceId.getClass();
                // A non-empty id is copied to the clipboard; a missing clipboard service skips the
                // copy, but the toast below still runs.
                if (deviceId.length() > 0) {
                    final Context context2 = this.fragment.getContext();
                    Object system;
                    if (context2 != null) {
                        system = context2.getSystemService("clipboard");
                    }
                    else {
                        system = null;
                    }
                    ClipboardManager clipboardManager;
                    if (system instanceof ClipboardManager) {
                        clipboardManager = (ClipboardManager)system;
                    }
                    else {
                        clipboardManager = null;
                    }
                    final String copiedId = featureFlags.getPersisted().getString("varioqub_device_id", "");
                    copiedId.getClass();
                    ClipData clipData = ClipData.newPlainText("varioqub", copiedId);
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(clipData);
                    }
                    // The toast appears only up to API 32; from Android 13 (API 33) the system
                    // shows its own confirmation for clipboard copies.
                    if (Build.VERSION.SDK_INT <= 32) {
                        final ToastUtils toastUtils = ToastUtils.instance;
                        final Context context3 = this.fragment.getContext();
                        final Context context4 = this.fragment.getContext();
                        String s2 = null;
                        if (context4 != null) {
                            s2 = context4.getString(2131952205);
                        }
                        String s3;
                        // A null context gives a null string, which becomes "" so that showShort
                        // never gets null text.
                        if (s2 == null) {
                            s3 = "";
                        }
                        else {
                            s3 = s2;
                        }
                        toastUtils.getClass();
                        ToastUtils.showShort(context3, s3);
                    }
                }
                else {
                    // No stored id: a toast with a different string resource is shown and nothing
                    // is copied.
                    final ToastUtils toastUtils2 = ToastUtils.instance;
                    final Context context5 = this.fragment.getContext();
                    final Context context6 = this.fragment.getContext();
                    String s4 = null;
                    if (context6 != null) {
                        s4 = context6.getString(2131952429);
                    }
                    String s5;
                    if (s4 == null) {
                        s5 = "";
                    }
                    else {
                        s5 = s4;
                    }
                    toastUtils2.getClass();
                    ToastUtils.showShort(context5, s5);
                }
                return;
            }
            case 11: {
                final DebugOptionsFragment.Companion companion11 = DebugOptionsFragment.Companion;
                MainActivity mainActivity3;
                final FragmentActivity activity = this.fragment.getActivity();
                // The storybook is added only when the host activity is a MainActivity; the sheet
                // is dismissed in either case.
                if (activity instanceof MainActivity) {
                    mainActivity3 = (MainActivity)activity;
                }
                else {
                    mainActivity3 = null;
                }
                if (mainActivity3 != null) {
                    final StorybookFragment storybookFragment = new StorybookFragment();
                    mainActivity3.addFragment(storybookFragment);
                }
                this.fragment.dismiss();
                return;
            }
        }
    }
}
