package ru.zentevia.core.compose_design_system.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import java.util.Objects;

import kotlin.Unit;

import ru.zentevia.common.fragmentCallback.BottomNavButton;
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab;
import ru.zentevia.common.fragmentCallback.ToolbarContent;
import ru.zentevia.features.basket.ui.webView.PurchasePaymentWebViewFragment;
import ru.zentevia.features.debugger.ui.storybook.StorybookFragment;

import unnamed.FragmentContentLambda;
import unnamed.ToolbarHost;

/** Base Fragment that hosts Compose UI. */
public abstract class ComposeFragment extends Fragment implements ToolbarHost {

    /**
     * Subclasses supply their screen here; it is rendered inside the ComposeView built by
     * onCreateView.
     */
    public abstract void content(Composer composer, int i);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireContext throws IllegalStateException when the fragment is not attached, so a view
        // is never built without a Context.
        Context context = Objects.requireNonNull(requireContext());
        ComposeView composeView = new ComposeView(context, null, 0, 6, null);
        // The content lambda keeps a reference to this fragment and is created anew for each view.
        FragmentContentLambda content = new FragmentContentLambda(this, 0);
        composeView.setContent(new ComposableLambdaImpl(-1158795320, true, content));
        return composeView;
    }

    /**
     * Members marked final fix toolbar behaviour for every Compose screen; only the non-final ones
     * can be overridden.
     */
    @Override
    public final boolean isBackEnabled() {
        return false;
    }

    @Override
    public final String getSubtitle() {
        return "";
    }

    /**
     * Among the shown subclasses, search is shown only for StorybookFragment.
     */
    @Override
    public boolean isSearchVisible() {
        return this instanceof StorybookFragment;
    }

    @Override
    public final boolean isFilterVisible() {
        return false;
    }

    @Override
    public BottomNavButton getBottomNavButton() {
        return BottomNavButton.NONE;
    }

    /**
     * The bottom navigation is hidden only for PurchasePaymentWebViewFragment and its subclasses.
     */
    @Override
    public boolean isBottomNavVisible() {
        return !(this instanceof PurchasePaymentWebViewFragment);
    }

    @Override
    public final boolean isScrollable() {
        return true;
    }

    @Override
    public ToolbarContent getToolbarContent() {
        return ToolbarContent.TITLE;
    }

    @Override
    public final boolean isCollapsed() {
        return false;
    }

    @Override
    public final LastSelectedSearchTab getLastSearchTab() {
        return LastSelectedSearchTab.WORKS;
    }

    @Override
    public final Unit clearSelection() {
        return Unit.INSTANCE;
    }

    /**
     * resetToolbar and hideKeyboard do nothing and are final, so subclasses cannot give them
     * behaviour.
     */
    @Override
    public final void resetToolbar() {
    }

    @Override
    public final void hideKeyboard() {
    }
}
