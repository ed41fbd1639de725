/*
 * Base for the page list holders: PageAdapter calls bind on each onBindViewHolder, so one holder
 * may be bound repeatedly to different items.
 */
package ru.zentevia.presentation.fragment.moneybox.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract.View.ViewData;

abstract class PageViewHolder extends RecyclerView.ViewHolder {
    public PageViewHolder(View itemView) {
        super(itemView);
        itemView.getClass();
    }

    public abstract void bind(ViewData item);
}
