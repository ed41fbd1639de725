/*
 * Shows a screen of legal and help entries. onCreateView inflates the layout, keeps the host
 * activity and attaches one shared click listener to five rows. The listener picks an action by
 * view id: it shows a disclaimer through HelpUtils, pushes a DisclaimerFragment through
 * mainActivity, opens the privacy policy, or opens a FAQ page through NavigationEvent. The
 * ToolbarHost overrides return fixed values, so the toolbar and bottom navigation look the same
 * every time this screen is shown.
 */
package ru.zentevia.presentation.fragment.rules;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.common.fragmentCallback.BottomNavButton;
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab;
import ru.zentevia.common.fragmentCallback.ToolbarContent;
import ru.zentevia.core.utils.HelpUtils;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.presentation.fragment.disclaimers.DisclaimerFragment;
import ru.zentevia.presentation.fragment.disclaimers.DisclaimerType;
import ru.zentevia.presentation.fragment.faq.FaqPageFragment;

import unnamed.ToolbarHost;

public class RulesFragment extends Fragment implements ToolbarHost {

    /**
     * Set in onCreateView by casting getActivity(), so a host that is not a MainActivity fails
     * there with ClassCastException. The rules and terms branches use it to push fragments.
     */
    public MainActivity mainActivity;

    public View rootView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(2131558670, container, false);

        mainActivity = (MainActivity) getActivity();
        // The listener is only attached here, so any click arrives after mainActivity has been
        // assigned.
        rootView.findViewById(R.id.faq_disclaimer).setOnClickListener(clickListener);
        rootView.findViewById(R.id.rules).setOnClickListener(clickListener);
        rootView.findViewById(R.id.terms).setOnClickListener(clickListener);
        rootView.findViewById(R.id.data_policy).setOnClickListener(clickListener);
        rootView.findViewById(R.id.recommendation_technologies).setOnClickListener(clickListener);
        return rootView;
    }

    /**
     * One listener serves all five rows and compares the clicked view's id against each row id in
     * turn. The rules and terms branches differ only in the DisclaimerType code they pass under
     * the "disclaimer_type" key.
     */
    public final View.OnClickListener clickListener = view -> {
        if (view.getId() == R.id.faq_disclaimer) {
            HelpUtils.Companion companion = HelpUtils.Companion;
            companion.showRulesDisclaimer();
            return;
        }
        if (view.getId() == R.id.rules) {
            Bundle bundle = new Bundle();
            bundle.putInt("disclaimer_type", DisclaimerType.RIGHTS.code);
            Fragment fragment = new DisclaimerFragment();
            fragment.setArguments(bundle);
            mainActivity.addFragment(fragment);
            return;
        }

        // This branch has no return, but the checks after it compare against other ids, so no
        // second branch runs for the same click.
        if (view.getId() == R.id.terms) {
            Bundle bundle = new Bundle();
            bundle.putInt("disclaimer_type", DisclaimerType.TERMS.code);
            Fragment fragment = new DisclaimerFragment();
            fragment.setArguments(bundle);
            mainActivity.addFragment(fragment);
        }

        if (view.getId() == R.id.data_policy) {
            HelpUtils.Companion companion = HelpUtils.Companion;
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the click arrives.
            companion.showPrivacyPolicy(requireContext());
        }

        if (view.getId() == R.id.recommendation_technologies) {
            Context context = requireContext();
            Bundle bundle = new Bundle();
            // The page id and its localized title go in as arguments, under keys taken from
            // FaqPageFragment's companion. This page opens through NavigationEvent, not
            // mainActivity.
            bundle.putString(FaqPageFragment.Companion.getIdKey(), "personal_recommendation");
            bundle.putString(FaqPageFragment.Companion.getTitleKey(), context.getString(2131953361));
            Fragment fragment = new FaqPageFragment();
            fragment.setArguments(bundle);
            NavigationEvent.INSTANCE.openFragment(fragment);
        }
    };

    /**
     * The toolbar answers from here on are constants: not collapsed, search and bottom navigation
     * visible, scrollable, no filter, no back button.
     */
    @Override
    public final boolean isCollapsed() {
        return false;
    }

    @Override
    public final void resetToolbar() {
    }

    @Override
    public final boolean isSearchVisible() {
        return true;
    }

    @Override
    public final boolean isBottomNavVisible() {
        return true;
    }

    @Override
    public final boolean isScrollable() {
        return true;
    }

    @Override
    public final boolean isFilterVisible() {
        return false;
    }

    @Override
    public final LastSelectedSearchTab getLastSearchTab() {
        return LastSelectedSearchTab.WORKS;
    }

    @Override
    public final boolean isBackEnabled() {
        return false;
    }

    @Override
    public final void hideKeyboard() {
    }

    /**
     * No bottom navigation button is tied to this screen.
     */
    @Override
    public final BottomNavButton getBottomNavButton() {
        return BottomNavButton.NONE;
    }

    /**
     * Looked up through the given context, so the title follows that context's locale.
     */
    @Override
    public final String resolveTitle(Context context) {
        return context.getString(2131953364);
    }

    @Override
    public final ToolbarContent getToolbarContent() {
        return ToolbarContent.TITLE;
    }

    @Override
    public final String getSubtitle() {
        return "";
    }

    /**
     * There is no selection to clear, and the Kotlin function type needs a return value, so this
     * returns the Unit singleton.
     */
    @Override
    public final Unit clearSelection() {
        return Unit.INSTANCE;
    }

}
