/*
 * Holds a list row whose view with id progress_view, if the layout has one, is made visible as
 * soon as the holder is created.
 */
package ru.zentevia.ui.view.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;

public class ViewHolderProgress extends RecyclerView.ViewHolder {
    public ViewHolderProgress(View itemView) {
        super(itemView);
        View progressView = itemView.findViewById(R.id.progress_view);
        if (progressView != null)
        {
            progressView.setVisibility(View.VISIBLE);
        }
    }
}
