package unnamed;

import ru.zentevia.common.actions.ActionProviderImpl;
import ru.zentevia.common.model.itemEntity.MainScreenContractModel;

/**
 * Stands in for the MainScreenInteractor type that MainScreenViewModel holds: the member it calls.
 */
public interface MainScreenInteractor {
    ActionProviderImpl createActionProvider(ActionSource actionSource, MainScreenContractModel model);
}
