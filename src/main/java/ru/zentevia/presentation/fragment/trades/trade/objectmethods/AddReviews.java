package ru.zentevia.presentation.fragment.trades.trade.objectmethods;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.zentevia.MainActivity;
import ru.zentevia.common.model.workPage.IndexingInfo;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.core.utils.WorkPageUtils;
import ru.zentevia.databinding.FragmentPurchaseBinding;
import ru.zentevia.presentation.activities.PhotoViewerActivity;
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment;

import unnamed.ActionCallback;

/**
 * Opens the photo viewer or a work page from the purchase screen, using the given fragment's host
 * activity.
 */
public final class AddReviews {

    public final FragmentPurchaseBinding binding;
    public final Fragment fragment;
    public final ActionCallback listener;

    public AddReviews(FragmentPurchaseBinding binding, Fragment fragment, ActionCallback listener) {
        this.binding = binding;
        this.fragment = fragment;
        this.listener = listener;
    }

    public final void openPhotoViewer(int position, ArrayList<String> pictures) {
        // requireActivity throws if the fragment is detached. The host must also be a
        // MainActivity, or the cast below throws.
        Intent intent = new Intent(fragment.requireActivity(), PhotoViewerActivity.class);
        intent.putStringArrayListExtra("pictures", pictures);
        intent.putExtra("position", position);
        MainActivity activity = (MainActivity) fragment.getActivity();
        if (activity != null) {
            activity.startActivity(intent);
        }
    }

    public final void openWorkPage(long workId) {
        WorkPageUtils workPageUtils = WorkPageUtils.INSTANCE;
        FragmentActivity activity = fragment.requireActivity();
        // The host activity must be an AppCompatActivity for the width calculation.
        int itemWidth = workPageUtils.calculateItemWidth((AppCompatActivity) activity);
        IndexingInfo indexingInfo = new IndexingInfo();
        indexingInfo.setClickLink("");
        indexingInfo.setAdsZone(0);
        indexingInfo.setItemId(workId);
        List workPageData = CollectionsKt.listOf(indexingInfo);
        Bundle bundle = new Bundle();
        bundle.putLong("work_id", workId);
        bundle.putInt("carousel_item_size", itemWidth);
        // Position 0 matches the element read from workPageData just below.
        bundle.putInt("position", 0);
        // This local shadows the fragment field. From here on, fragment is the new
        // WorkPageFragment.
        WorkPageFragment fragment = WorkPageFragment.Companion.newInstance((IndexingInfo) workPageData.get(0),
                bundle);
        NavigationEvent.navigate(fragment);
    }
}
