/*
 * Holds the name text, clickable row layout and check image of one rubric row. Each is looked up
 * by id once per holder and kept as a weak reference, which RubricAdapter dereferences on every
 * bind.
 */
package ru.zentevia.presentation.fragment.shop.edit.rubrics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import ru.zentevia.R;

class RubricViewHolder extends RecyclerView.ViewHolder {
    public final WeakReference<TextView> nameView;
    public final WeakReference<LinearLayout> rowView;
    public final WeakReference<ImageView> checkView;

    public RubricViewHolder(View itemView) {
        super(itemView);
        this.nameView = new WeakReference<TextView>((TextView)itemView.findViewById(R.id.rubric_name));
        this.rowView = new WeakReference<LinearLayout>((LinearLayout)itemView.findViewById(R.id.rowView));
        this.checkView = new WeakReference<ImageView>((ImageView)itemView.findViewById(R.id.check_image));
    }
}
