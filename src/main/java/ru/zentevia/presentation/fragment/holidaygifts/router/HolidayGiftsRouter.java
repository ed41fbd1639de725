package ru.zentevia.presentation.fragment.holidaygifts.router;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import unnamed.HolidayGiftsNavigation;

public final class HolidayGiftsRouter implements HolidayGiftsNavigation {

    public HolidayGiftsRouter(Fragment fragment) {
        // The fragment is null-checked but not stored.
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }
}
