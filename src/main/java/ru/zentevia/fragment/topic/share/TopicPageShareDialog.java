/*
 * Shows a share dialog for a topic: a three-column grid of apps that accept plain text, plus a
 * synthetic copy-link entry, ordered by APPS_PACKAGES. The constructor builds the dialog at once
 * and caches the sorted app list in resInfo. The grid adapter and the click handler both read that
 * one list, so a grid position maps straight to an entry. A click takes one of three paths by
 * package name (clipboard copy, Pinterest pin via PinIt, or a text intent to that package), then
 * reports the package to analytics and dismisses the dialog.
 */
package ru.zentevia.fragment.topic.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;

import com.pinterest.pinit.PinIt;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.fragment.workpage.adapter.ShareGridAdapter;
import ru.zentevia.seo.analytics.AnalyticsActions;
import ru.zentevia.server.entities.topic.EntityTopicInfo;
import ru.zentevia.utils.dialog.DialogUtils;
import ru.zentevia.utils.ext.ContextExtKt;

public class TopicPageShareDialog implements TopicPageShareDialogCallback {

    /**
     * Passed to PinIt.setPartnerId before each pin.
     */
    final static String APP_ID_PINTEREST = "YOUR_PINTEREST_PARTNER_ID";
    /**
     * The order here sets the grid order, and apps that are not installed are skipped.
     * "ru.zentevia.copy" is the entry made by addCopyItem and must match the case in
     * onShareItemClick.
     */
    final static String[] APPS_PACKAGES = {
            "com.whatsapp", "com.vkontakte.android", "com.viber.voip",
            "ru.zentevia.copy", "com.pinterest", "com.facebook.katana",
            "ru.ok.android", "com.twitter.android", "com.facebook.orca", "org.telegram.messenger",
            "com.google.android.gm"
    };
    /**
     * Filled once by getResInfo and never reset, so the apps found at construction stay the ones
     * that clicks index for the dialog's life.
     */
    private List<ResolveInfo> resInfo;
    private final Context context;
    private AlertDialog shareDialog;
    private final EntityTopicInfo shareInfo;

    /**
     * buildDialog queries installed apps and fills the grid here, so show() only displays.
     */
    public TopicPageShareDialog(Context context, EntityTopicInfo shareInfo) {
        this.context = context;
        this.shareInfo = shareInfo;
        buildDialog();
    }

    @Override
    public void show() {
        // Button colors are applied after show() because AlertDialog creates its buttons when it
        // is shown.
        shareDialog.show();
        DialogUtils.INSTANCE.changeButtonsColor(shareDialog, context.getResources().getColor(R.color.orange_primary));
    }

    private void buildDialog() {
        shareDialog = new AlertDialog.Builder(context).create();
        shareDialog.setTitle(R.string.label_share);
        shareDialog.setCanceledOnTouchOutside(true);
        GridView view = new GridView(context);
        view.setPadding(0, context.getResources().getDimensionPixelOffset(R.dimen.list_padding), 0, context.getResources().getDimensionPixelOffset(R.dimen.list_padding));
        view.setGravity(Gravity.CENTER);
        view.setNumColumns(3);
        ShareGridAdapter adapter = new ShareGridAdapter(context);
        // This first getResInfo call fills and caches resInfo, so later clicks index the same list
        // the adapter shows.
        adapter.addAll(getResInfo());
        view.setAdapter(adapter);
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes resInfo directly, since the adapter holds that list in the same
                // order.
                onShareItemClick(position);
            }
        });
        shareDialog.setView(view);
    }

    /**
     * A new intent is built on each call, so the extra text and package set in performBaseShare
     * never reach the intent used for the query.
     */
    private Intent getShareIntent() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        return shareIntent;
    }

    private List<ResolveInfo> getResInfo() {
        if (resInfo == null) {
            // Flag 0 returns every matching activity as its own ResolveInfo, so one app can appear
            // more than once.
            List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(getShareIntent(), 0);
            resInfo = sortShareApp(list);
        }
        return resInfo;
    }

    /**
     * Example: installed gmail, telegram, whatsapp and an unlisted app, plus the copy entry, come
     * out as whatsapp, copy, telegram, gmail, then the unlisted app. addCopyItem appends to the
     * list passed in.
     */
    private List<ResolveInfo> sortShareApp(List<ResolveInfo> list) {
        addCopyItem(list);
        List<ResolveInfo> sorted = new ArrayList<>();
        for (String app : APPS_PACKAGES) {
            // The break moves only the first entry of each preferred package forward; any further
            // entries of that package go to the tail.
            for (ResolveInfo ri : list) {
                if (ri.activityInfo.packageName.equals(app)) {
                    sorted.add(ri);
                    break;
                }
            }
        }
        // The contains check keeps entries already placed from being added a second time.
        for (ResolveInfo ri : list) {
            if (!sorted.contains(ri)) sorted.add(ri);
        }
        return sorted;
    }

    /**
     * Only packageName is set on this entry, and that is the only field the copy case in
     * onShareItemClick reads.
     */
    private void addCopyItem(List<ResolveInfo> list) {
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = "ru.zentevia.copy";
        list.add(ri);
    }

    private void performBaseShare(int itemIndex) {
        String shareString = getShareString();
        Intent shareIntent = getShareIntent();
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareString);
        ResolveInfo resolveInfo = getResInfo().get(itemIndex);
        // setPackage limits delivery to the app the user picked instead of letting the system
        // choose.
        shareIntent.setPackage(resolveInfo.activityInfo.packageName);
        context.startActivity(shareIntent);
    }

    private void performPinterestShare() {
        PinIt pinit = new PinIt();
        PinIt.setPartnerId(APP_ID_PINTEREST);
        pinit.setUrl(shareInfo.getUrlName());
        pinit.setImageUrl(shareInfo.getTopicAvatar());
        pinit.setDescription(getShareString());
        pinit.doPinIt(context);
    }

    private String getShareString() {
        String topicName = shareInfo.getTopicName();
        String authorName = shareInfo.getUserName();
        String link = shareInfo.getUrlName();
        // The resource's placeholders are filled in order: topic name, author name, link.
        return String.format(context.getString(R.string.topic_page_share_string), topicName, authorName, link);
    }

    private void onShareItemClick(int position) {
        // Anything other than the copy entry and Pinterest, including apps not in APPS_PACKAGES,
        // gets the plain text intent.
        String packageName = getResInfo().get(position).activityInfo.packageName;
        switch (packageName) {
            case "ru.zentevia.copy":
                performLinkCopy();
                break;
            case "com.pinterest":
                performPinterestShare();
                break;
            default:
                performBaseShare(position);
                break;
        }
        // Analytics runs after whichever action was taken and receives the raw package name, the
        // copy entry's name included.
        AnalyticsActions.sendShare(context, packageName);
        shareDialog.dismiss();
    }

    private void performLinkCopy() {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the link is copied, not the full share sentence.
        ClipData clip = ClipData.newPlainText("text", shareInfo.getUrlName());
        clipboard.setPrimaryClip(clip);
        ContextExtKt.toastShort(context, R.string.share_link_toast_label);
    }
}
