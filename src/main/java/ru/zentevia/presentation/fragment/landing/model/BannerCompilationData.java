/*
 * Wraps the banner groups of one landing block as ViewData, compared by value: two instances are
 * equal when their group lists are equal element by element in order, and the list's hash is used
 * as their hash.
 */
package ru.zentevia.presentation.fragment.landing.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;


public final class BannerCompilationData implements ViewData {

    /**
     * Each group is itself a list of banners, so this field is a list of lists.
     */
    public final List<BannerGroup> bannerGroups;

    public BannerCompilationData(
            List<BannerGroup> bannerGroups
    ) {
        Intrinsics.checkNotNullParameter(bannerGroups, "bannerGroups");
        this.bannerGroups = bannerGroups;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BannerCompilationData) {
                BannerCompilationData bannerCompilationData = (BannerCompilationData) other;
                return Intrinsics.areEqual(bannerGroups, bannerCompilationData.bannerGroups);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return bannerGroups.hashCode();
    }

    @Override
    public String toString() {
        return "BannerCompilationData(" +
                "bannerGroups=" + bannerGroups + ')';
    }
}
