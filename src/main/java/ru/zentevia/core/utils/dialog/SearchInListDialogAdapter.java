/*
 * RecyclerView adapter for a searchable list dialog. It keeps the full items list, a filteredItems
 * list that the rows actually show, and the current query. filteredItems starts as a copy of all
 * items, and this class never narrows it itself. Whatever changes the public query must therefore
 * also replace filteredItems and notify the adapter. Rows show the item text, with the query's
 * case-insensitive match in bold when a query is set. A click on a row goes to a
 * DispatchingClickListener built from the holder and this adapter.
 */
package ru.zentevia.core.utils.dialog;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

import unnamed.BundleFactory;
import unnamed.DispatchingClickListener;
import unnamed.ValueFunction;

public final class SearchInListDialogAdapter<T> extends RecyclerView.Adapter<SearchInListHolder> {

    public final List<T> items;

    public final ValueFunction matcher;

    /**
     * getItemCount and binding both index into this list, not into items.
     */
    public List<T> filteredItems;

    public String query;

    @Override
    public final int getItemCount() {
        return this.filteredItems.size();
    }

    @Override
    public final void onBindViewHolder(SearchInListHolder holder, int position) {
        TextView label = holder.label;
        String str = this.query;
        // When BundleFactory.length reports zero for the query, the row shows the item's plain
        // String.valueOf text with no styling.
        if (BundleFactory.length(str) == 0) {
            label.setText((CharSequence)String.valueOf(this.filteredItems.get(position)));
        } else {
            // highlight the matched part of the item in bold
            str = StringsKt.trim(String.valueOf(this.filteredItems.get(position))).toString();
            final SpannableStringBuilder spannableStringText = new SpannableStringBuilder((CharSequence)str);
            // Both strings are trimmed, and the search is case-insensitive from index 0; for
            // example, item "  Red Apple" and query "apple " give text "Red Apple", start 4 and a
            // bold span from 4 to 9.
            int startIndex =  StringsKt.indexOf((CharSequence) str, StringsKt.trim(this.query).toString(), 0, true);

            // The span length comes from the trimmed query, so it covers exactly the substring
            // found above.
            spannableStringText.setSpan(new StyleSpan(Typeface.BOLD),startIndex,startIndex + StringsKt.trim(this.query).toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            label.setText((CharSequence) spannableStringText);
        }
    }

    @Override
    public final SearchInListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View inflatedView = inflater.inflate(2131558820, parent, false);
        View v = inflatedView;
        inflatedView = Objects.requireNonNull(inflatedView);
        SearchInListHolder holder = new SearchInListHolder(inflatedView);
        // The row view gets one click listener per holder, built from this holder and adapter,
        // rather than one on each bind.
        v.setOnClickListener(new DispatchingClickListener(18, holder, this));
        return holder;
    }

    public SearchInListDialogAdapter(List<? extends T> items, ValueFunction matcher) {
        super();
        // items is stored as given, not copied.
        this.items = (List<T>)items;
        this.matcher = matcher;
        this.filteredItems = (List)EmptyList.INSTANCE;
        this.query = "";
        // toList makes a snapshot, so later changes to items do not reach filteredItems until it
        // is reassigned.
        this.filteredItems = CollectionsKt.toList(this.items);
    }
}
