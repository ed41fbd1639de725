/*
 * Shows a payment page in a WebView and watches each finished page for a payment-result URL. The
 * page is fetched by GET, or by POST when form data is passed in the arguments. When a result URL
 * appears, the bill and payment type are parsed from its query, the screen is closed, and the
 * result is published on the RxBus under WALLETONE_RESULT. A back press instead publishes
 * PAYPAL_USER_CANCELED. The toolbar title and analytics name come from the arguments, with
 * string-resource defaults.
 */
package ru.zentevia.presentation.fragment.cart.paypal;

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
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.io.UnsupportedEncodingException;

import pro.userx.UserX;

import ru.zentevia.App;
import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.common.fragmentCallback.NamedFragmentCallback;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.presentation.fragment.cart.third.CartThirdStepFragment;
import ru.zentevia.presentation.fragment.cart.walletone.WalletOneMeta;

public class OnlinePurchasePaymentWebView extends Fragment implements NamedFragmentCallback, ru.zentevia.common.fragmentCallback.NamedToolbarHost {

    /**
     * Argument keys: LINK holds the page URL, and a non-empty POST_PARAMS switches loading from
     * GET to POST.
     */
    public static final String LINK = "link";
    public static final String POST_PARAMS = "post_params";
    public static final String PAYPAL_USER_CANCELED = "paypal_user_cancel";
    /**
     * Path markers searched for in the decoded URL of every finished page; each marker ends with
     * "?" so the text after it is the query string.
     */
    private static final String C2CPAYMENTS_BEST2PAY_RESULT = "/c2cpayments/best2payresult?";
    private static final String C2CPAYMENTS_WALLETONE_RESULT = "walletoneresult?";
    /**
     * These keys are prefixed with the canonical class name, so they stay distinct from other
     * RxBus topics and bundle keys.
     */
    public final static String WALLETONE_RESULT = OnlinePurchasePaymentWebView.class.getCanonicalName() + ".WALLETONE_RESULT";
    public final static String NAVIGATE_BACK =
            OnlinePurchasePaymentWebView.class.getCanonicalName() + ".NAVIGATE_BACK";
    public final static String SCREEN_TITLE = OnlinePurchasePaymentWebView.class.getCanonicalName() + ".SCREEN_TITLE";
    public final static String SCREEN_ANALYTICS_TITLE =
            OnlinePurchasePaymentWebView.class.getCanonicalName() + ".SCREEN_ANALYTICS_TITLE";
    private MainActivity owner;
    /**
     * Set on the first detected result and never cleared, so a later page that also matches a
     * marker publishes nothing more.
     */
    private boolean paymentAlreadyCompleted;
    private View progressPanel;
    /**
     * Set only by notifyBackPressed; hasNotEndedActions returns its negation.
     */
    private boolean canceled = false;

