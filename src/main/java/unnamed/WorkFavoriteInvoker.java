/*
 * Wraps two actions of a WorkFavoriteAdapter as Kotlin no-argument functions that return Unit. The
 * adapter is the only shared state, and its fields are read when invoke runs, so a listener or
 * fragment set after construction is used.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData;
import ru.zentevia.presentation.fragment.favorites.works.adapter.WorkFavoriteAdapter;

/**
 * Adapter callbacks for favourite works: 0 hands the recommendation params to the adapter's
 * OnSetCompleteListener, any other kind refreshes through the fragment's callback (the adapter's
 * fragment must be set).
 */
public final class WorkFavoriteInvoker implements Function0 {

    public final int kind;

    public final WorkFavoriteAdapter adapter;

    public WorkFavoriteInvoker(WorkFavoriteAdapter workFavoriteAdapter, int i) {
        this.kind = i;
        this.adapter = workFavoriteAdapter;
    }

    @Override // unnamed.NoArgAction2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // If setCompleteListener is null, the onSetComplete call below throws
                // NullPointerException.
                OnSetCompleteListener workFavoriteHandlerCallback = this.adapter.setCompleteListener;
                PersonalRecommendationData personalRecommendationData = this.adapter.getPersonalRecommendation();
                // A missing recommendation or missing params becomes "", so onSetComplete never
                // receives null.
                String params = personalRecommendationData != null ? personalRecommendationData.getParams() : null;
                if (params == null) {
                    params = "";
                }
                workFavoriteHandlerCallback.onSetComplete(params);
                return Unit.INSTANCE;
            default:
                // Throws NullPointerException if the fragment, its uiHandler or its
                // fragmentCallback is null.
                this.adapter.fragment.uiHandler.fragmentCallback.onRefresh();
                return Unit.INSTANCE;
        }
    }
}
