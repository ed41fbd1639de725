/*
 * Base holder that lets an adapter bind any ServiceChatItem through one bind call.
 */
package ru.zentevia.presentation.fragment.serviceChat.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.ServiceChatItem;

public abstract class MessageAbstractViewHolder extends RecyclerView.ViewHolder {

    public MessageAbstractViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(ServiceChatItem item);
}
