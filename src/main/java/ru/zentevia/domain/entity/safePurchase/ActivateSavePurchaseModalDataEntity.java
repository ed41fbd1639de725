/*
 * Immutable modal description made of five strings and an int action id, compared by value across
 * all six fields. The constructor passes the five strings to BundleFactory.checkNotNulls before
 * assigning them, and equals, hashCode and toString then dereference those strings with no checks
 * of their own.
 */
package ru.zentevia.domain.entity.safePurchase;

import unnamed.BundleFactory;
import unnamed.TextViewFactory;

public final class ActivateSavePurchaseModalDataEntity {

    public final String title;
    public final String text;
    public final String buttonText;
    public final String icon;
    public final int actionId;
    public final String actionParams;

    public ActivateSavePurchaseModalDataEntity(String title, String text, String buttonText, String icon, int actionId, String actionParams) {
        // actionId is the only argument not passed here, because it is a primitive int.
        BundleFactory.checkNotNulls(title, text, buttonText, icon, actionParams);
        this.title = title;
        this.text = text;
        this.buttonText = buttonText;
        this.icon = icon;
        this.actionId = actionId;
        this.actionParams = actionParams;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActivateSavePurchaseModalDataEntity) {
                ActivateSavePurchaseModalDataEntity activateSavePurchaseModalDataEntity = (ActivateSavePurchaseModalDataEntity) obj;
                // Fields are compared in declaration order; actionParams here is a plain String
                // compared by content, unlike the Map of the same name in UnbindingVKIDDataEntity.
                if (this.title.equals(activateSavePurchaseModalDataEntity.title) && this.text.equals(activateSavePurchaseModalDataEntity.text) && this.buttonText.equals(activateSavePurchaseModalDataEntity.buttonText) && this.icon.equals(activateSavePurchaseModalDataEntity.icon) && this.actionId == activateSavePurchaseModalDataEntity.actionId && this.actionParams.equals(activateSavePurchaseModalDataEntity.actionParams)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // title, text, buttonText and icon are folded in through the helper, starting from title's
        // hash times 31. actionId is then added and the sum multiplied by 31, and actionParams'
        // hash is added last with no further multiply.
        return this.actionParams.hashCode() + ((TextViewFactory.combineHash(TextViewFactory.combineHash(TextViewFactory.combineHash(this.title.hashCode() * 31, 31, this.text), 31, this.buttonText), 31, this.icon) + this.actionId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = TextViewFactory.startBuilder("ActivateSavePurchaseModalDataEntity(title=", this.title, ", text=", this.text, ", buttonText=");
        // buttonText, icon and their labels go through one helper call before the numeric actionId
        // is appended.
        TextViewFactory.appendAll(builder, this.buttonText, ", icon=", this.icon, ", actionId=");
        builder.append(this.actionId);
        builder.append(", actionParams=");
        builder.append(this.actionParams);
        builder.append(")");
        return builder.toString();
    }
}
