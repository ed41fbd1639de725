/*
 * Holds the end footer row shown after the last message when not loading; nothing is bound to it.
 */
package ru.zentevia.presentation.fragment.chat.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolderBottomEnd extends RecyclerView.ViewHolder {

    public ViewHolderBottomEnd(View itemView) {
        super(itemView);
        itemView.getClass();
    }

}
