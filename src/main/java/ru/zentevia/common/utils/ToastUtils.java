/*
 * Shows toasts, either the standard text kind or one with a custom inflated layout. showDefault
 * and showCustomToast both route to show, which needs an Activity context.
 */
package ru.zentevia.common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

public final class ToastUtils {
    public static final ToastUtils instance = new ToastUtils();

    private ToastUtils() {
    }

    public static void showShort(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    public static void showDefault(ToastUtils instance, Context context, String text, int flags) {
        int duration = 1;
        // Bit 2 of flags picks duration 0 (Toast.LENGTH_SHORT), otherwise 1 (LENGTH_LONG). Flags
        // 14 has that bit set, so it gives a short toast.
        if ((flags & 2) != 0) duration = 0;
        show(context, duration, text);
    }

    /** The custom-layout toast of show, for the Compose screens' toast effects; short. */
    public static void showCustomToast(Context context, String text) {
        show(context, Toast.LENGTH_SHORT, text);
    }

    public static void show(Context context, int duration, String text) {
        Toast toast = new Toast(context);
        // dpToPx of 0 is always 0, so the toast has no vertical offset.
        toast.setGravity(16, 0, ConvertUtils.dpToPx(context, 0));
        toast.setDuration(duration);
        // The cast throws ClassCastException for any context that is not an Activity, such as an
        // application context.
        Activity activity = (Activity) context;
        if (text == null) text = context.getString(R.string.err_unknown);
        View inflate = activity.getLayoutInflater().inflate(R.layout.toast_custom, (ViewGroup) activity.findViewById(R.id.llToastRoot));
        // setText throws NullPointerException if tvClaimToast is not found in the view that
        // inflate returns.
        View claimToastView = inflate.findViewById(R.id.tvClaimToast);
        ((TextView) claimToastView).setText(text);
        toast.setView(inflate);
        toast.show();
    }

}
