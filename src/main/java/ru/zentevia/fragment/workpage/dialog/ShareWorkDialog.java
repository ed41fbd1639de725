/*
 * Builds and shows a three-column grid dialog that lists every activity accepting a plain-text
 * send intent, plus a synthetic copy-link entry, and routes a tapped entry to the matching share
 * action. The target list is queried once, reordered so preferred packages come first, and cached.
 * The same list fills the adapter and resolves click positions, which keeps grid positions and
 * list indexes aligned. A tap dismisses the dialog and then either pins through the PinIt library,
 * hands off to OkShareHandler, copies the short URL, or sends a formatted message restricted to
 * the tapped package. The package name is then reported to analytics.
 */
package ru.zentevia.fragment.workpage.dialog;

import android.app.Activity;
import android.app.AlertDialog;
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

import com.pinterest.pinit.PinIt;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.fragment.settings.OkShareHandler;
import ru.zentevia.fragment.workpage.adapter.ShareGridAdapter;
import ru.zentevia.fragment.workpage.model.WorkInfo;
import ru.zentevia.seo.analytics.AnalyticsActions;
import ru.zentevia.utils.ext.ContextExtKt;

public class ShareWorkDialog implements AdapterView.OnItemClickListener {

    /**
     * Preferred order of targets in the grid. onItemClick refers to entries by index (4 and 6), so
     * inserting or moving entries here changes which targets get special handling.
     */
    static final String[] APPS_PACKAGES = {"com.whatsapp", "com.vkontakte.android", "com.viber.voip",  "ru.zentevia.copy", "com.pinterest",
                                       "com.facebook.katana", "ru.ok.android", "com.twitter.android", "com.facebook.orca",
                                       "org.telegram.messenger", "com.google.android.gm" };

    static final String APP_ID_PINTEREST = "YOUR_PINTEREST_PARTNER_ID";

    private Activity owner;
    private AlertDialog shareDialog;
    private String shortUrl;
    private String longUrl;
    private String imageUrl;
    private String workTitle;
    private String masterName;

    private List<ResolveInfo> resInfo;

    public ShareWorkDialog(Activity owner, WorkInfo work) {
        this.owner = owner;

        this.shortUrl = work.getShortUrl();
        this.longUrl = work.getLongUrl();

        this.imageUrl = work.getImage();

        this.workTitle = work.getTitle();
        this.masterName = work.getMasterName();

        // The dialog and its grid are fully built here, so show can be called right after
        // construction.
        buildDialog();
    }


    public void show(){
        shareDialog.show();
    }

    private void buildDialog() {
        shareDialog = new AlertDialog.Builder(owner).create();
        shareDialog.setTitle(R.string.label_share);
        shareDialog.setCanceledOnTouchOutside(true);

        GridView gridView = new GridView(owner);
        gridView.setPadding(0, owner.getResources().getDimensionPixelOffset(R.dimen.list_padding), 0, owner.getResources().getDimensionPixelOffset(R.dimen.list_padding));
        gridView.setGravity(Gravity.CENTER);
        gridView.setNumColumns(3);

        ShareGridAdapter adapter = new ShareGridAdapter(owner);
        adapter.addAll(getResInfo());
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);

