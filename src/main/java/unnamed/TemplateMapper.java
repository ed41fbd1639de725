/*
 * Converts one main-screen template model, with an action provider, into a ViewData item.
 */
package unnamed;

import ru.zentevia.presentation.fragment.newmain.MainScreenContract.View.ViewData;
import ru.zentevia.common.model.itemEntity.MainScreenContractModel;

public interface TemplateMapper {
    ViewData toItem(MainScreenContractModel.Template template, ActionProviderRef actionProviderRef);
}
