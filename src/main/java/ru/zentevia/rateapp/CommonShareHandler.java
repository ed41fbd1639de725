/*
 * Builds and shows a dialog with a three-column grid of apps that can handle a plain-text send
 * intent, plus a synthetic copy-link entry, and routes each tap to a Listener. The constructor
 * queries the package manager, adds the copy item and reorders the list so packages from
 * APPS_PACKAGES come first, in that array's order. It then builds the dialog around that list. The
 * same sorted list backs both the grid adapter and the click handler, which looks entries up by
 * position and dismisses the dialog after each tap.
 */
package ru.zentevia.rateapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.fragment.workpage.adapter.ShareGridAdapter;

public class CommonShareHandler {

    public static final String APP_ID_PINTEREST = "PINTEREST_APP_ID";

    /**
     * Array order is the display order at the top of the grid. "ru.zentevia.copy" is the added
     * copy item, not an installed app.
     */
    static final String[] APPS_PACKAGES = {
            "com.whatsapp",
            "com.vkontakte.android",
            "com.viber.voip",
            "ru.zentevia.copy",
            "com.pinterest",
            "com.facebook.katana",
            "ru.ok.android",
            "com.twitter.android",
            "com.facebook.orca",
            "org.telegram.messenger",
            "com.google.android.gm"
    };

    private Context context;
    private Listener listener;
    private AlertDialog dialog;
    private List<ResolveInfo> resInfo;

    public CommonShareHandler(Context context, int dialogTitleResId, Listener listener) {
        this.context = context;
        this.listener = listener;
        // This must run before buildDialog, which hands resInfo to the adapter. The click listener
        // used there is a field initializer, so it already exists by this point.
        resInfo = createShareAppGrid();
        buildDialog(dialogTitleResId);
    }

    private void buildDialog(int dialogTitleResId) {
        dialog = new AlertDialog.Builder(context).create();
        dialog.setTitle(dialogTitleResId);
        dialog.setCanceledOnTouchOutside(true);

        GridView grid = new GridView(context);
        int padding = context.getResources().getDimensionPixelOffset(R.dimen.list_padding);
        grid.setPadding(0, padding, 0, padding);
        grid.setGravity(Gravity.CENTER);
        grid.setNumColumns(3);
        ShareGridAdapter gridAdapter = new ShareGridAdapter(context);
        gridAdapter.addAll(resInfo);
        grid.setAdapter(gridAdapter);
        grid.setOnItemClickListener(gridListener);
        dialog.setView(grid);
    }

    public void show() {
        dialog.show();
    }

    private List<ResolveInfo> createShareAppGrid() {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resInfo = pm.queryIntentActivities(getShareIntent(), 0);
        // The copy item goes into the raw list so it is sorted like an installed app. For example,
        // with only WhatsApp and Telegram installed, the order becomes WhatsApp, the copy item,
        // Telegram, then all other apps in package-manager order.
        addCopyItem(resInfo);
        List<ResolveInfo> sortedResInfo = createSortList(resInfo);
        appendRemainingApps(resInfo, sortedResInfo);
        return sortedResInfo;
    }

    private void addCopyItem(List<ResolveInfo> resInfo) {
        ResolveInfo copyItemInfo = new ResolveInfo();
        copyItemInfo.activityInfo = new ActivityInfo();
        copyItemInfo.activityInfo.packageName = "ru.zentevia.copy";
        resInfo.add(copyItemInfo);
    }

    private List<ResolveInfo> createSortList(List<ResolveInfo> resInfo) {
        List<ResolveInfo> sortedResInfo = new ArrayList<>();
        for (String appsPackage : APPS_PACKAGES) {
            for (ResolveInfo info : resInfo) {
                // The break takes only the first activity of each preferred package; any further
                // activities of that package are left for appendRemainingApps.
                if (info.activityInfo.packageName.equals(appsPackage)) {
                    sortedResInfo.add(info);
                    break;
                }
            }
        }
        return sortedResInfo;
    }

    private void appendRemainingApps(List<ResolveInfo> resInfo, List<ResolveInfo> sortedResInfo) {
        for (ResolveInfo info : resInfo) {
            // The entries checked here came from the same list, so items already placed are
            // skipped and every queried item appears exactly once.
            if (!sortedResInfo.contains(info)) {
                sortedResInfo.add(info);
            }
        }
    }

    public Intent getShareIntent() {
        // Only the action and type are set, which is all queryIntentActivities needs in order to
        // match activities.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        return sendIntent;
    }

    public interface Listener {
        void onPinterestShareClick();

        void onCopyLinkClick();

        void onBaseShareClick(ResolveInfo resolveInfo);

        void onAnalyticsAction(String action);
    }

    private final AdapterView.OnItemClickListener gridListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position indexes the sorted list, which is in the same order that was given to the
            // adapter in buildDialog.
            ResolveInfo info = resInfo.get(position);
            String packageName = info.activityInfo.packageName;

            // contains is used rather than equals, so any package name holding this text takes the
            // Pinterest path.
            if (packageName.contains("com.pinterest")) {
                listener.onPinterestShareClick();
            } else if (packageName.equals("ru.zentevia.copy")) {
                listener.onCopyLinkClick();
            } else {
                listener.onBaseShareClick(resInfo.get(position));
            }

            // Analytics is reported for every tap, with the raw package name (including the copy
            // item's), before the dialog closes.
            listener.onAnalyticsAction(packageName);
            dialog.dismiss();
        }
    };
}