        shareDialog.setView(gridView);

    }

    private Intent getShareIntent(){
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        return shareIntent;
    }

    private List<ResolveInfo> getResInfo() {
        // The list is cached after the first query, so later lookups by position see the same
        // order as the adapter, even if installed apps change while the dialog is open.
        if (resInfo == null){
            resInfo = sortShareApp(owner.getPackageManager().queryIntentActivities(getShareIntent(), 0));
        }
        return resInfo;
    }

    private List<ResolveInfo> sortShareApp(List<ResolveInfo> list) {
        // The copy item is appended to the queried list itself. Its package is in APPS_PACKAGES,
        // so it always lands in the preferred block.
        addCopyItem(list);

        List<ResolveInfo> out = new ArrayList<>();
        // For each preferred package, in array order, only the first matching activity is moved
        // up. For example, queried [A, P0, B] plus the copy item gives [P0, copy, A, B] when P0 is
        // the index-0 package and neither A nor B is listed.
        for (String s : APPS_PACKAGES) {
            for (ResolveInfo anInfo : list) {
                if (anInfo.activityInfo.packageName.equals(s)) {
                    out.add(anInfo);
                    break;
                }
            }
        }

        // Everything not yet taken keeps its queried order after the preferred block, including
        // any further activities of an already preferred package.
        for (ResolveInfo anInfo : list) {
            if (!out.contains(anInfo)) {
                out.add(anInfo);
            }
        }

        return out;
    }

    private void addCopyItem(List<ResolveInfo> appsList) {
        ResolveInfo copyItem = new ResolveInfo();
        copyItem.activityInfo = new ActivityInfo();
        copyItem.activityInfo.packageName = ShareGridAdapter.COPY_ITEM_PACKAGE_NAME;
        appsList.add(copyItem);
    }

    private void performBaseShare(int position, String url) {
        String message = String.format(owner.getString(R.string.share_text_work_page), workTitle, masterName, url);
        Intent shareIntent = getShareIntent();
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
        // setPackage limits the send to the tapped target, so no system chooser is shown.
        shareIntent.setPackage(getResInfo().get(position).activityInfo.packageName);
        owner.startActivity(shareIntent);
    }

    private void performPinterestShare(String url, String imageUrl, Context context, String workTitle, String masterName) {
        PinIt pinIt = new PinIt();
        PinIt.setPartnerId(APP_ID_PINTEREST);
        pinIt.setUrl(url);
        pinIt.setImageUrl(imageUrl);
        pinIt.setDescription(String.format(context.getString(R.string.share_text_work_page), workTitle, masterName, url));
        pinIt.doPinIt(context);
    }

    private void performOkShare(String url, String workTitle, String masterName) {
        // The URL slot of the message is left empty, and the short URL goes to bindToSocialNetwork
        // as its own argument.
        String message = String.format(owner.getString(R.string.share_text_work_page), workTitle, masterName, "");

        OkShareHandler okShareHandler = new OkShareHandler(owner);
        okShareHandler.bindToSocialNetwork(message, url);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        shareDialog.dismiss();

        String packageName = getResInfo().get(position).activityInfo.packageName;

        if (packageName.equals(APPS_PACKAGES[4])){
            performPinterestShare(longUrl, imageUrl, owner, workTitle, masterName);
        }

        if (packageName.equals(APPS_PACKAGES[6])){
             performOkShare(shortUrl, workTitle, masterName);
        }else if (packageName.equals(ShareGridAdapter.COPY_ITEM_PACKAGE_NAME)){
            performLinkCopy(shortUrl);
        }else if (isShortLinkShare(position, getResInfo())){
            performBaseShare(position, shortUrl);
        }else {
            performBaseShare(position, longUrl);
        }

        // Analytics is sent for every tap with the raw package name, including the copy entry's
        // marker.
        AnalyticsActions.sendShare(owner, packageName);
    }


    private boolean isShortLinkShare(int position, List<ResolveInfo> resInfo) {
       // Matching is by substring of the package name, so any package that contains one of these
       // strings counts.
       return resInfo.get(position).activityInfo.packageName.contains("com.google.android.apps.plus")||
              resInfo.get(position).activityInfo.packageName.contains("com.facebook.katana")||
              resInfo.get(position).activityInfo.packageName.contains("ru.mail.my")||
              resInfo.get(position).activityInfo.packageName.contains("com.vkontakte.android")||
              resInfo.get(position).activityInfo.packageName.contains("ru.mail.mailapp");
    }

    private void performLinkCopy(String url) {
        ClipboardManager clipboardManager = (ClipboardManager) owner.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip holds only the short URL, and a short toast confirms the copy.
        ClipData clipData = ClipData.newPlainText("text", url);
        clipboardManager.setPrimaryClip(clipData);
        ContextExtKt.toastShort(owner, R.string.share_link_toast_label);
    }

}
