/*
 * Shows a dialog with a three-column grid of share targets for one work, and sends the work's text
 * or link to the target the user taps. The constructor copies the needed WorkInfo fields and fills
 * the grid from getShareTargets. That list is built once and cached, so grid positions and the
 * indexes onItemClick receives always refer to the same entries. A tap dismisses the dialog and
 * then takes one of three paths: the Pinterest helper, a clipboard copy of shareUrl, or a
 * plain-text ACTION_SEND started for the tapped ResolveInfo through shareToTarget.
 */
package ru.zentevia.presentation.fragment.workpage.dialog;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.workpage.adapter.ShareGridAdapter;
import ru.zentevia.presentation.fragment.workpage.model.WorkInfo;

import unnamed.AppUiUtils;

public class ShareWorkDialog implements AdapterView.OnItemClickListener {

    /**
     * Not a real app; it is the package name of a ResolveInfo that getShareTargets builds itself,
     * and onItemClick checks for it to copy to the clipboard instead of starting an activity.
     */
    private static final String COPY_PACKAGE_NAME = "ru.zentevia.copy";
    public final Activity activity;
    public final String copyLink;
    public final String link;
    public final String imageUrl;
    public final String title;
    public final String author;

    public final AlertDialog dialog;

    public ShareWorkDialog(Activity activity, WorkInfo workInfo) {
        this.activity = activity;
        this.copyLink = workInfo.shareUrl;
        this.link = workInfo.link;
        this.imageUrl = workInfo.image;
        this.title = workInfo.text;
        this.author = workInfo.authorString;

        dialog = new MaterialAlertDialogBuilder(activity).create();
        dialog.setTitle(R.string.catalog_work_share_dialog_title);
        dialog.setCanceledOnTouchOutside(true);

        GridView gridView = new GridView(activity);
        gridView.setPadding(
                0, activity.getResources().getDimensionPixelOffset(R.dimen.dimen_12),
                0, activity.getResources().getDimensionPixelOffset(R.dimen.dimen_12)
        );
        gridView.setGravity(Gravity.CENTER);
        gridView.setNumColumns(3);
        ShareGridAdapter adapter = new ShareGridAdapter(activity);
        // This first call builds and caches resolvedTargets, so the adapter holds the same list
        // that onItemClick and shareToTarget index later.
        adapter.addAll(getShareTargets());
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);
        dialog.setView(gridView);
    }

    /**
     * Order of preference: a target whose package is listed here comes before all unlisted ones,
     * in this order, so the copy entry comes right after any installed matches for the first three
     * packages.
     */
    public static final String[] sharePackages = {
            "com.whatsapp", "com.vkontakte.android", "com.viber.voip",
            COPY_PACKAGE_NAME, "com.pinterest", "com.facebook.katana",
            "ru.ok.android", "com.twitter.android", "com.facebook.orca",
            "org.telegram.messenger", "com.google.android.gm"
    };

    /**
     * Null until the first getShareTargets call, which fills it; later calls return this same
     * list.
     */
    public ArrayList<ResolveInfo> resolvedTargets;

    /**
     * Example: if the query returns X (com.whatsapp) and Y (an unlisted package), the copy entry
     * is appended to give [X, Y, copy], and the result is [X, copy, Y].
     */
    public final List<ResolveInfo> getShareTargets() {
        if (resolvedTargets == null) {
            PackageManager manager = activity.getPackageManager();
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            List<ResolveInfo> availableTargets = manager.queryIntentActivities(shareIntent, 0);

            ResolveInfo copyResolveInfo = new ResolveInfo();
            ActivityInfo activityInfo = new ActivityInfo();
            activityInfo.packageName = COPY_PACKAGE_NAME;

            copyResolveInfo.activityInfo = activityInfo;
            // The copy entry's package is always in sharePackages, so it always lands among the
            // preferred targets and never in the tail added by the second loop.
            availableTargets.add(copyResolveInfo);

            ArrayList<ResolveInfo> targets = new ArrayList<>();
            for (String sharePackage : sharePackages) {
                for (ResolveInfo resolveInfo : availableTargets) {
                    if (resolveInfo.activityInfo.packageName.equals(sharePackage)) {
                        targets.add(resolveInfo);
                        // Only the first activity of a package is moved forward; any further
                        // activities from that package go into the tail with the other unmatched
                        // targets.
                        break;
                    }
                }
            }
            // Keeps every unmatched target in the order the query returned it, after the preferred
            // ones.
            for (ResolveInfo resolveInfo : availableTargets) {
                if (!targets.contains(resolveInfo)) {
                    targets.add(resolveInfo);
                }
            }
            resolvedTargets = targets;
        }
        return resolvedTargets;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The dialog closes first on every path, including the clipboard one, which only shows a
        // toast.
        dialog.dismiss();
        String packageName = getShareTargets().get(i).activityInfo.packageName;

        if (packageName.equals("com.pinterest")) {
            // share_common_text takes title, author and a link in that order; Pinterest gets link
            // plus the image URL.
            String message = String.format(activity.getString(R.string.share_common_text), title, author, link);
            AppUiUtils.shareToPinterest(activity, link, imageUrl, message);
            return;
        } else if (packageName.equals(COPY_PACKAGE_NAME)) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("text", copyLink);
            clipboard.setPrimaryClip(clip);
            AppUiUtils.showShortToastRes(activity, R.string.link_copied);
            return;
        }

        // These checks match substrings of the package name, and the packages they match get
        // shareUrl instead of link in the message.
        if (getShareTargets().get(i).activityInfo.packageName.contains("com.google.android.apps.plus")
                || getShareTargets().get(i).activityInfo.packageName.contains("com.facebook.katana")
                || getShareTargets().get(i).activityInfo.packageName.contains("ru.mail.my")
                || getShareTargets().get(i).activityInfo.packageName.contains("com.vkontakte.android")
                || getShareTargets().get(i).activityInfo.packageName.contains("ru.mail.mailapp")) {
            shareToTarget(i, copyLink);
        } else {
            shareToTarget(i, link);
        }
    }

    /**
     * index must be a position in the cached target list; the ResolveInfo at that position decides
     * which activity startIntentSafely opens with the formatted text.
     */
    public final void shareToTarget(int index, String url) {
        String mess = String.format(activity.getString(R.string.share_common_text),
                title,
                author,
                url);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, mess);
        AppUiUtils.startIntentSafely(activity, shareIntent, getShareTargets().get(index));

    }


}
