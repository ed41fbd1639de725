/*
 * Adapts two callbacks of a FavoriteCollectionsViewImpl to a no-argument function chosen by kind:
 * kind 0 runs onShowLoading and returns Unit, and any other kind returns what onShowEmpty yields,
 * cast to List.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.List;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.favorites.collection.FavoriteCollectionsViewImpl;

public final class FavoriteCollectionsAction implements Function0 {
    public final int kind;
    public final FavoriteCollectionsViewImpl view;

    public FavoriteCollectionsAction(FavoriteCollectionsViewImpl favoriteCollectionsViewImpl, int i) {
        this.kind = i;
        this.view = favoriteCollectionsViewImpl;
    }

    @Override
    public final Object invoke() {
        int i = kind;
        FavoriteCollectionsViewImpl favoriteCollectionsViewImpl = this.view;
        switch (i) {
            case 0:
                favoriteCollectionsViewImpl.onShowLoading.invoke();
                return Unit.INSTANCE;
            default:
                // A result that is not a List fails here with ClassCastException; a null result
                // passes the cast.
                return (List) favoriteCollectionsViewImpl.onShowEmpty.invoke();
        }
    }
}
