/*
 * Holds references to a row's title text, image and frame view for a RecyclerView adapter, each
 * found once when the holder is created.
 */
package ru.zentevia.presentation.fragment.collage.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CatalogRubricsAdapterHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final ImageView image;
    public final View frame;

    public CatalogRubricsAdapterHolder(View view) {
        super(view);
        View view2 = this.itemView;
        // These title and frame ids are the same ones CatalogSubsectionAdapterHolder uses. An id
        // absent from the layout leaves the field null, and a view of the wrong type makes the
        // cast throw.
        View findViewById = view2.findViewById(2131364468);
        this.title = (TextView) findViewById;
        View view3 = this.itemView;
        View findViewById2 = view3.findViewById(2131363055);
        this.image = (ImageView) findViewById2;
        View view4 = this.itemView;
        View findViewById3 = view4.findViewById(2131362379);
        this.frame = findViewById3;
    }
}
