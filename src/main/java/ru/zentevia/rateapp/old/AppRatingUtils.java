/*
 * Shared helpers for the rating prompts: time windows computed from persisted timestamps, the
 * rating dialog built from a layout and shown after a one-second delay, posting marks to the
 * server, and checks for Play services and the Play Store app. Day counts come from elapsed
 * milliseconds truncated to whole days. getTotalDaysAfterShow stamps its start time on first use,
 * so callers change stored state as well as read it.
 */
package ru.zentevia.rateapp.old;

import android.annotation.SuppressLint;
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

import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.zentevia.R;
import ru.zentevia.persisted.Rating;
import ru.zentevia.persisted.Settings;
import ru.zentevia.server.entities.rate.EntityAppendAppRatingData;
import ru.zentevia.server.listeners.OnServerApiResponseListener;
import ru.zentevia.utils.dialog.DialogUtils;
import ru.zentevia.utils.imageloader.PhotoUtils;

import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

public class AppRatingUtils {
    public static final int BANNER_TIMER_DAYS = 3;
    public static final int BANNER_TIMER_DAYS_SECOND = 2;
    private static final int DELAY_MILLIS = 1000;
    private static final String GOOGLE_PLAY_PACKAGE_NAME = "com.android.vending";
    public static final int ASSESS_MARK = 5;
    public static final int LATER_MARK = 0;

    /**
     * Built with the no-argument constructor during class initialisation, so it posts to the
     * looper of the thread that first loads this class.
     */
    private static Handler handler = new Handler();

    public static boolean isTimeForBanner() {
        long bannerTimerStartTime = Rating.getBannerTimerStartTime();
        long days = getOneDayMillis();
        // Whole days since the banner timer started; integer division truncates, so 2.9 days
        // counts as 2.
        long difference = (System.currentTimeMillis() - bannerTimerStartTime) / days;

            // A show time of 1 needs 3 full days; any other value needs 2.
            if (Rating.getBannerShowTime() == 1) {
                return difference >= BANNER_TIMER_DAYS;
            } else {
                return difference >= BANNER_TIMER_DAYS_SECOND;
            }

    }

    /**
     * Posts the mark and ignores both the reply and any error.
     */
    public static void appendAppRating(Activity activity, int rating) {
        final Bundle parameters = new Bundle();
        parameters.putInt("rating", rating);

        final OnServerApiResponseListener<EntityAppendAppRatingData> listener =
                new OnServerApiResponseListener<EntityAppendAppRatingData>(activity) {
                    @Override
                    public void onResponse(EntityAppendAppRatingData object, ResponseType responseType) {

                    }

                    @Override
                    public void onError(ServerApiException e, String msg) {

                    }
                };

        ServerApi.request(parameters, listener);
    }

    public static void showDialog(Activity activity, Listener listener) {
        handler.postDelayed(() -> {
            // Checked when the delayed task runs, since the activity may have started finishing
            // during the one-second wait.
            if (activity.isFinishing()) {
                return;
            }
            AlertDialog dialog = new AlertDialog.Builder(activity, android.R.style.Theme_Light).create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            View dialogView = inflateDialog(dialog, activity, listener, R.string.app_rating_later_button_title);
            dialog.setView(dialogView);
            // A back press or a touch outside cancels the dialog and is reported as the later
            // choice.
            dialog.setOnCancelListener(dialogInterface -> listener.onCancelButtonClick());
            dialog.show();
            DialogUtils.INSTANCE.changeButtonsColor(dialog,activity.getResources().getColor(R.color.orange_primary));
        }, DELAY_MILLIS);
    }

    /**
     * Same dialog as showDialog; only the text of the later button differs.
     */
    public static void showLastDialog(Activity activity, Listener listener) {
        handler.postDelayed(() -> {
            if (activity.isFinishing()) {
                return;
            }
            AlertDialog dialog = new AlertDialog.Builder(activity, android.R.style.Theme_Light).create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            View dialogView = inflateDialog(dialog, activity, listener, R.string.app_rating_not_show_button_title);
            dialog.setView(dialogView);
            dialog.setOnCancelListener(dialogInterface -> listener.onCancelButtonClick());
            dialog.show();
            DialogUtils.INSTANCE.changeButtonsColor(dialog,activity.getResources().getColor(R.color.orange_primary));
        }, DELAY_MILLIS);
    }

