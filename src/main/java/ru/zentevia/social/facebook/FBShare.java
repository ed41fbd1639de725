/*
 * Opens the Facebook share dialog over an AppCompatActivity to post a link with the app logo image
 * and a title. The with factories wrap an activity, and postZentevia fills in a default for each
 * null argument before building the ShareLinkContent.
 */
package ru.zentevia.social.facebook;

import android.app.Activity;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import ru.zentevia.R;
import ru.zentevia.social.Share;

/**
 * класс для публикации ссылки с лого приложения
 * в "стену" пользователя facebook
 */
public class FBShare extends Share {
	public static final String CLOSE_FACEBOOK_LIKE_DIALOG = "close_facebook_like_dialog";
	public static final String APP_LOGO_LINK = "http://www.shop.example/image/logo_social.png";
	private static final String FACEBOOK_PAGE = "https://www.facebook.com/exampleshop";
	private final AppCompatActivity mActivity;

	public FBShare(AppCompatActivity mActivity) {
		this.mActivity = mActivity;
	}

	public static FBShare with(AppCompatActivity activity){
		return  new FBShare(activity);
	}

	/**
	 * Accepts a plain Activity but throws ClassCastException unless it is an AppCompatActivity,
	 * the type this class keeps and builds the ShareDialog from.
	 */
	public static FBShare with(Activity activity){
		if (activity instanceof AppCompatActivity){
			return  with((AppCompatActivity)activity);
		}else {
			throw new ClassCastException("Activity must be extended AppCompatActivity");
		}

	}

	public void postZentevia(String contentTitle, String contentUrl) {
		// A null URL falls back to the Facebook page and a null title to the share_after_subscribe
		// string resource.
		if (contentUrl == null) {
			contentUrl = FACEBOOK_PAGE;
		}
		if (contentTitle==null){
			contentTitle = mActivity.getString(R.string.share_after_subscribe);
		}


		// The current time is appended as a cache parameter, so each share asks for the logo under
		// a distinct URL and is less likely to get a stale cached image.
		ShareLinkContent content = new ShareLinkContent.Builder()
				.setContentUrl(Uri.parse(contentUrl))
				.setImageUrl(Uri.parse(APP_LOGO_LINK + "?cache=" + System.currentTimeMillis()))
				.setContentTitle(contentTitle)
				.build();

		ShareDialog shareDialog = new ShareDialog(mActivity);
		shareDialog.show(content);
	}

	/**
	 * Shares with both defaults: the Facebook page link and the resource title.
	 */
	@Override
	public void postZentevia() {
		postZentevia(null,null);
	}
}
