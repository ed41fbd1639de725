/*
 * Shows the chat's message entities. Every row is a ServiceMessageView built in code and bound
 * through MessageViewHolder.
 */
package ru.zentevia.presentation.fragment.serviceChat.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Objects;

import ru.zentevia.presentation.fragment.serviceChat.Contract;

public final class ServiceFragmentAdapter extends RecyclerView.Adapter<ViewHolder> {

    /**
     * The same list instance the caller holds, so outside changes appear after a notify call.
     */
    public final List messages;

    public ServiceFragmentAdapter(List<Contract.View.MessageEntity> messages) {
        super();
        this.messages = messages;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single view type, so viewType is ignored and every row gets the same
        // full-width, wrap-height view.
        View view = new ServiceMessageView(Objects.requireNonNull(parent.getContext()));
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return new MessageViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        // The cast assumes every entry is a MessageEntity.
        holder.bind((Contract.View.MessageEntity) this.messages.get(position));
    }

    @Override
    public final int getItemCount() {
        return messages.size();
    }

    @Override
    public final void onViewRecycled(ViewHolder holder) {
    }

}