    public static OnlinePurchasePaymentWebView newInstance(Bundle data) {

        OnlinePurchasePaymentWebView fragment = new OnlinePurchasePaymentWebView();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {

        super.onAttach(context);
        // The host must be a MainActivity; attaching to any other activity fails this cast.
        // closePage navigates through this reference.
        owner = (MainActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_online_purchase_web, container, false);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        progressPanel = view.findViewById(R.id.progress_panel);
        // getArguments() is dereferenced without a null check, so the fragment must be created
        // through newInstance with a bundle.
        String link = getArguments().getString(LINK);
        String postData = getArguments().getString(POST_PARAMS);

        WebView webView = view.findViewById(R.id.online_purchase_web_view);

        // A null or empty postData gives a GET. Otherwise the string is sent as the POST body,
        // encoded with the platform default charset by getBytes().
        if (TextUtils.isEmpty(postData)) {
            UserX.addSensitiveView(webView);
            webView.loadUrl(link);
        } else {
            UserX.addSensitiveView(webView);
            webView.postUrl(link, postData.getBytes());
        }

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {

            // Both overloads reload the requested URL in this same view and return true, so
            // navigation stays inside the WebView and each new page reaches onPageFinished.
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

                if (App.Companion.getDEBUG()) {
                    handler.proceed();
                } else {
                    super.onReceivedSslError(view, handler, error);
                }
            }

            // Runs for every finished page, redirects included. The spinner is hidden on the first
            // one, and each URL is checked for a payment result.
            @Override
            public void onPageFinished(WebView webView, String url) {

                super.onPageFinished(webView, url);
                hideProgress();

                checkPageAfterLoading(url);

                Log.i("maxk", url);
            }
        });
    }

    /**
     * The Best2Pay branch also requires that the decoded URL has no "url=". A page whose query
     * only carries the result path as the value of a url parameter is therefore not taken as the
     * result. The page is closed before the result is published.
     */
    private void checkPageAfterLoading(String url) {
        String currentUrl = getDecodedUrl(url);
        if (!currentUrl.contains("url=")
                && currentUrl.contains(C2CPAYMENTS_BEST2PAY_RESULT)
                && !paymentAlreadyCompleted) {
            paymentAlreadyCompleted = true;
            WalletOneMeta meta = generateWalletOneMeta(currentUrl, C2CPAYMENTS_BEST2PAY_RESULT);
            closePage();
            RxBus.INSTANCE.publish(WALLETONE_RESULT, meta);
        } else if (currentUrl.contains(C2CPAYMENTS_WALLETONE_RESULT)
                && !paymentAlreadyCompleted) {
            paymentAlreadyCompleted = true;
            WalletOneMeta meta = generateWalletOneMeta(currentUrl, C2CPAYMENTS_WALLETONE_RESULT);
            closePage();
            RxBus.INSTANCE.publish(WALLETONE_RESULT, meta);
        }
    }

    /**
     * Example: "…/c2cpayments/best2payresult?bill=42&lm_payment_type=card" is cut from the marker
     * on, and the marker is removed, leaving "bill=42&lm_payment_type=card". Splitting on "&" then
     * sets bill "42" and type "card". Matching uses contains, so any pair mentioning "bill" sets
     * the bill, and later pairs overwrite earlier ones. Pairs that match neither name are ignored.
     */
    private WalletOneMeta generateWalletOneMeta(String url, String firstSubstr) {
        String[] params = url
                .substring(url.indexOf(firstSubstr))
                .replace(firstSubstr, "").split("&");
        WalletOneMeta meta = new WalletOneMeta();
        for (String entry : params) {
            if (entry.contains("bill")) {
                meta.setBill(entry.replace("bill=", ""));
            } else if (entry.contains("lm_payment_type")) {
                meta.setType(entry.replace("lm_payment_type=", ""));
            }
        }
        return meta;
    }

    /**
     * Decoding turns escapes such as %2F and %3F into characters so the markers can match; a "+"
     * becomes a space. If UTF-8 were reported unsupported, the raw URL would be used instead.
     */
    private String getDecodedUrl(String url) {
        String decoded;
        try {
            decoded = java.net.URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            decoded = url;
        }

        return decoded;
    }

    /**
     * Without a true NAVIGATE_BACK argument, the launcher pops the back stack to the
     * CartThirdStepFragment entry. With it, a plain activity back press is done instead.
     */
    private void closePage() {
        if (getArguments() == null
                || !getArguments().getBoolean(NAVIGATE_BACK, false)) {
            owner.fragmentLauncher.popBackStackTo(CartThirdStepFragment.class.getName(), true);
        } else {
            owner.onBackPressed();
        }
    }

    private void hideProgress() {

        progressPanel.setVisibility(View.GONE);
    }

    @Override
    public void onResumeFragment() {

    }

    /**
     * Reports true until the user cancels through notifyBackPressed.
     */
    @Override
    public boolean hasNotEndedActions() {

        return !canceled;
    }

    /**
     * canceled is set before getActivity().onBackPressed(), so hasNotEndedActions already returns
     * false while that back press runs.
     */
    @Override
    public void notifyBackPressed() {

        RxBus.INSTANCE.publish(PAYPAL_USER_CANCELED);
        canceled = true;
        getActivity().onBackPressed();
    }

    /**
     * A SCREEN_ANALYTICS_TITLE argument overrides the resource default. If the key is present with
     * a null value, null is returned.
     */
    private String getScreenAnalyticsTitle(Context context) {
        if (getArguments() == null || !getArguments().containsKey(SCREEN_ANALYTICS_TITLE)) {
            return context.getString(R.string.paypal_webview_page_analytics_name);
        }
        return getArguments().getString(SCREEN_ANALYTICS_TITLE);
    }

    /**
     * The SCREEN_TITLE argument wins in the same way, and the resource string is used only when
     * the key is absent.
     */
    private String getScreenTitle(Context context) {
        if (getArguments() == null || !getArguments().containsKey(SCREEN_TITLE)) {
            return context.getString(R.string.paypal_webview_page_screen_name);
        }
        return getArguments().getString(SCREEN_TITLE);
    }

    @Override
    public boolean canShowBottomAppBar() {
        return false;
    }

    @Override
    public boolean canShowToolbarShadow() {
        return true;
    }

    @Override
    public boolean isRootScreen() {
        return false;
    }

    @Override
    public String getFragmentName(Context context) {
        return getScreenTitle(context);
    }

    @Override
    public String getAnalyticFragmentName(Context context) {
        return getScreenAnalyticsTitle(context);
    }
}
