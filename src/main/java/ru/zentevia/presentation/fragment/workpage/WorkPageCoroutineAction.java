/*
 * Packs two unrelated work-page actions into one Function0, chosen by the type code given at
 * construction. The runtime type of target depends on that code: 0 expects a View, and any other
 * value expects a FeedbackMiniUIModel. Both actions first make a view visible and then launch a
 * coroutine in the fragment's lifecycle scope that does the actual work.
 */
package ru.zentevia.presentation.fragment.workpage;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.feedbacks.FeedbackMiniUIModel;

import kotlin.jvm.functions.Function0;

public final class WorkPageCoroutineAction implements Function0 {
    public final WorkPageFragment fragment;
    public final Object target;
    public final int type;

    public WorkPageCoroutineAction(Object target, WorkPageFragment fragment, int type) {
        this.type = type;
        this.target = target;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // A target that does not match the type code fails the cast below with a
        // ClassCastException.
        switch (this.type) {
            case 0:
                WorkPageFragment.Companion companion = WorkPageFragment.Companion;
                WorkPageFragment workPageFragment = this.fragment;
                View view = (View) this.target;
                // The view is shown before the coroutine that sets up the download-digital-goods
                // button on it is launched.
                view.setVisibility(View.VISIBLE);
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(workPageFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> SetDownloadDigitalGoodsButtonActionKt.setDownloadDigitalGoodsButton(workPageFragment, view, continuation));
                return Unit.INSTANCE;
            default:
                FeedbackMiniUIModel feedbackMiniUIModel = (FeedbackMiniUIModel) this.target;
                WorkPageFragment.Companion fragmentCompanion = WorkPageFragment.Companion;
                WorkPageFragment reviewFragment = this.fragment;
                Long obrId = feedbackMiniUIModel.getObrId();
                Unit unit = Unit.INSTANCE;
                // A feedback with no obr id does nothing, and the call still returns Unit.
                if (obrId != null) {
                    long longValue = obrId.longValue();
                    // requireView throws IllegalStateException if the fragment currently has no
                    // view.
                    View bottomSheet = reviewFragment.requireView().findViewById(R.id.bottom_sheet);
                    bottomSheet.setVisibility(View.VISIBLE);
                    // The coroutine gets both the obr id and the bottom sheet that was just shown.
                    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(reviewFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            (scope, continuation) -> new HideReviewCoroutine(reviewFragment, longValue, bottomSheet).invoke(continuation));
                }
                return unit;
        }
    }
}
