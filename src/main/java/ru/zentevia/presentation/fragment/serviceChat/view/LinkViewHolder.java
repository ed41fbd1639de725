/*
 * Binds a link item to a ButtonView: it sets the button's text and colors and a press action built
 * from the item.
 */
package ru.zentevia.presentation.fragment.serviceChat.view;

import android.view.View;

import kotlin.KotlinNothingValueException;

import ru.zentevia.presentation.fragment.serviceChat.Contract;

import unnamed.CommonUtils2;
import unnamed.ServiceChatItem;

final class LinkViewHolder extends MessageAbstractViewHolder {

    public final View view;

    public static final int DEFAULT_INDEX = 0;

    public LinkViewHolder(View view) {
        super(view);
        this.view = view;
    }

    @Override
    public final void bind(ServiceChatItem item) {
        // Any item that is not LinkViewData fails through the class cast helper, and falls through
        // to KotlinNothingValueException if that helper returns.
        if (!(item instanceof Contract.View.LinkViewData)) {
            CommonUtils2.throwClassCastError(item.getClass(), Contract.View.LinkViewData.class);
            throw new KotlinNothingValueException();
        }
        ButtonView buttonView = (ButtonView) view;
        // Only text, color and textColor reach the button. The press is handled separately by
        // LinkViewAction, which is given the whole item.
        buttonView.setLink(
                new ButtonView.LinkItem(
                        ((Contract.View.LinkViewData) item).getText(),
                        ((Contract.View.LinkViewData) item).getColor(),
                        ((Contract.View.LinkViewData) item).getTextColor()
                )
        );

        buttonView.setOnPressed(new LinkViewAction(item));
    }
}
