/*
 * Base RecyclerView holder for service chat rows; each subclass fills its item view from a single
 * message entity in bind.
 */
package ru.zentevia.presentation.fragment.serviceChat.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.presentation.fragment.serviceChat.Contract;

public abstract class ViewHolder extends RecyclerView.ViewHolder
{
    public ViewHolder(View itemView)
    {
        super(itemView);
    }

    /**
     * Called with the entity for the row being shown; each implementation decides how to cast and
     * display it.
     */
    public abstract void bind(Contract.View.MessageEntity messageEntity);
}
