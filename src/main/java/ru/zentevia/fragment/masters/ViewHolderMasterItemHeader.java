/*
 * Holds the header row of the masters list and its "found" count text.
 */
package ru.zentevia.fragment.masters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import ru.zentevia.R;

class ViewHolderMasterItemHeader extends RecyclerView.ViewHolder {

    protected WeakReference<TextView> total;


    protected ViewHolderMasterItemHeader(View itemView) {
        super(itemView);
        // The holder's itemView keeps the text view alive, so get() returns it for as long as this
        // holder is in use.
        this.total  = new WeakReference<TextView>((TextView) itemView.findViewById(R.id.found));
    }
}
