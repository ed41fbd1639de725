/*
 * Binds an image item by loading its URL with Glide into the holder's view.
 */
package ru.zentevia.presentation.fragment.serviceChat.view;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import kotlin.KotlinNothingValueException;

import ru.zentevia.presentation.fragment.serviceChat.Contract;

import unnamed.CommonUtils2;
import unnamed.ServiceChatItem;

final class ImageViewHolder extends MessageAbstractViewHolder {
    public final View view;

    public ImageViewHolder(View view) {
        super(view);
        this.view = view;
    }

    @Override
    public final void bind(ServiceChatItem item) {
        // Any item that is not ImageViewData fails through the class cast helper. The
        // KotlinNothingValueException is thrown only if that helper returns.
        if (!(item instanceof Contract.View.ImageViewData)) {
            CommonUtils2.throwClassCastError(item.getClass(), Contract.View.ImageViewData.class);
            throw new KotlinNothingValueException();
        }

        // The cast requires the holder's view to be an ImageView. Glide ties the request to that
        // view's context.
        Glide.with((view).getContext()).load(((Contract.View.ImageViewData) item).getImageUrl()).into(((ImageView) view));
    }
}
