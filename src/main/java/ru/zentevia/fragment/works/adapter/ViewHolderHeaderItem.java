/*
 * Holds the header row's found-count text view behind a weak reference; get() returns null once
 * the view has been garbage collected.
 */
package ru.zentevia.fragment.works.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import ru.zentevia.R;

public class ViewHolderHeaderItem extends RecyclerView.ViewHolder {

    public WeakReference<TextView> foundCount;

    public ViewHolderHeaderItem(View itemView) {
        super(itemView);
        this.foundCount = new WeakReference<>((TextView) itemView.findViewById(R.id.found));
    }
}
