/*
 * Base for a sort control that draws its options from a string-array resource and its current
 * choice from a PagedCursor selector. The constructor stores its inputs and builds dropdown items
 * from the array, marking the selector's position. It then looks up the sort button and, if
 * present, shows it with the selector's offset as its text and attaches an ActionClickListener
 * that receives this object. Subclasses supply getItemText to give the label for an index.
 */
package ru.zentevia.presentation.fragment.deals.filter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.advertising.confirmPayment.DropdownView;

import unnamed.ActionClickListener;
import unnamed.PagedCursor;
import unnamed.ValueFunction;

public abstract class FilterViewModel {

    public final Button button;

    public final ValueFunction callbacks;

    public final Context context;
    public final int dropdownArrayRes;

    public final Resources resources;

    /**
     * Unlike the other fields this one is not final, so the selector can be replaced after
     * construction.
     */
    public PagedCursor selector;

    public FilterViewModel(PagedCursor pagedCursor, int i, Context context, View view, ValueFunction callbacks) {
        this.selector = pagedCursor;
        this.dropdownArrayRes = i;
        this.context = context;
        this.callbacks = callbacks;
        // Resources are fetched once here and kept for subclasses and callers.
        Resources resources = context.getResources();
        this.resources = resources;
        createDropdownItems(this.context, this.selector, i);
        Button button = (Button) view.findViewById(R.id.deals_sort_button);
        this.button = button;
        // The sort button is optional in the layout (the purchases list has none). Without it, no
        // label or click listener is set.
        if (button != null) {
            button.setText(this.selector.getOffset());
            button.setVisibility(View.VISIBLE);
        }
        if (button != null) {
            button.setOnClickListener(new ActionClickListener(this, 22));
        }
    }

    /**
     * Builds one DropdownItem per array entry, in array order, with the entry's index as its
     * string id and a trailing 0. For a three-entry array and selector position 1, the ids are
     * "0", "1" and "2", and only "1" is selected. A position outside the array selects none.
     */
    public static ArrayList createDropdownItems(Context context, PagedCursor pagedCursor, int i) {
        int position = pagedCursor.getPosition();
        CharSequence[] textArray = context.getResources().getTextArray(i);
        ArrayList arrayList = new ArrayList();
        int length = textArray.length;
        for (int i2 = 0; i2 < length; i2++) {
            CharSequence item = textArray[i2];
            // the entry at the selector's position is marked as selected
            arrayList.add(new DropdownView.DropdownItem(String.valueOf(i2), position == i2, item.toString(), 0));
        }
        return arrayList;
    }

    /**
     * The index is meant to point into the same array the dropdown was built from.
     */
    public abstract CharSequence getItemText(Resources resources, int index);
}
