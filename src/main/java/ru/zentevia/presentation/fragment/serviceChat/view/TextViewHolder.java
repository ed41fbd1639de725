/*
 * Binds text-type service chat entries to a titled multi-line text view. The item is checked to be
 * text view data, its title is set, and the text of every item is collected in order into a list
 * handed to the view.
 */
package ru.zentevia.presentation.fragment.serviceChat.view;

import android.view.View;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import ru.zentevia.presentation.fragment.serviceChat.Contract;

import unnamed.CommonUtils2;
import unnamed.ServiceChatItem;

final class TextViewHolder extends MessageAbstractViewHolder
{
    public final View itemView;

    public TextViewHolder(View itemView)
    {
        super(itemView);
        this.itemView = itemView;
    }

    @Override
    public final void bind(ServiceChatItem messageEntity)
    {
        if (!(messageEntity instanceof Contract.View.TextViewData)) {
            // Any other item type is reported through CommonUtils2, and the throw that follows
            // ends the method, so binding never continues with the wrong data.
            CommonUtils2.throwClassCastError(messageEntity.getClass(), Contract.View.TextViewData.class);
            throw null;
        }

        Contract.View.TextViewData data = (Contract.View.TextViewData) messageEntity;
        // The holder's root view must itself be a MultiTextViewWithTitle; any other layout fails
        // this cast.
        MultiTextViewWithTitle titledView = (MultiTextViewWithTitle) this.itemView;
        titledView.setTitle(data.getTitle());
        Iterable<Contract.View.TextItem> items = data.getItems();
        // Pre-sizes the list to the item count, or to 10 when the items are not a Collection.
        ArrayList<String> texts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

        for (Contract.View.TextItem item : items) {
            texts.add(item.getText());
        }
        titledView.setText(new ArrayList<>(texts));
    }
}
