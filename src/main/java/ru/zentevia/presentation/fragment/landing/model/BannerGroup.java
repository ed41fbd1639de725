/*
 * A list of banners whose lookup and removal by object check the argument's type first.
 */
package ru.zentevia.presentation.fragment.landing.model;

import java.util.ArrayList;

public final class BannerGroup extends ArrayList<BannerEntity> {

    @Override
    public final boolean contains(Object obj) {
        // Any argument that is not a BannerEntity, null included, gives false here, or -1 from the
        // index methods, without searching the list.
        return obj instanceof BannerEntity ? super.contains((BannerEntity) obj) : false;
    }

    @Override
    public final int indexOf(Object obj) {
        return obj instanceof BannerEntity ? super.indexOf((BannerEntity) obj) : -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return obj instanceof BannerEntity ? super.lastIndexOf((BannerEntity) obj) : -1;
    }

    @Override
    public final boolean remove(Object obj) {
        return obj instanceof BannerEntity ? super.remove((BannerEntity) obj) : false;
    }
}
