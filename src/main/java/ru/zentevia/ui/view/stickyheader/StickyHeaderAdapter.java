/*
 * Declares how an adapter supplies sticky headers: a long ID for each item position, plus creation
 * and binding of a header view holder of type T.
 */
package ru.zentevia.ui.view.stickyheader;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {

    long getHeaderId(int position);

    T onCreateHeaderViewHolder(ViewGroup parent, int stringExtra);

    void onBindHeaderViewHolder(T viewholder, int position);

}
