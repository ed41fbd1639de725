/*
 * Handles a click on a search suggestion: it reports an analytics event and saves the query, then
 * either opens the suggested master's profile or opens search results by name. The profile path
 * needs the fragment attached with a view. On that path it shows the progress panel and launches a
 * coroutine in the fragment's lifecycle scope with a user_id Bundle.
 */
package ru.zentevia.presentation.fragment.collage.search;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Pair;
import kotlin.Unit;

import ru.zentevia.R;
import ru.zentevia.common.model.AppMetricaEvent;
import ru.zentevia.common.view.LmProgressViewLayout;
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType;
import ru.zentevia.core.common.databinding.ProgressPanelLayoutBinding;
import ru.zentevia.core.utils.NavigationEvent;
import ru.zentevia.databinding.MastersSearchCollageBinding;
import ru.zentevia.presentation.fragment.masters.MastersAfterSearchFragment;

import unnamed.ValueFunction;
import unnamed.AppMetricaReporter;

public final class SearchSuggestClickHandler implements ValueFunction {
    public final MastersSearchFragment fragment;

    public SearchSuggestClickHandler(MastersSearchFragment mastersSearchFragment) {
        this.fragment = mastersSearchFragment;
    }

    @Override
    public final Object invoke( Object obj) {
        // The argument must be a SuggestMasterUI; any other type throws ClassCastException.
        SuggestMasterUI suggestMasterUI  =  (SuggestMasterUI)obj;
        AppMetricaEvent event = new AppMetricaEvent();
        event.setEvent(AppmetricaEventType.SEARCH_AUTOSUGGEST_CLICK.value);
        // Reported before any branching, so every click is counted even when nothing is opened.
        AppMetricaReporter.reportEvent(event);
        String component1 = suggestMasterUI.getName();
        String component2 = suggestMasterUI.details;
        long component3 = suggestMasterUI.getUserId();
        // The query is saved for both outcomes, with the id first, then the name and details.
        MastersSearchFragment.saveQuery(component3, component1, component2);
        // A positive user id means a concrete master; zero or negative ids fall back to the
        // results screen with the name as search_name.
        if (component3 > 0) {
            MastersSearchFragment mastersSearchFragment = this.fragment;
            View entering = mastersSearchFragment.getView();
            // If the fragment is detached or has no view, the click ends here after the event and
            // the saved query, with no view lookups.
            if (!mastersSearchFragment.isAdded() || entering == null) {
            } else {
                View findViewById = entering.findViewById(R.id.logoPrimary);
                MastersSearchCollageBinding mastersSearchCollageBinding = mastersSearchFragment.collageBinding;
                // Each link of the binding chain is checked, so the progress layout is shown only
                // when all of them exist.
                if (mastersSearchCollageBinding != null) {
                    ProgressPanelLayoutBinding progressPanel = mastersSearchCollageBinding.progressPanel;
                    if (progressPanel != null) {
                        LmProgressViewLayout progressLayout = progressPanel.progressLayout;
                        if (progressLayout != null) {
                            progressLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }

                    Bundle prof = new Bundle();
                    prof.putLong("user_id", component3);
                    // The logoPrimary view found above goes to the coroutine along with the
                    // fragment and the Bundle.
                    kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mastersSearchFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,kotlinx.coroutines.CoroutineStart.DEFAULT, new MastersSearchFragment$moveOnProfile$1(prof, mastersSearchFragment, findViewById, null));

            }
        } else {
            NavigationEvent.navigateTo( MastersAfterSearchFragment.Companion.newInstance(androidx.core.os.BundleKt.bundleOf(new Pair<>("search_name",component1))));
        }
        return Unit.INSTANCE;
    }
}