    private static View inflateDialog(AlertDialog dialog, Activity activity, Listener listener, int titleRes) {
        // dismiss does not fire the OnCancelListener, so a button click reports exactly one
        // callback, and the cancel paths report through the listener the caller set.
        final View.OnClickListener onClickListener = view -> {
            int id = view.getId();
            if (id == R.id.button_later) {
                listener.onCancelButtonClick();
                dialog.dismiss();
            } else if (id == R.id.button_assess) {
                listener.onAssessButtonClick();
                dialog.dismiss();
            }
        };

        @SuppressLint("InflateParams")
        View layout = activity.getLayoutInflater().inflate(R.layout.layout_rating_dialog, null);

        ((ImageView) layout.findViewById(R.id.like_dialog_image)).setImageBitmap(PhotoUtils.loadXHighRestrictedBitmap(activity, R.drawable.ic_like_image_dialog));

        TextView later = layout.findViewById(R.id.button_later);
        // The later button's label comes from titleRes; the assess button keeps the layout's own
        // text.
        later.setText(titleRes);
        later.setOnClickListener(onClickListener);
        layout.findViewById(R.id.button_assess).setOnClickListener(onClickListener);

        return layout;
    }

    public static long getTotalAuthDays() {
        long millis = System.currentTimeMillis() - Settings.getAuthTime();
        // Clamped to zero when the stored auth time is ahead of the clock, so the result is never
        // negative; 36 hours gives 1 day.
        if(millis < 0){
            millis = 0L;
        }
        return getDaysFromMillis(millis);
    }

    public static long getTotalDaysAfterShow() {
        // The first call stamps the current time, so it returns 0 and later calls count from that
        // moment.
        if (Rating.getLastShowTimeOldDecision() == 0) {
            //Время показа ещё не сохранено
            Rating.saveLastShowTimeOldDecision(System.currentTimeMillis());
        }
        long millis = System.currentTimeMillis() - Rating.getLastShowTimeOldDecision();
        if(millis < 0){
            millis = 0L;
        }
        return getDaysFromMillis(millis);
    }

    public static void openAppPageInGooglePlay(Context context) {
        try {
            Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
            // Uses the market scheme; if no app handles it, the exception is caught and nothing
            // opens.
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when strictly more than 24 hours have passed since the stored request time; the
     * three checks differ only in which timestamp they read.
     */
    public static boolean isAccessRatingAvailable() {
        return System.currentTimeMillis() - Rating.getLastRequestTimeRatingAccess() > getOneDayMillis();
    }

    public static boolean isAccessExperimentalRatingAvailable() {
        return System.currentTimeMillis() - Rating.getLastRequestTimeExperimentalRatingAccess() > getOneDayMillis();
    }

    public static boolean isAccessGooglePlusRatingAvailable() {
        return System.currentTimeMillis() - Rating.getLastRequestTimeGooglePlus() > getOneDayMillis();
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
     * needing an update, counts as unavailable.
     */
    public static boolean isGooglePlaySuccess(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    public static boolean isGooglePlayInstall(Activity activity) {
        final PackageManager packageManager = activity.getPackageManager();

        try {
            // Scans every installed package for the Play Store package name; any exception during
            // the lookup yields false.
            List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(PackageManager.GET_ACTIVITIES);
            for (PackageInfo packageInfo : packageInfoList) {
                if (packageInfo.packageName.equals(GOOGLE_PLAY_PACKAGE_NAME)) {
                    return true;
                }
            }
        } catch (Exception ignored) {

        }

        return false;
    }

    /**
     * Callbacks from the rating dialog: cancel covers the later button, a back press and an
     * outside touch, while assess covers the assess button.
     */
    public interface Listener {

        void onCancelButtonClick();

        void onAssessButtonClick();
    }
}
