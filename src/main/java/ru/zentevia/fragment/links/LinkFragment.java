/*
 * Shows the link passed in its arguments inside an in-app web view and fits it into the main
 * activity's screen framework. onCreateView wires the views, reads the argument flags, tunes the
 * web view settings and hands page loading to a WebViewHandler. That handler's progress events
 * drive a ProgressHandler, and each page title is kept in screenTitle and pushed to the owning
 * MainActivity, with the link as subtitle. The options menu opens the link in Chrome or the
 * default browser, or copies it to the clipboard. Back presses either pop the whole screen or step
 * back through the web view history, and web view state travels through the instance state bundle.
 */
package ru.zentevia.fragment.links;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.fragment.main.NamedFragmentCallback;
import ru.zentevia.presentation.view.AdvancedWebView;
import ru.zentevia.utils.ext.ActivityExtKt;
import ru.zentevia.utils.ext.ContextExtKt;

public class LinkFragment extends Fragment implements NamedFragmentCallback {
    /**
     * Argument key for the URL; the same value is read again for the subtitle, both menu actions
     * and the web view handler.
     */
    public static final String LINK = "link";
    /**
     * Argument key read as a boolean: true turns off the web view's on-screen zoom buttons, and a
     * missing key counts as false.
     */
    public static final String HIDE_ZOOM_CONTROL = "show_zoom_control";
    /**
     * Argument key read as a boolean: true makes back presses pop this fragment from the
     * activity's back stack instead of walking the web view history.
     */
    public static final String NOT_BACK_ON_HISTORY = "not_back_on_history";

    private AdvancedWebView linksWebView;
    /**
     * Filled from NOT_BACK_ON_HISTORY in onCreateView, and only when arguments are present;
     * notifyBackPressed branches on it.
     */
    private Boolean notBackOnHistory;
    /**
     * Host activity, cast once in onCreateView and used for toolbar titles and browser launches.
     */
    private MainActivity owner;
    /**
     * Decided once per view creation; it sets both the menu item title and the browser that
     * openBrowser starts.
     */
    private boolean isChromeAppInstalled;
    /**
     * Last page title reported by the web view; onResumeFragment reapplies it only when it is not
     * empty.
     */
    private String screenTitle;
    private ProgressHandler progressHandler;

    /**
     * Creates the fragment with the given bundle as its arguments. Several methods read LINK from
     * these arguments with no null check, so the bundle is expected to be non-null.
     */
    public static LinkFragment newInstance(Bundle bundle) {
        LinkFragment fragment = new LinkFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu runs and the open and copy actions appear.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_links, container, false);
        // The fragment relies on being hosted by MainActivity; any other host makes this cast
        // throw.
        owner = (MainActivity) getActivity();
        // Checked here, before the menu is built, because renameMenuItemIfNeed and openBrowser
        // both read the flag.
        isChromeAppInstalled = ContextExtKt.isChromeAppInstalled(owner);
        progressHandler = new ProgressHandler(view);
        linksWebView = view.findViewById(R.id.links_web_view);

        // On recreation, the web view's history is rebuilt from the bundle that
        // onSaveInstanceState wrote.
        if (savedInstanceState != null) {
            linksWebView.restoreState(savedInstanceState);
        }

        if (getArguments() != null) {
            notBackOnHistory = getArguments().getBoolean(NOT_BACK_ON_HISTORY, false);
        }
        if (getArguments() != null) {
            if (getArguments().getBoolean(HIDE_ZOOM_CONTROL, false)) {
                linksWebView.getSettings().setDisplayZoomControls(false);
            }
        }

        linksWebView.getSettings().setLoadsImagesAutomatically(true);
        // If http.agent is unset, the fallback gives "Zentevia/HTTP 1/1 client".
        String userAgent = "Zentevia/" + System.getProperty("http.agent", "HTTP 1/1 client");
        linksWebView.getSettings().setUserAgentString(userAgent);

        // Page loading is handed off. The isAdded guard drops progress that arrives while the
        // fragment is not attached to its activity, and each title received is stored and shown at
        // once.
        new WebViewHandler(view, getArguments().getString(LINK), new WebViewHandler.Listener() {
            @Override
            public void onNeedUpdateProgress(int progress) {
                if (!isAdded()) {
                    return;
                }
                progressHandler.updateProgress(progress);
            }

            @Override
            public void onPageTitleReceived(String title) {
                screenTitle = title;
                resumeScreenTitle();
            }
        });

        return view;
    }

    /**
     * Sets the activity title to the page title and the subtitle to the raw link. It runs on every
     * new title and again on resume, so the toolbar matches this screen when the user returns to
     * it.
     */
    private void resumeScreenTitle() {
        owner.setScreenTitleForce(screenTitle);
        owner.setScreenSubTitle(getArguments().getString(LINK));
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_open_link, menu);
        renameMenuItemIfNeed(menu);
    }

    /**
     * When Chrome is missing, the Chrome item is retitled with the default-browser label, which
     * matches the fallback that openBrowser uses.
     */
    private void renameMenuItemIfNeed(Menu menu) {
        if (!isChromeAppInstalled) {
            MenuItem openLinkInChrome = menu.findItem(R.id.open_link_in_chrome);
            openLinkInChrome.setTitle(getString(R.string.open_link_in_default_browser_item));
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Read before the branch so that both actions use the same URL; any other item goes to the
        // base class.
        String link = getArguments().getString(LINK);
        if (item.getItemId() == R.id.open_link_in_chrome) {
            openBrowser(link);
            return true;
        } else if (item.getItemId() == R.id.copy_link) {
            ActivityExtKt.putTextInClipboard(getActivity(), link);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Starts Chrome when it was found at view creation, and the system default browser otherwise.
     */
    private void openBrowser(String link) {
        if (isChromeAppInstalled) {
            ContextExtKt.openChrome(owner, link);
        } else {
            ContextExtKt.openDefaultBrowser(owner, link);
        }
    }

    @Override
    public boolean hasNotEndedActions() {
        return linksWebView.canGoBack();
    }

    @Override
    public void notifyBackPressed() {
        // With the flag set, the whole screen is popped from the activity's back stack. Otherwise
        // the web view takes one step back in its history, and nothing happens when there is none.
        if (notBackOnHistory) {
            getActivity().getSupportFragmentManager().popBackStack();
        } else {
            if (linksWebView.canGoBack()) {
                linksWebView.goBack();
            }
        }
    }

    @Override
    public String getFragmentName(Context context) {
        return context.getString(R.string.links_screen_name);
    }

    @Override
    public String getAnalyticFragmentName(Context context) {
        return context.getString(R.string.links_analytic_name);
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
    public void onResumeFragment() {
        if (!TextUtils.isEmpty(screenTitle)) {
            resumeScreenTitle();
        }
    }

    @Override
    public boolean isRootScreen() {
        return false;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The null check covers a save that comes before onCreateView has run.
        if (linksWebView != null) {
            linksWebView.saveState(outState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the web view; skipped when no view was ever created.
        if (linksWebView != null) {
            linksWebView.onDestroy();
        }
    }
}
