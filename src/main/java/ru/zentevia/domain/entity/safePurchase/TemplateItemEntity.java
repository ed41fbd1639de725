/*
 * Immutable pair of a parameter map and an ActionIdEntity, equal when both the map and the action
 * are equal.
 */
package ru.zentevia.domain.entity.safePurchase;

import java.util.Map;

public final class TemplateItemEntity {
    public final Map<String, ? extends Object> params;
    public final ActionIdEntity action;

    public TemplateItemEntity(Map<String, ? extends Object> params, ActionIdEntity action) {
        // Both arguments are required; getClass() throws NullPointerException for a null one.
        params.getClass();
        action.getClass();
        this.params = params;
        this.action = action;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TemplateItemEntity) {
                TemplateItemEntity templateItemEntity = (TemplateItemEntity) obj;
                if (this.params.equals(templateItemEntity.params) && this.action.equals(templateItemEntity.action)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // action.actionId takes the place of action.hashCode(), which returns the same int in
        // ActionIdEntity, so the hash agrees with equals on the action field.
        return (this.params.hashCode() * 31) + this.action.actionId;
    }

    @Override
    public final String toString() {
        return "TemplateItemEntity(params=" + this.params + ", action=" + this.action + ")";
    }
}
