/*
 * Shared helpers for the rating prompts: building and showing the rating dialog, posting a chosen
 * rating to the server, opening the store page, checking store availability, and measuring time
 * from persisted timestamps. The two show methods differ only in the dismiss button's label. Both
 * defer building the dialog by one second on a shared handler and route every way of closing it to
 * the caller's Listener. The day counters turn elapsed milliseconds into whole days and clamp
 * negative spans to zero; the 90-day access checks compare raw spans.
 */
package ru.zentevia.core.rateApp.old;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.zentevia.R;
import ru.zentevia.core.listeners.server.OnServerApiResponseListener;
import ru.zentevia.core.networking.entities.rate.EntityAppendAppRatingData;
import ru.zentevia.core.persisted.RatingPersisted;
import ru.zentevia.core.persisted.SettingsPersisted;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.utils.imageloader.PhotoUtils;

import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

public class AppRatingUtils {
    public static final int ASSESS_MARK = 5;
    public static final int LATER_MARK = 0;
    private static final String GOOGLE_PLAY_PACKAGE_NAME = "com.android.vending";
    /**
     * Delay in milliseconds between a show call and the dialog being built and shown.
     */
    private static final int DELAY_MILLIS = 1000;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that loads
     * this class; both show methods share it.
     */
    private static Handler handler = new Handler();

    /**
     * onCancelButtonClick fires for the later or not-show button and also for back press or an
     * outside tap; onAssessButtonClick fires only for the rate button.
     */
    public interface Listener {
        void onCancelButtonClick();
        void onAssessButtonClick();
    }

    /**
     * Posts the rating under the key "rating" and ignores both the response and any error, so the
     * caller gets no confirmation.
     */
    public static void appendAppRating(Activity activity, int rating) {
        Bundle data = new Bundle();
        data.putInt("rating", rating);
        ServerApi.request(data, new OnServerApiResponseListener<EntityAppendAppRatingData>(activity) {
            @Override
            public void onResponse(EntityAppendAppRatingData response, ResponseType responseType) {
            }

            @Override
            public void onError(ServerApiException error, String method) {
            }
        });
    }

    public static void showDialog(Activity activity, Listener listener) {
        handler.postDelayed(() -> {
            // The activity may have started finishing during the one-second delay; then no dialog
            // is shown and the listener is never called.
            if (!activity.isFinishing()) {
                AlertDialog dialog = new MaterialAlertDialogBuilder(
                        activity,
                        android.R.style.Theme_Light
                ).create();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setView(inflateDialog(dialog, activity, listener, R.string.app_rating_later_button_title));
                // Back press and outside tap cancel the dialog and are reported like the cancel
                // button. The buttons close it with dismiss(), which does not fire this listener,
                // so each close is reported once.
                dialog.setOnCancelListener(dialog1 -> listener.onCancelButtonClick());
                dialog.show();
                DialogUtils.setButtonsTextColor(dialog, activity.getResources().getColor(R.color.orange_primary));
            }
        }, DELAY_MILLIS);
    }

    /**
     * Same flow as showDialog, except that the cancel button shows the not-show label instead of
     * the later label.
     */
    public static void showLastDialog(Activity activity, Listener listener) {
        handler.postDelayed(() -> {
            if (!activity.isFinishing()) {
                AlertDialog dialog = new MaterialAlertDialogBuilder(
                        activity,
                        android.R.style.Theme_Light
                ).create();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setView(inflateDialog(dialog, activity, listener, R.string.app_rating_not_show_button_title));
                dialog.setOnCancelListener(dialog1 -> listener.onCancelButtonClick());
                dialog.show();
                DialogUtils.setButtonsTextColor(dialog, activity.getResources().getColor(R.color.orange_primary));
            }
        }, DELAY_MILLIS);
    }

