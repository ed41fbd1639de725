/*
 * Hosts the rubric picker screen. onCreateView inflates the layout and builds a Rubrics view
 * around it, passing a MultiplexedCallback that carries this fragment and the MainActivity to the
 * adapter's click handling. The public fields are state that RubricAdapter's listener and its
 * back-press delegate read and write. sections is the top-level list to return to, selectedSection
 * is the opened parent, and inSubSection tells whether a child level is showing. The ToolbarHost
 * overrides give a fixed setup with a title, search and bottom navigation. onDestroyView dismisses
 * the loading dialog that Rubrics shows when it is created.
 */
package ru.zentevia.presentation.fragment.shop.edit.rubrics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.common.fragmentCallback.BottomNavButton;
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab;
import ru.zentevia.common.fragmentCallback.ToolbarContent;
import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEditSection;

import unnamed.MultiplexedCallback;
import unnamed.RubricsLoadListener;
import unnamed.ToolbarHost;

public class RubricEditFragment extends Fragment implements ToolbarHost {
    public Rubrics rubrics;
    /**
     * Restored by the back-press delegate through setSections, which copies it; it has to be
     * non-null by the time back is pressed inside a level.
     */
    public ArrayList<EntityWorkForEditSection> sections;
    public boolean inSubSection = false;
    public EntityWorkForEditSection selectedSection;

    @Override
    public final boolean isBackEnabled() {
        return false;
    }

    @Override
    public final boolean isSearchVisible() {
        return true;
    }

    @Override
    public final boolean isFilterVisible() {
        return false;
    }

    @Override
    public final BottomNavButton getBottomNavButton() {
        return BottomNavButton.NONE;
    }

    @Override
    public final boolean isScrollable() {
        return true;
    }

    @Override
    public final String resolveTitle(Context context) {
        return context.getString(2131953355);
    }

    @Override
    public final LastSelectedSearchTab getLastSearchTab() {
        return LastSelectedSearchTab.WORKS;
    }

    @Override
    public final void resetToolbar() {}

    @Override
    public final boolean isCollapsed() {
        return false;
    }

    @Override
    public final boolean isBottomNavVisible() {
        return true;
    }

    @Override
    public final ToolbarContent getToolbarContent() {
        return ToolbarContent.TITLE;
    }

    @Override
    public final String getSubtitle() {
        return "";
    }

    @Override
    public final Unit clearSelection() {
        return Unit.INSTANCE;
    }

    @Override
    public final void hideKeyboard() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires MainActivity as host; the click listener casts the same activity
        // again.
        MainActivity activity = (MainActivity) this.getActivity();
        View view = inflater.inflate(2131558669, container, false);
        this.rubrics = new Rubrics(activity, this.getArguments(), view, new MultiplexedCallback(15, this, activity));

        // RubricsHandler gets the fragment and an empty load listener; the instance is not kept in
        // a field here.
        new RubricsHandler(this, new RubricsLoadListener() {
        });
        return view;
    }

    @Override
    public final void onDestroyView() {
        // Rubrics shows its dialog as soon as it is constructed; dismissing it here stops a
        // still-showing dialog from outliving the view.
        if (this.rubrics != null && this.rubrics.progressDialog != null && this.rubrics.progressDialog.isShowing()) {
            this.rubrics.progressDialog.dismiss();
        }
        super.onDestroyView();
    }

}
