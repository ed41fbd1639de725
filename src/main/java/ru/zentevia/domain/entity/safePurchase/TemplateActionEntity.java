/*
 * Immutable triple of int ids, equal only when all three match, with a 31-based hash over the
 * three in declaration order.
 */
package ru.zentevia.domain.entity.safePurchase;

import unnamed.ActionExecutor;
import unnamed.ComposeUtils2;

public final class TemplateActionEntity {
    public final int actionId;
    public final int switchOnId;
    public final int switchOffId;

    public TemplateActionEntity(int actionId, int switchOnId, int switchOffId) {
        this.actionId = actionId;
        this.switchOnId = switchOnId;
        this.switchOffId = switchOffId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TemplateActionEntity)) {
            return false;
        }
        TemplateActionEntity templateActionEntity = (TemplateActionEntity) obj;
        if (this.actionId != templateActionEntity.actionId) {
            return false;
        }
        if (this.switchOnId != templateActionEntity.switchOnId) {
            return false;
        }
        if (this.switchOffId != templateActionEntity.switchOffId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash depends on order: ids 1, 2, 3 give (1 * 31 + 2) * 31 + 3 = 1026, while 3, 2, 1
        // give (3 * 31 + 2) * 31 + 1 = 2946. Large ids wrap on int overflow, and the hash stays
        // consistent with equals.
        return (((this.actionId * 31) + this.switchOnId) * 31) + this.switchOffId;
    }

    @Override
    public final String toString() {
        // actionId is printed under the label "id", which is part of the prefix passed to the
        // helper.
        return ActionExecutor.appendIntAndFinish(ComposeUtils2.startBuilderWithInts(this.actionId, this.switchOnId, "TemplateActionEntity(id=", ", switchOnId=", ", switchOffId="), this.switchOffId, ")");
    }
}
