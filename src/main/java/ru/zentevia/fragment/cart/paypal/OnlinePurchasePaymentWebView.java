/*
 * Runs an online payment page in a WebView and watches each finished page for result URLs. The
 * fragment loads the link from its arguments, POSTing POST_PARAMS when present, and keeps every
 * navigation inside the WebView. After each page load it decodes the URL and checks it against
 * Best2Pay, WalletOne and PayPal result paths. The first match parses the query into a meta
 * object, closes the page and publishes it on RxBus under WALLETONE_RESULT, PAYPAL_SUCCESS or
 * PAYPAL_CANCEL; a back press instead publishes PAYPAL_USER_CANCELED.
 */
package ru.zentevia.fragment.cart.paypal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import ru.zentevia.App;
import ru.zentevia.R;
import ru.zentevia.fragment.cart.third.CartThirdStepFragment;
import ru.zentevia.fragment.cart.walletone.WalletOneMeta;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.common.rxBus.RxBus;

public class OnlinePurchasePaymentWebView extends Fragment implements NamedFragmentCallback {

    private static final String C2CPAYMENTS_BEST2PAY_RESULT = "/c2cpayments/best2payresult?";
    private static final String C2CPAYMENTS_PAYPAL_SUCCESS = "/c2cpayments/paypalsuccess?";
    private static final String C2CPAYMENTS_PAYPAL_CANCEL = "/c2cpayments/paypalcancel?";
    private static final String C2CPAYMENTS_WALLETONE_RESULT = "walletoneresult?";
    /**
     * WALLETONE_RESULT and the three PAYPAL_ constants are RxBus event names; LINK, POST_PARAMS,
     * NAVIGATE_BACK, SCREEN_TITLE and SCREEN_ANALYTICS_TITLE are argument keys.
     */
    public static final String WALLETONE_RESULT = OnlinePurchasePaymentWebView.class.getCanonicalName() + ".WALLETONE_RESULT";
    public static final String PAYPAL_CANCEL = "paypal_cancel";
    public static final String PAYPAL_SUCCESS = "paypal_success";
    public static final String PAYPAL_USER_CANCELED = "paypal_user_cancel";
    public static final String LINK = "link";
    public static final String POST_PARAMS = "post_params";
    public static final String NAVIGATE_BACK = OnlinePurchasePaymentWebView.class.getCanonicalName() + ".NAVIGATE_BACK";
    public static final String SCREEN_TITLE = OnlinePurchasePaymentWebView.class.getCanonicalName() + ".SCREEN_TITLE";
    public static final String SCREEN_ANALYTICS_TITLE = OnlinePurchasePaymentWebView.class.getCanonicalName() + ".SCREEN_ANALYTICS_TITLE";

    /**
     * Becomes true only in notifyBackPressed; hasNotEndedActions returns its inverse.
     */
    private boolean canceled = false;

    public static OnlinePurchasePaymentWebView newInstance(Bundle params) {
        OnlinePurchasePaymentWebView result = new OnlinePurchasePaymentWebView();
        result.setArguments(params);
        return result;
    }

