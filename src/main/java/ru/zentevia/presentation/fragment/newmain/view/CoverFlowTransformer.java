package ru.zentevia.presentation.fragment.newmain.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import unnamed.PagerTransformer;

/**
 * Pages beside the centred one are drawn smaller, by shrinkFactor at one page away and more.
 */
public final class CoverFlowTransformer implements PagerTransformer, ViewPager.PageTransformer {
    /**
     * Default shrink amount. It is public, so it can be changed after construction.
     */
    public float shrinkFactor=0.08f;

    @Override
    public void transformPage(View page, float position) {
        float scale = 1f - shrinkFactor * Math.min(1f, Math.abs(position));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
