package unnamed;

import ru.zentevia.presentation.fragment.serviceChat.Contract;

/**
 * Declares one mapping from a service-chat template and an action provider to a ServiceChatItem.
 */
public interface TemplateMapper2 {
    ServiceChatItem mapTemplate(Contract.Model.Template pojo, ActionProviderRef actionProvider);
}
