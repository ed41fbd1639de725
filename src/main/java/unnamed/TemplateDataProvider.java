package unnamed;

import ru.zentevia.core.networking.entities.bonuses.TemplateData;

/**
 * Supplies TemplateData from the bonuses networking entities.
 */
public interface TemplateDataProvider {
    TemplateData getTemplateData();
}
