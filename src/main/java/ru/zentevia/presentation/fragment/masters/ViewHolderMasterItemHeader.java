/*
 * Keeps a weak reference to the header's title view, which MastersAdapter casts to TextView and
 * fills with the master count.
 */
package ru.zentevia.presentation.fragment.masters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import ru.zentevia.R;

class ViewHolderMasterItemHeader extends RecyclerView.ViewHolder {

    public final WeakReference titleView;

    public ViewHolderMasterItemHeader(View itemView) {
        super(itemView);
        this.titleView = new WeakReference(itemView.findViewById(R.id.masters_header));
    }

}
