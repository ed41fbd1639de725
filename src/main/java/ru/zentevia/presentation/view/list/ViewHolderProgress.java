/*
 * Holder for a loading row that makes its progress view visible when created, skipping this if the
 * layout has none.
 */
package ru.zentevia.presentation.view.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.R;

public class ViewHolderProgress extends RecyclerView.ViewHolder {

    public ViewHolderProgress(View view) {
        super(view);
        View progressView = view.findViewById(R.id.progressView);
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
    }
}
