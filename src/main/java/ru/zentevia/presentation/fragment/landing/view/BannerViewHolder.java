/*
 * Fills a BannerView from a BannerData item and wires its container and button taps to the action
 * dispatcher through two ActionCallback instances, kind 0 for the container and kind 1 for the
 * button.
 */
package ru.zentevia.presentation.fragment.landing.view;

import kotlin.jvm.functions.Function2;
import android.view.View;

import ru.zentevia.presentation.fragment.landing.model.BannerData;
import ru.zentevia.presentation.fragment.landing.model.ButtonParams;

import ru.zentevia.presentation.fragment.landing.model.ViewData;

final class BannerViewHolder extends ItemsViewHolder {

    public static final int INIT_MARKER;
    public final View itemView;

    static {
        INIT_MARKER = 0;
    }

    public BannerViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }

    @Override
    public void bind(ViewData dataModel, Function2 actionDispatcher) {
        try {
            // Any other view or item type throws a plain Exception, which sneakyThrow rethrows
            // without declaring it.
            if (!(this.itemView instanceof BannerView) || !(dataModel instanceof BannerData)) {
                throw new Exception();
            }
            BannerView view = (BannerView) this.itemView;
            BannerData data = (BannerData) dataModel;
            ButtonParams buttonParams = data.buttonParams;
            view.setTitle(data.text);
            view.setDescription(data.substring);
            // When buttonParams is null, this call sets neither the button colour nor its text, so
            // the view keeps whatever it already showed.
            if (buttonParams != null) {
                view.setButtonColor(buttonParams.color);
                view.setButtonText(buttonParams.text);
            }
            view.setContainerImageUrl(data.imageLink);
            // New callbacks are made on each bind and are tied to the dispatcher given in this
            // call.
            view.setOnContainerClicked(new ActionCallback(actionDispatcher, 0));
            view.setOnButtonClicked(new ActionCallback(actionDispatcher, 1));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
