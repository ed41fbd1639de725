package ru.zentevia.presentation.fragment.brand.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.ReviewListener;

/**
 * Brand screen reviews section: a title, a horizontal list of reviews and a button under them. The
 * view is its adapter's listener, so a review's holder finds its item through items.
 */
final class ReviewsView extends LinearLayout implements ReviewListener {
    public final Fragment fragment;
    public final List<ReviewOnBrandStoryItemData> items = new ArrayList<>();
    public final RecyclerView recyclerView;
    private final TextView titleView;
    private final TextView button;

    public ReviewsView(Fragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
        setOrientation(VERTICAL);
        titleView = BrandSectionViews.addTitle(this);
        recyclerView = BrandSectionViews.addList(this, true);
        recyclerView.setAdapter(new ReviewOnBrandStoryAdapter(context, items, this));
        button = BrandSectionViews.addButton(this);
    }

    public final void setTitle(String title) {
        titleView.setText(title);
    }

    public final void setButtonText(String text) {
        button.setText(text);
    }

    /** A static action (template action id -1) leads nowhere, so the button is hidden. */
    public final void setUseStaticAction(boolean useStaticAction) {
        button.setVisibility(useStaticAction ? GONE : VISIBLE);
    }

    public final void setButtonPressed(Function0<Unit> pressed) {
        button.setOnClickListener(v -> pressed.invoke());
    }
}
