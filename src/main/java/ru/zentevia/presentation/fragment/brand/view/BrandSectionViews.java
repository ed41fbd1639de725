package ru.zentevia.presentation.fragment.brand.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.brand.adapter.BrandStoryItemsAdapter;

import unnamed.AppHelpers;

/**
 * Builds the parts the brand screen's section views share: a title, a list and a button, each
 * added to the section in turn.
 */
final class BrandSectionViews {
    private BrandSectionViews() {}

    static TextView addTitle(LinearLayout section) {
        TextView title = new TextView(section.getContext());
        int padding = AppHelpers.dpToPx(16.0f);
        title.setPadding(padding, padding, padding, 0);
        title.setTextSize(18.0f);
        section.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return title;
    }

    static RecyclerView addList(LinearLayout section, boolean horizontal) {
        Context context = section.getContext();
        // a section spans the brand page's width, so the cards of its list are measured at full width from the first pass
        section.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, horizontal ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false));
        list.setNestedScrollingEnabled(false);
        section.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return list;
    }

    static TextView addButton(LinearLayout section) {
        TextView button = new TextView(section.getContext());
        int padding = AppHelpers.dpToPx(16.0f);
        button.setPadding(padding, padding, padding, padding);
        button.setGravity(Gravity.CENTER);
        section.addView(button, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return button;
    }

    /**
     * The work cards of a horizontal row take half of its width, as a cell of the two-column works grids: the card
     * fills its parent's width, and its photo is sized for half the screen (PreviewSliderWorkImagesAdapter).
     */
    static void halfWidthCards(RecyclerView list) {
        list.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                // attached before it is measured; the layout manager knows the row's width from the first measure pass
                int width = list.getLayoutManager().getWidth();
                view.getLayoutParams().width = (width > 0 ? width : list.getResources().getDisplayMetrics().widthPixels) / 2;
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    /** The works adapter of the loyalty and works sections; the sections route no item event. */
    static BrandStoryItemsAdapter itemsAdapter(Fragment fragment) {
        return new BrandStoryItemsAdapter(fragment,
                (adapter, position, info) -> Unit.INSTANCE,
                (adapter, position, info) -> Unit.INSTANCE,
                (adapter, position, info) -> Unit.INSTANCE,
                (adapter, itemId) -> Unit.INSTANCE);
    }
}