    private MainActivity owner;
    private View progressPanel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be MainActivity, and any other host throws
        // ClassCastException at attach time; closePage relies on this owner.
        owner = (MainActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_online_purchase_web, container, false);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressPanel = view.findViewById(R.id.progress_panel);
        // getArguments() is read here without a null check, so the fragment must be created
        // through newInstance with a bundle that holds LINK.
        String link = getArguments().getString(LINK);
        String postParams = getArguments().getString(POST_PARAMS);
        WebView webView = view.findViewById(R.id.online_purchase_web_view);
        // An empty or missing POST_PARAMS loads the link with GET; otherwise the string's bytes,
        // in the platform default charset, are sent as the POST body.
        if (TextUtils.isEmpty(postParams)) {
            webView.loadUrl(link);
        } else {
            webView.postUrl(link, postParams.getBytes());
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.loadUrl(request.getUrl().toString());
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // With the app's debug flag on, SSL errors are passed with proceed(); otherwise
                // the default WebViewClient handling applies, which cancels the load.
                if (App.Companion.getDEBUG()) {
                    handler.proceed();
                } else {
                    super.onReceivedSslError(view, handler, error);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs on every finished page, including each redirect through the payment
                // provider, so the result check sees every intermediate URL.
                hideProgress();
                checkPageAfterLoading(url);
                Log.i("paymentlog", url);
            }
        });
    }

    /**
     * Set by the first matching branch, so at most one result is published per fragment instance
     * even if more result pages finish loading.
     */
    private boolean paymentAlreadyCompleted;

    private void checkPageAfterLoading(String url) {
        // Decoding first lets the markers match even when the URL is percent-encoded.
        String decodedUrl = getDecodedUrl(url);
        // A decoded URL that contains "url=" anywhere never matches the Best2Pay branch, though it
        // can still match the markers checked later.
        if (!decodedUrl.contains("url=") &&
                decodedUrl.contains(C2CPAYMENTS_BEST2PAY_RESULT) && !paymentAlreadyCompleted) {
            paymentAlreadyCompleted = true;
            WalletOneMeta meta = generateWalletOneMeta(decodedUrl, C2CPAYMENTS_BEST2PAY_RESULT);
            // The page is closed before publishing, so subscribers get the event after navigation
            // has already been requested.
            closePage();
            RxBus.INSTANCE.publish(WALLETONE_RESULT, meta);
        } else if (decodedUrl.contains(C2CPAYMENTS_WALLETONE_RESULT) && !paymentAlreadyCompleted) {
            paymentAlreadyCompleted = true;
            WalletOneMeta meta = generateWalletOneMeta(decodedUrl, C2CPAYMENTS_WALLETONE_RESULT);
            closePage();
            RxBus.INSTANCE.publish(WALLETONE_RESULT, meta);
        } else if (decodedUrl.contains(C2CPAYMENTS_PAYPAL_SUCCESS) && !paymentAlreadyCompleted) {
            paymentAlreadyCompleted = true;
            PayPalMeta meta = generatePayPalMeta(decodedUrl, C2CPAYMENTS_PAYPAL_SUCCESS);
            closePage();
            RxBus.INSTANCE.publish(PAYPAL_SUCCESS, meta);
            Log.i("paymentlog", "PayPalSuccess: bill = " + meta.getBill());
        } else if (decodedUrl.contains(C2CPAYMENTS_PAYPAL_CANCEL) && !paymentAlreadyCompleted) {
            paymentAlreadyCompleted = true;
            PayPalMeta meta = generatePayPalMeta(decodedUrl, C2CPAYMENTS_PAYPAL_CANCEL);
            closePage();
            RxBus.INSTANCE.publish(PAYPAL_CANCEL, meta);
            Log.i("paymentlog", "PayPalError: bill = " + meta.getBill());
        }
    }

    /**
     * Parses the query after the marker. For
     * ".../c2cpayments/best2payresult?bill=42&lm_payment_type=card" the remaining text
     * "bill=42&lm_payment_type=card" gives bill "42" and type "card". Parameters are matched by
     * substring with "bill" tested first, unmatched ones are ignored, and a later duplicate
     * overwrites an earlier one.
     */
    private WalletOneMeta generateWalletOneMeta(String decodedUrl, String startIndex) {
        String[] params = decodedUrl.substring(decodedUrl.indexOf(startIndex))
                .replace(startIndex, "")
                .split("&");

        WalletOneMeta walletOneMeta = new WalletOneMeta();
        for (String param : params) {
            if (param.contains("bill")) {
                walletOneMeta.setBill(param.replace("bill=", ""));
            } else if (param.contains("lm_payment_type")) {
                walletOneMeta.setType(param.replace("lm_payment_type=", ""));
            }
        }
        return walletOneMeta;
    }

    /**
     * Same parsing as generateWalletOneMeta but reads bill, token and PayerID; for
     * "bill=7&token=T&PayerID=P" it sets "7", "T" and "P".
     */
    private PayPalMeta generatePayPalMeta(String decodedUrl, String startIndex) {
        String[] params = decodedUrl.substring(decodedUrl.indexOf(startIndex))
                .replace(startIndex, "")
                .split("&");

        PayPalMeta payPalMeta = new PayPalMeta();
        for (String param : params) {
            if (param.contains("bill")) {
                payPalMeta.setBill(param.replace("bill=", ""));
            } else if (param.contains("token")) {
                payPalMeta.setToken(param.replace("token=", ""));
            } else if (param.contains("PayerID")) {
                payPalMeta.setPayerId(param.replace("PayerID=", ""));
            }
        }
        return payPalMeta;
    }

    private String getDecodedUrl(String url) {
        try {
            // UTF-8 is always supported, so the fallback to the raw URL is not expected to run.
            return URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return url;
        }
    }

    private void closePage() {
        // With NAVIGATE_BACK set the owner pops back to the previous screen; otherwise it resumes
        // the cart third step fragment by its class name.
        if (getArguments() != null && getArguments().getBoolean(NAVIGATE_BACK, false)) {
            owner.onBackPressed();
        } else {
            owner.resumeToFragment(CartThirdStepFragment.class.getName(), true);
        }
    }

    private void hideProgress() {
        progressPanel.setVisibility(View.GONE);
    }

    @Override
    public void onResumeFragment() {

    }

    @Override
    public boolean hasNotEndedActions() {
        // Returns true until notifyBackPressed has run; after that the fragment reports no pending
        // action.
        return !canceled;
    }

    @Override
    public void notifyBackPressed() {
        // The cancel event is published and the flag is set before the activity's back press, so
        // anything during that back handling that calls hasNotEndedActions() gets false.
        RxBus.INSTANCE.publish(PAYPAL_USER_CANCELED);
        canceled = true;
        getActivity().onBackPressed();
    }

    @Override
    public boolean canShowBottomAppBar() {
        return false;
    }

    @Override
    public boolean canShowToolbarShadow() {
        return true;
    }

    private String getScreenAnalyticsTitle(Context context) {
        // A title passed in the arguments overrides the string resource default; a key present
        // with a null value yields null.
        if (getArguments() != null && getArguments().containsKey(SCREEN_ANALYTICS_TITLE)) {
            return getArguments().getString(SCREEN_ANALYTICS_TITLE);
        } else {
            return context.getString(R.string.paypal_webview_page_analytics_name);
        }
    }

    private String getScreenTitle(Context context) {
        if (getArguments() != null && getArguments().containsKey(SCREEN_TITLE)) {
            return getArguments().getString(SCREEN_TITLE);
        } else {
            return context.getString(R.string.paypal_webview_page_screen_name);
        }
    }

    @Override
    public String getFragmentName(Context context) {
        return getScreenTitle(context);
    }

    @Override
    public String getAnalyticFragmentName(Context context) {
        return getScreenAnalyticsTitle(context);
    }

    @Override
    public boolean isRootScreen() {
        return false;
    }
}
