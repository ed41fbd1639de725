/*
 * Builds a dialog holding a three-column grid of apps that accept plain-text shares, plus an extra
 * copy entry. The constructor queries the targets first, because shareItems both fills the adapter
 * and is read by position in the click handler. A tap on a grid item reports to the
 * ResolveInfoCallback and then dismisses the dialog.
 */
package ru.zentevia.core.rateApp;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.view.Gravity;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.core.presisted.R;
import ru.zentevia.presentation.fragment.workpage.adapter.ShareGridAdapter;

import unnamed.ResolveInfoCallback;

public class CommonShareHandler {

    /**
     * Display order for known packages. queryShareTargets reads the first 11 entries by index, so
     * the array must keep at least 11 items.
     */
    public static final String[] preferredPackages = new String[]{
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
            "com.google.android.gm"};

    public final Context context;
    public final AlertDialog dialog;
    public final ShareGridAdapter adapter;
    public final ResolveInfoCallback listener;

    /**
     * Grid positions index straight into this list, so it has to stay in the same order as the
     * items added to the adapter.
     */
    public ArrayList shareItems;

    public CommonShareHandler(Context context, int titleId, ResolveInfoCallback listener) {
        this.context = context;
        this.listener = listener;
        shareItems = queryShareTargets();
        dialog = new MaterialAlertDialogBuilder(context).create();
        dialog.setTitle(titleId);
        dialog.setCanceledOnTouchOutside(true);
        adapter = new ShareGridAdapter(context);
        Resources resources = context.getResources();
        GridView gridView = new GridView(context);
        int defaultGridInset = resources.getDimensionPixelOffset(R.dimen.default_grid_inset);
        gridView.setPadding(0, defaultGridInset, 0, defaultGridInset);
        gridView.setGravity(Gravity.CENTER);
        gridView.setNumColumns(3);
        adapter.addAll(shareItems);
        gridView.setAdapter(adapter);
        // Any package name containing com.pinterest calls onCancel, the copy entry calls
        // onRefresh, and every other target goes to onTargetSelected; each case then dismisses the
        // dialog.
        gridView.setOnItemClickListener((adapterView, view, position, id) -> {
            ResolveInfo selectedShareItem = (ResolveInfo) shareItems.get(position);
            String packageName = selectedShareItem.activityInfo.packageName;
            // Pinterest и пункт копирования обрабатываются отдельно
            if (packageName.contains("com.pinterest")) {
                listener.onCancel();
            } else if (packageName.equals("ru.zentevia.copy")) {
                listener.onRefresh();
            } else {
                this.listener.onTargetSelected((ResolveInfo) shareItems.get(position));
            }
            dialog.dismiss();
        });
        dialog.setView(gridView);
    }

    public final ArrayList queryShareTargets() {
        Intent shareIntent = new Intent();
        PackageManager packageManager = context.getPackageManager();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        List<ResolveInfo> immutableShareItems = packageManager.queryIntentActivities(shareIntent, 0);
        // добавляем пункт копирования
        ResolveInfo resolveInfo = new ResolveInfo();
        ActivityInfo info = new ActivityInfo();
        info.packageName = "ru.zentevia.copy";
        resolveInfo.activityInfo = info;
        immutableShareItems.add(resolveInfo);
        ArrayList shareItems = new ArrayList<>();
        // сначала предпочтительные приложения в заданном порядке, затем остальные
        for (int index = 0; index < 11; ++index) {
            String preferredPackageName = preferredPackages[index];
            for (ResolveInfo shareItem : immutableShareItems) {
                String packageName = shareItem.activityInfo.packageName;
                if (packageName.equals(preferredPackageName)) {
                    shareItems.add(shareItem);
                    break;
                }
            }
        }
        for (ResolveInfo resolveInfo1 : immutableShareItems) {
            // Skips items the first pass already placed, so each item appears once and the
            // unpreferred ones keep their query order.
            if (!shareItems.contains(resolveInfo1)) {
                shareItems.add(resolveInfo1);
            }
        }
        return shareItems;
    }
}
