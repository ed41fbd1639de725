/*
 * Builds the brand screen's loyalty section as a vertical stack: an optional icon, then a title
 * and a horizontal works list from BrandSectionViews. The caller fills it through setTitle and
 * setIcon.
 */
package ru.zentevia.presentation.fragment.brand.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

/**
 * Brand screen loyalty section: an icon and a title over a horizontal list of works.
 */
final class LoyaltyItemsView extends LinearLayout {
    public final RecyclerView recyclerView;
    private final ImageView iconView;
    private final TextView titleView;

    public LoyaltyItemsView(Fragment fragment, Context context) {
        super(context);
        setOrientation(VERTICAL);
        iconView = new ImageView(context);
        // The icon is added before addTitle runs, so it sits above the title.
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        titleView = BrandSectionViews.addTitle(this);
        recyclerView = BrandSectionViews.addList(this, true);
        recyclerView.setAdapter(BrandSectionViews.itemsAdapter(fragment));
        // Each work card takes half the row's width, with the screen width as fallback before the
        // first measure.
        BrandSectionViews.halfWidthCards(recyclerView);
    }

    public final void setTitle(String title) {
        titleView.setText(title);
    }

    /** An empty url leaves the icon out. */
    public final void setIcon(String url) {
        // A null or empty url hides the icon and skips the Picasso load.
        iconView.setVisibility(url == null || url.isEmpty() ? GONE : VISIBLE);
        if (url != null && !url.isEmpty()) {
            Picasso.get().load(url).into(iconView);
        }
    }
}
