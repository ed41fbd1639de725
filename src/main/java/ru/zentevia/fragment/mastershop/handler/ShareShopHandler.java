/*
 * Shows a three-column grid dialog of apps that accept shared plain text, plus a copy-link entry,
 * and shares a master's shop link through the chosen one. The app list is queried from the package
 * manager once, when the constructor builds the dialog, then ordered by APPS_PACKAGES and cached
 * in resInfo. init must be called with the link, avatar and name before show does anything. A
 * click dispatches by package name to the Pinterest library, OkShareHandler, the clipboard or a
 * plain send intent aimed at that package, then records the share in analytics and closes the
 * dialog.
 */
package ru.zentevia.fragment.mastershop.handler;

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
import ru.zentevia.seo.analytics.AnalyticsActions;
import ru.zentevia.utils.ext.ContextExtKt;

public class ShareShopHandler implements AdapterView.OnItemClickListener
{
	
	/**
	 * Apps are listed at the top of the grid in this order. "ru.zentevia.copy" is the package
	 * name given to the copy-link item, so its place here sets where that item appears.
	 */
	static final String[] APPS_PACKAGES = new String[]{"com.whatsapp", "com.vkontakte.android", "com.viber.voip",
			"ru.zentevia.copy", "com.pinterest", "com.facebook.katana", "ru.ok.android",
			"com.twitter.android", "com.facebook.orca", "org.telegram.messenger", "com.google.android.gm"};
	
	static final String APP_ID_PINTEREST = "PINTEREST_PARTNER_ID"; //id партнёра для публикации на пинтересе
	
	private String userAvatar;
	private String masterName;
	private String linkShop;
	
	private AlertDialog shareDialog;
	
	/**
	 * Set by init; until then show returns without opening the dialog.
	 */
	private boolean wasInit;
	
	private Activity owner;
	/**
	 * Sorted share targets shared by the grid adapter and the click handler, so a grid position
	 * indexes this list.
	 */
	private List<ResolveInfo> resInfo;
	
	
	public ShareShopHandler(Activity owner)
	{
		this.owner = owner;
		buildDialog();
	}
	
	public void init(String linkShop, String userAvatar, String masterName)
	{
		wasInit = true;
		this.linkShop = linkShop;
		this.userAvatar = userAvatar;
		this.masterName = masterName;
	}
	
	private void buildDialog()
	{
		// Built once here; show only opens it, and the app list is not queried again afterwards.
		shareDialog = new AlertDialog.Builder(owner).create();
		shareDialog.setTitle(R.string.label_share);
		shareDialog.setCanceledOnTouchOutside(true);
		
		GridView gv = new GridView(owner);
		gv.setPadding(0, owner.getResources().getDimensionPixelOffset(R.dimen.list_padding), 0, owner.getResources().getDimensionPixelOffset(R.dimen.list_padding));
		gv.setGravity(Gravity.CENTER);
		gv.setNumColumns(3);
		ShareGridAdapter shareGridAdapter = new ShareGridAdapter(owner);
		// The adapter is filled from the same cached list that onItemClick later reads by
		// position.
		shareGridAdapter.addAll(getResInfo());
		gv.setAdapter(shareGridAdapter);
		gv.setOnItemClickListener(this);
		shareDialog.setView(gv);
	}
	
	public void show()
	{
		if (!wasInit) return;
		shareDialog.show();
	}
	
	private void performBaseShare(int pos)
	{
		Intent it = getShareIntent();
		// The message is formatted from the master's name and then the shop link.
		it.putExtra(android.content.Intent.EXTRA_TEXT, String.format(owner.getString(R.string.text_master_shop), masterName, linkShop));
		// Restricting the intent to the clicked package sends it straight to that app rather than
		// through a chooser.
		it.setPackage(resInfo.get(pos).activityInfo.packageName);
		owner.startActivity(it);
	}
	
	private void performPinterestShare()
	{
		PinIt pinIt = new PinIt();
		PinIt.setPartnerId(APP_ID_PINTEREST);
		pinIt.setUrl(linkShop);
		pinIt.setImageUrl(userAvatar);
		pinIt.setDescription(String.format(owner.getString(R.string.text_master_shop), masterName, linkShop));
		pinIt.doPinIt(owner);
	}
	
	private void performOkShare()
	{
		// An empty string fills the link slot of the message, since the link is handed to
		// OkShareHandler separately.
		String message = String.format(owner.getString(R.string.text_master_shop), masterName, "");
		new OkShareHandler(owner).bindToSocialNetwork(message, linkShop);
	}
	
	/**
	 * Собственно, получение интента
	 */
	private Intent getShareIntent()
	{
		Intent it = new Intent();
		it.setAction(Intent.ACTION_SEND);
		it.setType("text/plain");
		return it;
	}
	
	/**
	 * Получение списка поддерживаемых на устройстве приложений
	 */
	private List<ResolveInfo> getResInfo()
	{
		if (resInfo == null) {
			// Queried with the same ACTION_SEND text/plain intent that performBaseShare later
			// sends.
			List<ResolveInfo> resInfoInNature = owner.getPackageManager().queryIntentActivities(getShareIntent(), 0); // Получаем все доступные на телефоне приложения
			resInfo = sortShareApp(resInfoInNature);
		}
		return resInfo;
	}
	
	private List<ResolveInfo> sortShareApp(List<ResolveInfo> resInfoInNature)
	{
		// The copy entry joins the queried list before ordering, so it is placed by its position
		// in APPS_PACKAGES like any app.
		addCopyItem(resInfoInNature); // Добавляем пункт копирования ссылки в список
		List<ResolveInfo> otherAppsSorted = new ArrayList<>();
		// For each preferred package in order, only the first matching entry is moved up; a
		// package with two share activities gets one near the top and the other among the rest.
		for (String packageName : APPS_PACKAGES) {
			for (ResolveInfo info : resInfoInNature) {
				if (info.activityInfo.packageName.equals(packageName)) {
					otherAppsSorted.add(info);
					break;
				}
			}
		}
		// Для тех приложений, которые не вошли в список, также добавляем их в список
		for (ResolveInfo info : resInfoInNature) {
			// Entries not placed yet keep their queried order after the preferred ones.
			if(!otherAppsSorted.contains(info)) otherAppsSorted.add(info);
		}
		return otherAppsSorted;
	}

	private void addCopyItem(List<ResolveInfo> infos)
	{
		// A bare ResolveInfo with only a package name set, serving purely as a marker for the copy
		// action.
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "ru.zentevia.copy";
		infos.add(info);
	}
	
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
	{
		String packageName = getResInfo().get(position).activityInfo.packageName;
		// The Pinterest and OK branches match by substring, so any package name containing those
		// strings takes that path; the copy marker needs an exact match.
		if (packageName.contains("com.pinterest")) performPinterestShare();
		else if (packageName.contains("ru.ok.android")) performOkShare();
		else if (packageName.equals("ru.zentevia.copy")) performLinkCopy(linkShop);
		else performBaseShare(position);
		// Analytics gets the package name on every branch, the copy entry included.
		AnalyticsActions.sendShare(owner, packageName);

		shareDialog.dismiss();
	}

	// Копирование ссылки в буфер обмена
	private void performLinkCopy(String link)
	{
		ClipboardManager clipboard = (ClipboardManager) owner.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clip = ClipData.newPlainText("text", link);
		clipboard.setPrimaryClip(clip);
		ContextExtKt.toastShort(owner, R.string.share_link_toast_label);
	}

}
