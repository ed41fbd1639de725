/*
 * Inflates the works_search_collage layout and exposes its root LinearLayout, the nested history
 * header binding and the works RecyclerView as typed fields, so callers need no ID lookups.
 * inflate is the only way to build one, since the constructor is private.
 */
package ru.zentevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import ru.zentevia.domain.R;

import androidx.viewbinding.ViewBinding;
import unnamed.ViewAnimationHelpers;

public final class WorksSearchCollageBinding implements ViewBinding {
    public final LinearLayout root;
    public final HistoryQueriesHeaderBinding historyHeader;
    public final RecyclerView worksList;

    private WorksSearchCollageBinding(LinearLayout root, HistoryQueriesHeaderBinding historyHeader, RecyclerView worksList) {
        this.root = root;
        this.historyHeader = historyHeader;
        this.worksList = worksList;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static WorksSearchCollageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false keeps the new view detached; parent only supplies layout parameters, so
        // the caller attaches getRoot() itself.
        View v = inflater.inflate(R.layout.works_search_collage, parent, false);
        int i = R.id.history_header;
        View historyHeader = ViewBindings.findChildViewById(v, i);
        if (historyHeader != null) {
            HistoryQueriesHeaderBinding histBinding = HistoryQueriesHeaderBinding.bind(historyHeader);
            i = R.id.works_list;
            RecyclerView worksList = ViewBindings.findChildViewById(v, i);
            if (worksList != null) {
                // The cast assumes the layout's root element is a LinearLayout.
                return new WorksSearchCollageBinding((LinearLayout) v, histBinding, worksList);
            }
        }

        // i still holds the ID of the lookup that failed, e.g. R.id.works_list when the header was
        // found but the list was not, so the message names the missing view.
        ViewAnimationHelpers.throwNullPointer("Missing required view with ID: ".concat(v.getResources().getResourceName(i)));
        return null;
    }
}
