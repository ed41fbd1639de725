/*
 * Holds the progress footer row used while the adapter's loading flag is set; nothing is bound to
 * it.
 */
package ru.zentevia.presentation.fragment.chat.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolderProgress extends RecyclerView.ViewHolder {

    public ViewHolderProgress(View view) {
        super(view);
        view.getClass();
    }
}
