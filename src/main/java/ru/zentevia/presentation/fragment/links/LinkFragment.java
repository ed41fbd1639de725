/*
 * Shows the URL from the "link" argument in an AdvancedWebView and ties it to the host
 * MainActivity's toolbar. onCreateView must run first. It sets activity, useChrome,
 * progressHandler and webView, which the menu, toolbar and back methods read. It also hands a
 * LinkFragment$1 to WebViewHandler so progress and title events reach this fragment. The options
 * menu opens the link in an outside app or copies it to the clipboard. onSaveInstanceState and
 * onDestroy keep and release the web view's state.
 */
package ru.zentevia.presentation.fragment.links;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import errorsender.AppLog;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.common.fragmentCallback.BottomNavButton;
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab;
import ru.zentevia.common.fragmentCallback.ToolbarContent;
import ru.zentevia.common.utils.UserXTracker;
import ru.zentevia.presentation.view.AdvancedWebView;

import unnamed.AppUiUtils;
import unnamed.ToolbarHost;

public class LinkFragment extends Fragment implements ToolbarHost {
    public MainActivity activity;
    public AdvancedWebView webView;
    public String pageTitle;
    /**
     * Read in resetToolbar: true pops this whole fragment instead of stepping back through the
     * page history.
     */
    public Boolean notBackOnHistory;
    /**
     * Set in onCreateView from AppUiUtils.isChromeInstalled. It picks the menu title and the
     * package the link opens in.
     */
    public boolean useChrome;

    public ProgressHandler progressHandler;

    public static LinkFragment newInstance(Bundle bundle) {
        LinkFragment fragment = new LinkFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String resolveTitle(Context context) {
        return context.getString(R.string.text_information);
    }

    @Override
    public ToolbarContent getToolbarContent() {
        return ToolbarContent.TITLE;
    }

    @Override
    public boolean isSearchVisible() {
        return true;
    }

    @Override
    public boolean isFilterVisible() {
        return false;
    }

    @Override
    public boolean isBackEnabled() {
        // Back is offered only while the web view has history to return to.
        return webView.canGoBack();
    }

    @Override
    public void hideKeyboard() {
        // While no page title has arrived, the toolbar is left unchanged. Once one has, the
        // subtitle shows the page title and the title shows the link.
        if (!TextUtils.isEmpty(pageTitle)) {
            activity.setToolbarSubtitle(pageTitle);
            activity.setToolbarTitle(getArguments().getString("link"));
        }
    }

    @Override
    public String getSubtitle() {
        return "";
    }

    @Override
    public void resetToolbar() {
        // When the flag is true the fragment is popped. Otherwise the web view steps back one
        // page, and does nothing if it has no history.
        if (notBackOnHistory) {
            getActivity().getSupportFragmentManager().popBackStack();
        } else {
            if (webView.canGoBack()) {
                webView.goBack();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fragment_link_menu, menu);

        // The menu resource's own title for chrome_open is kept only when useChrome is true.
        // Otherwise the item is relabelled for a generic browser.
        if (!useChrome) {
            menu.findItem(R.id.chrome_open).setTitle(getString(R.string.text_open_browser));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        String link = getArguments().getString("link");

        // The link opens in the package chosen by useChrome, with a matching string resource as
        // the first argument.
        if (item.getItemId() == R.id.chrome_open) {
            if (useChrome) {
                AppUiUtils.openUrlInPackage(R.string.text_open_chrome, activity, link, "com.android.chrome");
            } else {
                AppUiUtils.openUrlInPackage(2131953033, activity, link, "com.android.browser");
            }
            return true;
        } else if (item.getItemId() == R.id.copy_link) {
            Activity currentActivity = getActivity();
            // The "clipboard" service is cast to ClipboardManager. The link is copied as plain
            // text labelled "text", then a short toast confirms it.
            Object systemService = currentActivity.getSystemService("clipboard");
            ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("text", link));
            AppUiUtils.showShortToastRes(currentActivity, R.string.clipboard_url);
            return true;
        }

        // Any other item goes to the default handling, which returns false unless something else
        // consumes it.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_advanced_web_view, container, false);
        // Assumes the host is a MainActivity; otherwise the cast throws.
        activity = (MainActivity) getActivity();
        useChrome = AppUiUtils.isChromeInstalled(activity);
        progressHandler = new ProgressHandler(view);

        webView = view.findViewById(R.id.awv);
        // reading the field makes sure UserXTracker is initialized
        int lastZoom = UserXTracker.DEFAULT_VALUE;

        // When the fragment is recreated, the saved web view state is restored into the newly
        // inflated view.
        if (savedInstanceState != null) webView.restoreState(savedInstanceState);
        // Without arguments, notBackOnHistory keeps its initial null.
        if (getArguments() != null)
            notBackOnHistory = getArguments().getBoolean("not_back_on_history", false);

        if (getArguments() != null && getArguments().getBoolean("show_zoom_control", false)) {
            webView.getSettings().setDisplayZoomControls(false);
        }

        webView.getSettings().setLoadsImagesAutomatically(true);
        // The app token is prefixed to the system http.agent property, or to "HTTP 1/1 client"
        // when that property is unset.
        webView.getSettings().setUserAgentString("MarketApp/3.15.0 " + System.getProperty("http.agent", "HTTP 1/1 client"));

        // The handler is not stored here. The LinkFragment$1 it receives is how WebViewCallbacks
        // later reach this fragment.
        new WebViewHandler(view, getArguments().getString("link"), new LinkFragment$1(this));
        return view;
    }

    @Override
    public Unit clearSelection() {
        return Unit.INSTANCE;
    }

    @Override
    public boolean isCollapsed() {
        return false;
    }

    @Override
    public boolean isBottomNavVisible() {
        return false;
    }

    @Override
    public BottomNavButton getBottomNavButton() {
        return BottomNavButton.NONE;
    }

    @Override
    public boolean isScrollable() {
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The null check covers a save that happens before onCreateView has set the web view.
        if (webView != null) webView.saveState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown runs in order: dispose the web view's subscriptions, detach it from its parent,
        // clear its child views, then destroy it. Each detach step logs its exception and carries
        // on, so destroy is still reached.
        if (webView != null) {
            webView.disposables.dispose();
            try {
                ((ViewGroup) webView.getParent()).removeView(webView);
            } catch (Exception e) {
                AppLog.logException(e);
            }
            try {
                webView.removeAllViews();
            } catch (Exception e) {
                AppLog.logException(e);
            }
            webView.destroy();
        }
    }

    @Override
    public LastSelectedSearchTab getLastSearchTab() {
        return LastSelectedSearchTab.WORKS;
    }
}
