/*
 * Sets up the sold-work screen. The constructor builds a sideways-scrolling strip of master works
 * backed by this view's works list, with 8dp spacing between items. When the fragment is attached
 * to an activity, it also reads the default display's metrics into displayMetrics.
 * MasterWorksAdapter reads works by reference, so any later change to the list must be followed by
 * a notify call on that adapter.
 */
package ru.zentevia.presentation.fragment.looks.soldwork.view;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Objects;

import ru.zentevia.databinding.FragmentLookSoldWorkBinding;
import ru.zentevia.presentation.fragment.looks.soldwork.LookSoldWorkContract;
import ru.zentevia.presentation.fragment.holidaygifts.view.MarginItemDecoration;

import unnamed.AppHelpers;
import unnamed.LookSoldWorkViewContract;

public final class LookSoldWorkView implements LookSoldWorkViewContract {
    public final Fragment fragment;
    public final FragmentLookSoldWorkBinding binding;
    public final ArrayList<LookSoldWorkContract.View.ViewMasterWork> works;
    /**
     * Filled once, in the constructor; if there is no activity, window manager or display yet, it
     * keeps the values of a newly built DisplayMetrics.
     */
    public final DisplayMetrics displayMetrics;
    public boolean initialized;
    public LookSoldImageAdapter imageAdapter;

    public LookSoldWorkView(Fragment fragment, FragmentLookSoldWorkBinding binding) {
        super();
        this.fragment = Objects.requireNonNull(fragment);
        this.binding = Objects.requireNonNull(binding);
        works = new ArrayList<LookSoldWorkContract.View.ViewMasterWork>();
        displayMetrics = new DisplayMetrics();
        binding.headerLayout.setDrawingCacheEnabled(false);
        RecyclerView recyclerView = binding.recyclerView;
        RecyclerView.LayoutManager layoutManager;

        // Items scroll sideways in list order; the false argument keeps the layout from being
        // reversed.
        layoutManager =
                new LinearLayoutManager(
                        binding.getRoot().getContext(),
                        RecyclerView.HORIZONTAL,
                        false
                );

        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(
                new MasterWorksAdapter(works)
        );

        recyclerView.addItemDecoration(
                new MarginItemDecoration(AppHelpers.dpToPx(8))
        );

        // getActivity returns null while the fragment is detached, which is why each step of the
        // chain is null-checked.
        Activity activity = fragment.getActivity();

        if (activity != null) {
            WindowManager wm;

            if ((wm = activity.getWindowManager()) != null) {
                Display display;

                if ((display = wm.getDefaultDisplay()) != null) {
                    display.getMetrics(displayMetrics);
                }

            }

        }
    }
}
