/*
 * Offers a share dialog for recommending the app and carries out the chosen target.
 * CommonShareHandler shows the dialog and reports clicks; a system share target is routed by
 * package name to the VK, Facebook or Odnoklassniki flows, and any other package gets a plain text
 * intent with the store link. Pinterest and copy-link have their own callbacks. VK sharing may
 * first need a login, which is finished through onResume.
 */
package ru.zentevia.fragment.settings;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.fragment.app.Fragment;

import com.pinterest.pinit.PinIt;
import com.vk.sdk.VKAccessToken;
import com.vk.sdk.VKSdk;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.rateapp.CommonShareHandler;
import ru.zentevia.social.SocialConfig;
import ru.zentevia.social.facebook.FBShare;
import ru.zentevia.social.vk.VKShare;
import ru.zentevia.utils.ext.ContextExtKt;

public class TellFriendsAboutAppHandler {

    public static final String APP_LOGO_LINK = "http://www.craftshop.example/image/logo_social.png";
    public static final String GOOGLE_PLAY_LINK = "https://play.google.com/store/apps/details?id=ru.zentevia";
    private final CommonShareHandler commonShareHandler;
    private final MainActivity owner;
    private boolean vkLoginIsStarted = false;

    /**
     * The fragment must be attached to a MainActivity, since its activity is cast to it here.
     */
    public TellFriendsAboutAppHandler(Fragment fragment) {
        owner = (MainActivity) fragment.getActivity();
        commonShareHandler = new CommonShareHandler(owner, R.string.tell_friends_about_app_dialog_title, new CommonShareHandler.Listener() {
            @Override
            public void onBaseShareClick(ResolveInfo info) {
                performBaseShare(info);
            }

            @Override
            public void onPinterestShareClick() {
                performPinterestShare();
            }

            @Override
            public void onCopyLinkClick() {
                performLinkCopy(GOOGLE_PLAY_LINK);
            }

            @Override
            public void onAnalyticsAction(String action) {
            }
        });
    }

    public void show() {
        commonShareHandler.show();
    }

    /**
     * VK, Facebook and Odnoklassniki get their SDK flows with the shorter share text and the link
     * passed separately; any other app falls back to performIntentShare.
     */
    private void performBaseShare(ResolveInfo info) {
        String packageName = info.activityInfo.packageName;
        if (packageName.equals("com.vkontakte.android")) {
            vkShare();
        } else if (packageName.equals("com.facebook.katana")) {
            facebookShare();
        } else if (packageName.equals("ru.ok.android")) {
            String shareText = owner.getString(R.string.tell_friends_about_app_share_text_vk_pinterest);
            // A new OkShareHandler is created per share; it asks for authorization and posts once
            // the result arrives on the bus.
            new OkShareHandler(owner).bindToSocialNetwork(shareText, GOOGLE_PLAY_LINK);
        } else {
            performIntentShare(info);
        }
    }

    /**
     * Reuses the dialog's share intent, adds the text with the store link formatted into it, and
     * sets the chosen package so only that app receives it.
     */
    private void performIntentShare(ResolveInfo info) {
        Intent intent = commonShareHandler.getShareIntent();
        intent.putExtra(Intent.EXTRA_TEXT, owner.getString(R.string.tell_friends_about_app_share_text, GOOGLE_PLAY_LINK));
        intent.setPackage(info.activityInfo.packageName);
        owner.startActivity(intent);
    }

    private void performPinterestShare() {
        PinIt pinIt = new PinIt();
        PinIt.setPartnerId("YOUR_PINTEREST_PARTNER_ID");

        pinIt.setUrl(GOOGLE_PLAY_LINK);
        pinIt.setImageUrl(APP_LOGO_LINK);
        pinIt.setDescription(owner.getString(R.string.tell_friends_about_app_share_text_vk_pinterest));

        pinIt.doPinIt(owner);
    }

    private void performLinkCopy(String shareLink) {
        ClipboardManager clipboard = (ClipboardManager) owner.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("text", shareLink);
        clipboard.setPrimaryClip(clip);

        ContextExtKt.toastShort(owner, R.string.share_link_toast_label);
    }

    private void facebookShare() {
        FBShare.with(owner).postZentevia(owner.getString(R.string.tell_friends_about_app_share_text_vk_pinterest), GOOGLE_PLAY_LINK);
    }

    private void vkShare() {
        // Login starts when there is no session or the current token lacks the required scope; the
        // flag tells onResume to retry the share once the login screen returns.
        if (!VKSdk.isLoggedIn() || !canPostWall()) {
            vkLoginIsStarted = true;
            VKSdk.login(owner, SocialConfig.VK_ACCESS_SCOPE);
        } else {
            tryVkShare();
        }
    }

    private boolean canPostWall() {
        VKAccessToken currentToken = VKAccessToken.currentToken();
        // A null token, as when nobody is logged in, counts as lacking the scope.
        return currentToken != null && currentToken.hasScope(SocialConfig.VK_ACCESS_SCOPE);
    }

    private void tryVkShare() {
        // Checked again because onResume reaches this after a login that may have been cancelled;
        // without a session nothing is posted.
        if (!VKSdk.isLoggedIn()) return;
        VKShare.with(owner).postZentevia(owner.getString(R.string.tell_friends_about_app_share_text_vk_pinterest), GOOGLE_PLAY_LINK);
    }

    /**
     * The host must call this from its own resume; the flag is cleared before retrying so a later
     * resume does not post twice.
     */
    public void onResume() {
        if (vkLoginIsStarted) {
            vkLoginIsStarted = false;
            tryVkShare();
        }
    }
}
