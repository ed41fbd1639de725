/*
 * Wraps a vertical RecyclerView, built in code, around an UpListCompilationAdapter. setUpListCards
 * keeps the given list and copies its items into the adapter's own list, then asks for a full
 * rebind, so the rows show the last list set. Each constructor repeats the same setup and also
 * forces this view to full width and content height.
 */
package ru.zentevia.presentation.fragment.moneybox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class UpListCompilationView extends FrameLayout {

    /**
     * Created with an empty ArrayList that setUpListCards changes in place; the adapter is never
     * replaced.
     */
    public final UpListCompilationAdapter adapter;

    /**
     * The list last passed to setUpListCards, starting as the empty list; the adapter's items are
     * a separate list filled from it.
     */
    @NonNull
    public List<UpListDataModel> upListCards;

    public UpListCompilationView(@NonNull Context context) {
        super(context);
        adapter = new UpListCompilationAdapter(new ArrayList<>());
        RecyclerView listView =  new RecyclerView(this.getContext());
        listView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        listView.setAdapter(adapter);
        // Orientation 1 is LinearLayoutManager.VERTICAL and false keeps the normal order, so the
        // first card is at the top.
        listView.setLayoutManager(new LinearLayoutManager(listView.getContext(), 1, false));
        upListCards = EmptyList.INSTANCE;
        // These params replace any that attrs would have given this view.
        this.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        this.addView(listView);
    }

    public UpListCompilationView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        adapter = new UpListCompilationAdapter(new ArrayList<>());
        RecyclerView listView =  new RecyclerView(this.getContext());
        listView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        listView.setAdapter(adapter);
        listView.setLayoutManager(new LinearLayoutManager(listView.getContext(), 1, false));
        upListCards = EmptyList.INSTANCE;
        this.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        this.addView(listView);
    }

    public UpListCompilationView(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        adapter = new UpListCompilationAdapter(new ArrayList<>());
        RecyclerView listView =  new RecyclerView(this.getContext());
        listView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        listView.setAdapter(adapter);
        listView.setLayoutManager(new LinearLayoutManager(listView.getContext(), 1, false));
        upListCards = EmptyList.INSTANCE;
        this.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        this.addView(listView);
    }

    @NonNull
    public final List<UpListDataModel> getUpListCards() {
        return upListCards;
    }

    public final void setUpListCards(@NonNull List<UpListDataModel> value) {
        upListCards = value;
        // Clearing first makes the adapter hold exactly the new items: after five cards, setting
        // three leaves three rows, and an empty list leaves none. Later changes to the passed list
        // reach the rows only through another call.
        adapter.items.clear();
        adapter.items.addAll(value);
        adapter.notifyDataSetChanged();
    }
}
