/*
 * Shows the Mail.ru OAuth page in a WebView inside a dialog fragment and turns the outcome into
 * RxBus events. A MailRuWebClient spots the redirect carrying the token and fetches the user info;
 * its callbacks then publish LOGIN_SUCCESS with a MailRuMeta of token and JSON, or LOGIN_ERROR,
 * and dismiss the dialog. LOGIN_DIALOG_DESTROYED is published whenever the fragment is destroyed,
 * whether login finished or the dialog was cancelled.
 */
package ru.zentevia.social.mailru;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import ru.zentevia.R;
import ru.zentevia.common.rxBus.RxBus;

public class MailRuAuthorizationDialog extends DialogFragment {
	public static final String LOGIN_SUCCESS = "mail_ru_login_success";
	public static final String LOGIN_ERROR = "mail_ru_login_fail";
	public static final String LOGIN_DIALOG_DESTROYED = "login_dialog_destroyed";

	private View inflate;

	public static MailRuAuthorizationDialog newInstance() {
		return new MailRuAuthorizationDialog();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Window styling runs before super.onActivityCreated, where DialogFragment sets the view
		// as the dialog's content; the requestFeature call inside set would throw after that.
		DialogParams params = new DialogParams(getDialog());
		params.set();
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Kept in a field so init can look up the WebView inside it.
		inflate = inflater.inflate(R.layout.dialog_mail_ru_auth_fragment, container, false);
		init();
		return inflate;
	}

	private void init() {
		WebView webView = inflate.findViewById(R.id.dialog_webview_mail_ru_auth);
		MailRuWebClient mailRuWebClient = new MailRuWebClient(getActivity()) {
			@Override
			void onDataReceived(String token, String json) {
				MailRuMeta metaData = new MailRuMeta();
				metaData.setAccessToken(token);
				metaData.setJson(json);

				RxBus.INSTANCE.publish(LOGIN_SUCCESS, metaData);
				MailRuAuthorizationDialog.this.dismiss();
			}

			@Override
			void onError() {
				RxBus.INSTANCE.publish(LOGIN_ERROR);
				MailRuAuthorizationDialog.this.dismiss();
			}
		};


		// response_type=token asks Mail.ru to put the access token in the redirect URL's fragment,
		// which MailRuWebClient parses; the redirect_uri is URL-encoded because it is itself a
		// query value.
		final String mail_ru_url = "https://connect.mail.ru/oauth/authorize?display=mobile&client_id=" +
				getActivity().getString(R.string.mail_ru_app_id) +
				"&response_type=token&redirect_uri=http%3A%2F%2Fconnect.mail.ru%2Foauth%2Fsuccess.html";

		webView.setWebViewClient(mailRuWebClient);
		webView.loadUrl(mail_ru_url);
	}

	@Override
	public void onDestroy() {
		// Published on every destroy, including after the success and error dismissals above.
		RxBus.INSTANCE.publish(LOGIN_DIALOG_DESTROYED);
		super.onDestroy();
	}
}
