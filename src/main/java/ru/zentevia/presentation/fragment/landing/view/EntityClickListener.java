/*
 * Click listener that passes its stored BannerEntity to an ItemActionRouter;
 * BannerCompilationAdapter gives it a kind 3 router, which forwards the entity to the adapter's
 * clickCallback.
 */
package ru.zentevia.presentation.fragment.landing.view;

import android.view.View;

import ru.zentevia.presentation.fragment.landing.model.BannerEntity;

public final class EntityClickListener implements View.OnClickListener {

    public final ItemActionRouter callback;
    public final BannerEntity entity;

    public EntityClickListener(ItemActionRouter itemActionRouter, BannerEntity bannerEntity) {
        this.callback = itemActionRouter;
        this.entity = bannerEntity;
    }

    @Override
    public void onClick(View view) {
        BannerEntity bannerEntity = this.entity;
        int i = BannerCompilationCellViewHolder.INIT_MARKER;
        this.callback.invoke(bannerEntity);
    }
}
