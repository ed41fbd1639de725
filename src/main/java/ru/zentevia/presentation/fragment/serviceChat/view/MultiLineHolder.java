/*
 * Plain holder that keeps the TextView for one line.
 */
package ru.zentevia.presentation.fragment.serviceChat.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class MultiLineHolder extends RecyclerView.ViewHolder {

    public final View view;

    public MultiLineHolder(View view) {
        super(view);
        this.view = view;
    }
}
