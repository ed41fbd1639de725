/*
 * Row holder that keeps the SafeDealElement given at creation together with its view.
 */
package ru.zentevia.presentation.fragment.workpage.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SafeDealHolder extends RecyclerView.ViewHolder {
    public final SafeDealElement element;

    public SafeDealHolder(View view, SafeDealElement element) {
        super(view);
        this.element = element;
    }
}
