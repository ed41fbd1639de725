/*
 * No-argument action bound to a favorite collections view model, with type choosing the effect.
 * Types 0 and 1 both render the same freshly built state on the view. Any other type asks the
 * router's activity to show a new feed fragment after a delay. Each path returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import ru.zentevia.MainActivity;
import ru.zentevia.presentation.fragment.favorites.collection.FavoriteCollectionsRouterImpl;
import ru.zentevia.presentation.fragment.favorites.collection.FavoriteCollectionsState;
import ru.zentevia.presentation.fragment.favorites.collection.FavoriteCollectionsViewImpl;
import ru.zentevia.presentation.fragment.favorites.collection.FavoriteCollectionsViewModel;
import ru.zentevia.presentation.fragment.feed.FeedFragment;

public final class FavoriteCollectionsLambda2 implements Function0 {
   public final int type;
   public final FavoriteCollectionsViewModel viewModel;

   public FavoriteCollectionsLambda2(FavoriteCollectionsViewModel viewModel, int type) {
      this.type = type;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      int type = this.type;
      FavoriteCollectionsViewModel viewModel = this.viewModel;
      switch (type) {
         case 0: {
            FavoriteCollectionsView view = viewModel.view;
            // This is Kotlin's default-argument constructor form: mask 61 is binary 111101, which
            // leaves only the second argument, true, explicit, so the other fields take their
            // declared defaults.
            FavoriteCollectionsState state = new FavoriteCollectionsState(false, true, 0L, 0, null, false, 61,
                  null);
            ((FavoriteCollectionsViewImpl) view).render(state);
            return Unit.a;
         }
         // Does exactly what type 0 does.
         case 1: {
            FavoriteCollectionsView view = viewModel.view;
            FavoriteCollectionsState state = new FavoriteCollectionsState(false, true, 0L, 0, null, false, 61,
                  null);
            ((FavoriteCollectionsViewImpl) view).render(state);
            return Unit.a;
         }
         default: {
            // The router is cast to its implementation to reach the activity; a null activity
            // turns this into a no-op that still returns Unit.
            MainActivity activity = ((FavoriteCollectionsRouterImpl) viewModel.router).activity;
            if (activity != null) {
               FeedFragment.Companion.getClass();
               activity.showFragmentAfterDelay(new FeedFragment());
            }
            return Unit.a;
         }
      }
   }
}
