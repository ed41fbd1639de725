/*
 * Watches page loads in the Mail.ru login WebView. On the first URL containing refresh_token, it
 * reads the vid and access token from the URL fragment, signs a users.getInfo call with MD5 and
 * fetches it over HTTP on a background thread. The response body and token go to onDataReceived,
 * and any exception goes to onError, both posted to the owning activity's UI thread.
 */
package ru.zentevia.social.mailru;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Scanner;

import ru.zentevia.R;

abstract class MailRuWebClient extends WebViewClient {
	private static final String REFRESH_TOKEN = "refresh_token";
	private Activity owner;
	/**
	 * Set on the first matching URL, so repeated loads of the redirect start only one request.
	 */
	private boolean refreshTokenReceived;

	public MailRuWebClient(Activity owner) {
		this.owner = owner;
	}

	abstract void onDataReceived(String token, String json);
	abstract void onError();

	@Override
	public void onPageStarted(WebView view, final String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		if (url.contains(REFRESH_TOKEN) && !refreshTokenReceived) {
			refreshTokenReceived = true;
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						// Replacing # with ? lets Uri read the fragment parameters as a query; a
						// missing parameter gives an empty list, get(0) throws, and the catch
						// reports onError.
						String x_mailru_vid = Uri.parse(url.replace("#", "?")).getQueryParameters("x_mailru_vid").get(0);
						final String s_key = Uri.parse(url.replace("#", "?")).getQueryParameters("access_token").get(0);

						// Parameters are joined as name=value with no separators, in the name
						// order app_id, method, session_key.
						String p_url_sig = "app_id=" + owner.getString(R.string.mail_ru_app_id) +
								"method=users.getInfo" +
								"session_key=" + s_key;

						// подпись запроса: md5(uid + параметры + секретный ключ)
						String sig = md5(x_mailru_vid + p_url_sig + owner.getString(R.string.mail_ru_private_key));

						String link = "https://www.appsmail.ru/platform/api?method=users.getInfo&app_id=" +
								owner.getString(R.string.mail_ru_app_id) +
								"&session_key=" +
								s_key +
								"&sig=" +
								sig;

						// This local shadows the url argument; from here url is the API endpoint.
						URL url = new URL(link);
						HttpURLConnection conn = (HttpURLConnection) url.openConnection();
						final String response;
						try {
							InputStream in = conn.getInputStream();
							try {
								response = convertStreamToString(in);
							} finally {
								in.close();
							}
						} finally {
							conn.disconnect();
						}
						// Callbacks are moved to the UI thread because the implementation in
						// MailRuAuthorizationDialog publishes and dismisses the dialog fragment.
						owner.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								onDataReceived(s_key, response);
							}
						});
					} catch (Exception e) {
						owner.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								onError();
							}
						});
					}
				}
			}).start();
		}
	}

	public static String convertStreamToString(InputStream is) {
		// The \A delimiter matches only at the start of input, so next returns the whole stream as
		// one token; an empty stream gives an empty string.
		Scanner s = new Scanner(is, "UTF-8").useDelimiter("\\A");
		return s.hasNext() ? s.next() : "";
	}


	private static String md5(String input) throws NoSuchAlgorithmException {
		MessageDigest md = MessageDigest.getInstance("MD5");
		byte[] array = md.digest(input.getBytes());
		// BigInteger drops leading zeros, so the loop left-pads to 32 hex digits; for example, a
		// digest whose first byte is 0x0f yields 31 digits before padding.
		String md5 = new BigInteger(1, array).toString(16);
		while (md5.length() < 32) md5 = "0" + md5;
		return md5;
	}

}
