package unnamed;

import ru.zentevia.common.model.itemEntity.MainScreenContractModel;

/**
 * Converts one main-screen template into an item view entry.
 */
public interface TemplateMapper {
    ItemViewData toItem(MainScreenContractModel.Template template, ActionProviderRef actionProviderRef);
}
