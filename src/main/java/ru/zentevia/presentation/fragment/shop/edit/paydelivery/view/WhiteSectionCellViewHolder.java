/*
 * Builds a white-section row by filling its LinearLayout container with one view per cell, in list
 * order. For each cell, the cell type's id picks a view factory from a ViewParserFactory created
 * on each bind. That factory then creates the cell's view in the row's context.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.parser.ViewParserFactory;

import unnamed.CellItem;
import unnamed.ViewFactory;

final class WhiteSectionCellViewHolder extends PayDeliveryCellViewHolder {
    public final LinearLayout container;

    public WhiteSectionCellViewHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.container);
        this.container = (LinearLayout) findViewById;
    }

    @Override // ru.zentevia.presentation.fragment.shop.edit.paydelivery.view.PayDeliveryCellViewHolder
    public void bindSections(List<? extends CellItem> items) {
        // Holders are reused for other rows, so views from the previous bind are removed before
        // the new cells are added.
        this.container.removeAllViewsInLayout();
        ViewParserFactory viewParserFactory = new ViewParserFactory();
        for (CellItem cellItem : items) {
            // viewParsers is keyed by the cell type's id. A type with no entry gives no factory
            // and leaves view null.
            ViewFactory viewFactory = (ViewFactory) viewParserFactory.viewParsers.get(cellItem.getType().getId());
            View view;
            if (viewFactory != null) {
                Context context = this.itemView.getContext();
                view = viewFactory.createView(cellItem, context);
            } else {
                view = null;
            }
            this.container.addView(view);
        }
    }
}
