package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData;
import ru.zentevia.presentation.fragment.favorites.works.WorkFavoriteFragment$onViewCreated$2;
import ru.zentevia.presentation.fragment.favorites.works.adapter.WorkFavoriteAdapter;
import ru.zentevia.presentation.fragment.favorites.works.handler.WorkFavoriteUiHandler$init$1;

/**
 * Adapter callbacks for favourite works. uiHandler must be a WorkFavoriteUiHandler$init$1, or the
 * casts throw ClassCastException.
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
                WorkFavoriteHandlerCallback workFavoriteHandlerCallback = this.adapter.uiHandler;
                PersonalRecommendationData personalRecommendationData = this.adapter.personalRecommendation;
                // Without recommendation data or params, an empty string is passed instead of
                // null.
                String params = personalRecommendationData != null ? personalRecommendationData.getParams() : null;
                if (params == null) {
                    params = "";
                }
                ((WorkFavoriteUiHandler$init$1) workFavoriteHandlerCallback).onShowRecommendations(params);
                return Unit.INSTANCE;
            default:
                ((WorkFavoriteFragment$onViewCreated$2) ((WorkFavoriteUiHandler$init$1) this.adapter.uiHandler).handler.callback).onAction();
                return Unit.INSTANCE;
        }
    }
}
