/*
 * Each of the three ViewPager page-change callbacks does nothing, so a subclass overrides only the
 * ones it needs.
 */
package ru.zentevia.fragment.workpage.listener;

import androidx.viewpager.widget.ViewPager;

public class SimpleWorkPageChangeListener implements ViewPager.OnPageChangeListener {

    public void onPageScrolled(int i, float v, int i1) {

    }

    public void onPageSelected(int i) {

    }

    public void onPageScrollStateChanged(int i) {

    }
}
