/*
 * Binds a BannerCompilationData item to a BannerCompilationView and sends taps on its banners to
 * the action dispatcher as BANNER_COMPILATION_ITEM_CLICK.
 */
package ru.zentevia.presentation.fragment.landing.view;

import kotlin.jvm.functions.Function2;
import android.view.View;

import ru.zentevia.presentation.fragment.landing.model.BannerCompilationData;

import ru.zentevia.presentation.fragment.landing.model.ViewData;

final class BannerCompilationViewHolder extends ItemsViewHolder {

    public static final int INIT_MARKER;
    public final View itemView;

    static {
        INIT_MARKER = 0;
    }

    public BannerCompilationViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }

    @Override
    public void bind(ViewData dataModel, Function2 actionDispatcher) {
        try {
            // A view or item of any other type throws a plain Exception, which sneakyThrow passes
            // on without declaring it.
            if (!(this.itemView instanceof BannerCompilationView) || !(dataModel instanceof BannerCompilationData)) {
                throw new Exception();
            }
            BannerCompilationView view = (BannerCompilationView) this.itemView;
            BannerCompilationData item = (BannerCompilationData) dataModel;
            view.setData(item);
            // ItemActionRouter kind 0 forwards the tapped BannerEntity as the payload.
            view.setOnBannerClickCallback(new ItemActionRouter(actionDispatcher, 0));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable propagates unchanged and the method
        // never returns normally; the throw at the call site only ends the catch block.
        throw (T) thrown;
    }
}
