/*
 * Keeps a row's title text and frame view for a RecyclerView adapter, both looked up once when the
 * holder is built.
 */
package ru.zentevia.presentation.fragment.collage.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CatalogSubsectionAdapterHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final View frame;

    public CatalogSubsectionAdapterHolder(View view) {
        super(view);
        View view2 = this.itemView;
        // These are the same title and frame ids that CatalogRubricsAdapterHolder reads. A missing
        // id leaves the field null.
        View findViewById = view2.findViewById(2131364468);
        this.title = (TextView) findViewById;
        View view3 = this.itemView;
        View findViewById2 = view3.findViewById(2131362379);
        this.frame = findViewById2;
        View view4 = this.itemView;
        view4.findViewById(2131362687);
    }
}
