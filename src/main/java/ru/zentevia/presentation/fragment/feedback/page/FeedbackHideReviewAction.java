package ru.zentevia.presentation.fragment.feedback.page;

import androidx.lifecycle.f;

import kotlin.Unit;

import unnamed.NoArgAction2;

public final class FeedbackHideReviewAction implements NoArgAction2 {
    public final FeedbackPageFragment fragment;

    public FeedbackHideReviewAction(FeedbackPageFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Hands the fragment to FeedbackPageFragment$performHideReviewRequest$1 and returns
     * Unit.INSTANCE, since the action yields no value.
     */
    @Override
    public final Object invoke() {
        FeedbackPageFragment.Companion companion = FeedbackPageFragment.Companion;
        kotlinx.coroutines.a.v(f.a(fragment), null, null, new FeedbackPageFragment$performHideReviewRequest$1(fragment, null), 3);

        return Unit.INSTANCE;
    }
}
