/*
 * Builds the rubric list UI for one screen. It finds the RecyclerView and breadcrumb text in the
 * given root view, attaches a RubricAdapter with a linear layout and divider decoration, and shows
 * a progress dialog at once. showBreadcrumbs dismisses that dialog and fills the breadcrumb line
 * from the parent_rubric argument. setSections swaps the adapter's list and scrolls back to the
 * top. The listener, activity and SpecialRubrics instance are read back by the adapter's click
 * handler.
 */
package ru.zentevia.presentation.fragment.shop.edit.rubrics;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.workforedit.EntityWorkForEditSection;
import ru.zentevia.core.utils.StringUtils;
import ru.zentevia.presentation.fragment.feed.ListViewDecorator;
import ru.zentevia.presentation.fragment.shop.edit.SpecialRubrics;

import unnamed.EventListener2;

class Rubrics {
    public final Activity activity;
    public final Bundle arguments;
    public final RecyclerView recyclerView;
    public final TextView breadcrumbsView;
    public final RubricAdapter adapter;
    public final ProgressDialog progressDialog;
    public final EventListener2 listener;
    public final SpecialRubrics specialRubrics;

    public Rubrics(Activity activity, Bundle args, View rootView, EventListener2 listener) {
        this.specialRubrics = (SpecialRubrics.Companion.getInstance(activity));
        this.activity = activity;
        this.arguments = args;
        this.listener = listener;
        this.recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        this.breadcrumbsView = (TextView) rootView.findViewById(R.id.breadcrumbs);
        // The adapter reaches this object again through RubricsCallback, so clicks can use its
        // listener, activity and special rubric data.
        this.adapter = new RubricAdapter(this.activity, this.arguments, new RubricsCallback(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
        this.recyclerView.addItemDecoration(new ListViewDecorator());
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.setAdapter(this.adapter);
        this.progressDialog = new ProgressDialog(this.activity);
        this.progressDialog.setMessage(this.activity.getString(2131953217));
        this.progressDialog.setIndeterminateDrawable(this.activity.getDrawable(2131231568));
        this.progressDialog.setIndeterminate(true);
        // The user cannot dismiss it; showBreadcrumbs and RubricEditFragment.onDestroyView close
        // it.
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }

    public final void showBreadcrumbs() {
        TextView breadcrumbsView;
        // All work happens only while the dialog is showing, so a second call does nothing.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
            this.breadcrumbsView.setVisibility(View.VISIBLE);
            Object parentRubric = this.arguments.getSerializable("parent_rubric");

            // parent_rubric must hold an EntityWorkForEditSection. Example: a saved path Knitting
            // then Hats shows as "Knitting > Hats"; an empty path leaves the breadcrumb text
            // unchanged.
            List<EntityWorkForEditSection> rubricsBreadCrumbs = ((EntityWorkForEditSection)(parentRubric)).getRubricsBreadCrumbs();
            if (!rubricsBreadCrumbs.isEmpty()) {
                breadcrumbsView = this.breadcrumbsView;
                ArrayList<String> titles = new ArrayList<>();
                Iterator<EntityWorkForEditSection> iterator = rubricsBreadCrumbs.iterator();

                while (iterator.hasNext()) {
                    EntityWorkForEditSection section = iterator.next();
                    titles.add(section.getSectionName());
                }

                breadcrumbsView.setText(StringUtils.getDelimitedString(titles, " > "));
            }
        }
    }

    public final void setSections(ArrayList<EntityWorkForEditSection> sections) {
        // Posted rather than called, so the scroll runs on a later pass of the view's queue, after
        // the new data below is applied.
        this.recyclerView.post(new ScrollToTopTask(this));
        RubricAdapter rubricAdapter = this.adapter;
        // Stores a copy, so later edits to the caller's list do not change rows without a notify.
        rubricAdapter.sections = new ArrayList<>(sections);
        rubricAdapter.notifyDataSetChanged();
    }

}
