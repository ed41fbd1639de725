/*
 * Feeds a ViewPager2 with one OnboardingPageFragment per entry in items. The page count is the
 * size of items, and each new page gets its entry through pageData. items starts empty, so there
 * are no pages until a list is assigned.
 */
package ru.zentevia.presentation.fragment.onboarding;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import kotlin.collections.EmptyList;

public final class OnboardingAdapter extends FragmentStateAdapter {
    public List items = EmptyList.INSTANCE;

    public OnboardingAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public final OnboardingPageFragment createFragment(int position) {
        OnboardingPageFragment.Companion companion = OnboardingPageFragment.Companion;
        // position must be below items.size(), or get throws; the cast requires every entry to be
        // an OnboardingData.
        OnboardingData data = (OnboardingData) this.items.get(position);
        companion.getClass();
        data.getClass();
        OnboardingPageFragment fragment = new OnboardingPageFragment();
        fragment.pageData = data;
        return fragment;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