    private static View inflateDialog(AlertDialog dialog, Activity activity, Listener listener, int cancelLabel) {
        // One listener serves both buttons and dispatches on view id, notifying the caller before
        // dismissing; clicks from any other id do nothing.
        View.OnClickListener clickListener = v -> {
            int id = v.getId();
            if (id == R.id.button_later){
                listener.onCancelButtonClick();
                dialog.dismiss();
            } else if (id == R.id.button_assess){
                listener.onAssessButtonClick();
                dialog.dismiss();
            }
        };
        // Inflated without a parent because the dialog takes the view through setView.
        View rootView = activity.getLayoutInflater().inflate(R.layout.layout_rating_dialog, null);
        ((ImageView) rootView.findViewById(R.id.like_dialog_image)).setImageBitmap(
                PhotoUtils.loadXHighRestrictedBitmap(activity, R.drawable.ic_like_image_dialog)
        );
        TextView cancelButton = rootView.findViewById(R.id.button_later);
        // cancelLabel is a string resource id, so setText(int) resolves it to text.
        cancelButton.setText(cancelLabel);
        cancelButton.setOnClickListener(clickListener);
        TextView assessButton = rootView.findViewById(R.id.button_assess);
        assessButton.setOnClickListener(clickListener);
        return rootView;
    }

    public static long getTotalAuthDays() {
        // Days since the stored auth time. A negative span, for example when the device clock is
        // behind the stored value, becomes 0, and truncation turns 3 days 23 hours into 3.
        long millis = System.currentTimeMillis() - SettingsPersisted.getAuthTime();
        millis = millis < 0 ? 0 : millis;
        return getDaysFromMillis(millis);
    }

    public static long getTotalDaysAfterShow() {
        // When no show time is stored (0), the current time is saved first, so this getter also
        // writes state and the span is measured from now.
        long showTime = RatingPersisted.getLastShowTimeOldDecision();
        if (showTime == 0){
            RatingPersisted.saveLastShowTimeOldDecision(System.currentTimeMillis());
        }
        long millis = System.currentTimeMillis() - RatingPersisted.getLastShowTimeOldDecision();
        millis = millis < 0 ? 0 : millis;
        return getDaysFromMillis(millis);
    }

    public static void openAppPageInGooglePlay(Context context) {
        try {
            Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when strictly more than 90 days have passed since the stored request time: 91 days
     * gives true, exactly 90 gives false. The next two methods apply the same rule to other
     * timestamps.
     */
    public static boolean isAccessRatingAvailable() {
        long lastRequestMillis = RatingPersisted.getLastRequestTimeRatingAccess();
        long currentMillis = System.currentTimeMillis();
        return (currentMillis - lastRequestMillis) > (getOneDayMillis() * 90);
    }

    public static boolean isAccessExperimentalRatingAvailable() {
        long lastRequestMillis = RatingPersisted.getLastRequestTimeExperimentalRatingAccess();
        long currentMillis = System.currentTimeMillis();
        return (currentMillis - lastRequestMillis) > (getOneDayMillis() * 90);
    }

    public static boolean isAccessGooglePlusRatingAvailable() {
        long lastRequestMillis = RatingPersisted.getLastRequestTimeGooglePlus();
        long currentMillis = System.currentTimeMillis();
        return (currentMillis - lastRequestMillis) > (getOneDayMillis() * 90);
    }

    public static long getOneDayMillis() {
        return TimeUnit.DAYS.toMillis(1);
    }

    private static long getDaysFromMillis(long millis) {
        return TimeUnit.MILLISECONDS.toDays(millis);
    }

    private static long getMinutesFromMillis(long millis) {
        return TimeUnit.MILLISECONDS.toMinutes(millis);
    }

    public static long getOneMinutesMillis() {
        return TimeUnit.MINUTES.toMillis(1);
    }

    /**
     * True only for ConnectionResult.SUCCESS; any other status, such as services missing or
     * needing an update, gives false.
     */
    public static boolean isGooglePlaySuccess(Context context) {
        int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        if (status != ConnectionResult.SUCCESS) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Scans every installed package for the store's package name; any exception from the package
     * manager is swallowed and reported as not installed.
     */
    public static boolean isGooglePlayInstall(Activity activity){
        try {
            List<PackageInfo> apps = activity.getPackageManager().getInstalledPackages(PackageManager.GET_ACTIVITIES);
            for (PackageInfo info : apps) {
                if (info.packageName.equals(GOOGLE_PLAY_PACKAGE_NAME)) {
                    return true;
                }
            }
        } catch (Exception e){}
        return false;
    }
}
