package ru.zentevia.presentation.fragment.brand.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Brand screen works section: a horizontal list of works and a button under it.
 */
final class WorksItemsView extends LinearLayout {
    public final RecyclerView recyclerView;
    private final TextView button;

    public WorksItemsView(Fragment fragment, Context context) {
        super(context);
        setOrientation(VERTICAL);
        recyclerView = BrandSectionViews.addList(this, true);
        recyclerView.setAdapter(BrandSectionViews.itemsAdapter(fragment));
        BrandSectionViews.halfWidthCards(recyclerView);
        button = BrandSectionViews.addButton(this);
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
