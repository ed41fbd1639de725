/*
 * Binds one message entity to a ServiceMessageView: it replaces the view's inner item list,
 * refreshes its adapter, and sets the date, the preview text and the collapsed state from the
 * entity's meta info.
 */
package ru.zentevia.presentation.fragment.serviceChat.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.zentevia.presentation.fragment.serviceChat.Contract;

final class MessageViewHolder extends ViewHolder {

    public final View view;

    public MessageViewHolder(View view) {
        super(view);
        this.view = view;
    }

    @Override
    public final void bind(Contract.View.MessageEntity entity) {
        ServiceMessageView serviceView = (ServiceMessageView) view;
        Contract.Model.MessageMetaInfo metaInfo = entity.getMeta();
        // Holders are reused, so the old items are cleared first. Without that, a reused view
        // would show the previous message's items too.
        serviceView.getMessages().clear();
        serviceView.getMessages().addAll(entity.getContent());

        RecyclerView.Adapter adapter = serviceView.getRecyclerView().getAdapter();
        if (adapter != null) {
            // Redraws the whole inner list, because its items were replaced in place. If the inner
            // view has no adapter yet, this step is skipped.
            adapter.notifyDataSetChanged();
        }

        serviceView.getTitleView().setText(metaInfo.getDateSend());
        serviceView.getToggleText().setText(metaInfo.getTextPreview());
        // The collapsed state is reset on every bind from the message's default, so a reused view
        // does not keep the previous message's state.
        serviceView.setCollapsed(metaInfo.getDefault_collapsed());
    }
}
