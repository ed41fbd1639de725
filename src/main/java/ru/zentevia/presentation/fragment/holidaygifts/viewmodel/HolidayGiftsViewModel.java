package ru.zentevia.presentation.fragment.holidaygifts.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import unnamed.HolidayGiftsNavigation;
import unnamed.HolidayGiftsPresenter;
import unnamed.HolidayGiftsView;

public final class HolidayGiftsViewModel {

    public final HolidayGiftsView view;
    public final HolidayGiftsPresenter presenter;

    public HolidayGiftsViewModel(
            HolidayGiftsView view,
            HolidayGiftsNavigation navigation,
            HolidayGiftsPresenter presenter
    ) {
        Intrinsics.checkNotNullParameter(view, "view");
        // navigation is null-checked but not stored; only view and presenter are kept.
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.view = view;
        this.presenter = presenter;
    }
}
