package unnamed;

import ru.zentevia.presentation.fragment.landing.LandingView;

/**
 * Stands in for the LandingListener type ProgressListScreen, MainLandingView, the landing Presenter
 * and ActionDispatcher use. MainLandingView hands it to ItemsAdapter, which calls it as the
 * landing's LandingView.Listener; so it is one, and adds no members.
 */
public interface LandingListener extends LandingView.Listener {
}
