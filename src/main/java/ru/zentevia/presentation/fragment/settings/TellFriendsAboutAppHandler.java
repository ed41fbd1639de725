/*
 * Builds the share handler used by the settings tell-friends action, tied to the fragment's
 * MainActivity. On target selection its callback sends a plain-text message containing the store
 * link to the chosen target. onCancel calls AppUiUtils.shareToPinterest with the link, a logo
 * image and the app description, and onRefresh copies the link to the clipboard and shows a short
 * toast.
 */
package ru.zentevia.presentation.fragment.settings;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.fragment.app.Fragment;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.core.rateApp.CommonShareHandler;

import unnamed.AppUiUtils;
import unnamed.ResolveInfoCallback;

public class TellFriendsAboutAppHandler {

    public final MainActivity activity;
    public final CommonShareHandler shareHandler;

    public TellFriendsAboutAppHandler(Fragment fragment) {
        // The fragment must already be attached to a MainActivity when this runs; the activity is
        // read once and kept.
        this.activity = (MainActivity) fragment.getActivity();
        this.shareHandler = new CommonShareHandler(activity, R.string.app_name, new ResolveInfoCallback() {
            @Override
            public void onTargetSelected(ResolveInfo item) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT,
                        activity.getString(2131953621, "https://play.google.com/store/apps/details?id=com.example.app"));
                // The intent names no component itself; the selected ResolveInfo is handed to
                // startIntentSafely alongside it.
                AppUiUtils.startIntentSafely(activity, intent, item);
            }

            @Override
            public void onCancel() {
                AppUiUtils.shareToPinterest(activity,
                        "https://play.google.com/store/apps/details?id=com.example.app",
                        "http://www.shop.example/image/logo_social.png",
                        activity.getString(R.string.app_description));
            }

            @Override
            public void onRefresh() {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = android.content.ClipData.newPlainText("text", "https://play.google.com/store/apps/details?id=com.example.app");
                // Copies the same link that the other two callbacks use.
                clipboard.setPrimaryClip(clip);
                AppUiUtils.showShortToastRes(activity, R.string.app_link_copied);
            }
        });
    }
}
