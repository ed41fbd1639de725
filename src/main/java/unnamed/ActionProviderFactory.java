package unnamed;

import ru.zentevia.common.actions.ActionProviderImpl;
import ru.zentevia.core.actions.CommonRouterImpl;
import ru.zentevia.presentation.fragment.newmain.model.MainScreenModel;

/**
 * Stands in for the factory the service chat's ViewModel asks for the screen's action provider
 * (written from its callers: ViewModel.loadChat and ServiceChatFragment).
 */
public interface ActionProviderFactory {
    ActionProviderImpl create(CommonRouterImpl router, MainScreenModel model);
}
