/*
 * No-argument callback that, when invoked, launches a coroutine in the lifecycle scope of the
 * fragment held by the given BuyerProfileView. It passes that view and the captured recommendation
 * data to the coroutine body. It returns Unit, so it can serve where a Kotlin function with no
 * arguments is expected.
 */
package ru.zentevia.presentation.fragment.myprofile.view.screenview;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData;

import kotlin.jvm.functions.Function0;

public final class PersonalRecommendationWorksAction implements Function0 {
    public final BuyerProfileView buyerProfileView;
    public final PersonalRecommendationData recommendationData;

    public PersonalRecommendationWorksAction(BuyerProfileView buyerProfileView, PersonalRecommendationData personalRecommendationData) {
        this.buyerProfileView = buyerProfileView;
        this.recommendationData = personalRecommendationData;
    }

    @Override // unnamed.NoArgAction2
    public final Object invoke() {
        // The fragment is read when invoke runs, not when the action is built. If the view has no
        // fragment at that moment, nothing is launched and the call has no effect.
        Fragment fragment = this.buyerProfileView.fragment;
        if (fragment != null) {
            // launch the loading coroutine in the fragment's lifecycle scope
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BuyerProfileView$setPersonalRecommendationWorks$1$1(this.buyerProfileView, this.recommendationData, null));
        }
        // Unit comes back whether or not a coroutine was started, so callers cannot tell the two
        // cases apart.
        return Unit.INSTANCE;
    }
}
