/*
 * Immutable display block of six non-null strings and one int, compared, hashed and printed on all
 * seven fields. The constructor checks each string before assigning any field, so a single null
 * argument stops construction. As a result, equals, hashCode and toString never encounter null.
 */
package ru.zentevia.domain.entity.payment;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentTitleBlockDataEntity {

    public final String backgroundColor;

    public final String buttonLabel;
    public final int buttonActionId;

    public final String buttonParams;

    public final String hint;

    public final String image;

    public final String text;

    /**
     * The parameter order (text, hint, buttonLabel, image, buttonActionId, buttonParams,
     * backgroundColor) differs from the field declaration order. Equals, hashCode and toString all
     * follow the parameter order, and positional callers must too, because adjacent String
     * parameters can be swapped without any compile error.
     */
    public PaymentTitleBlockDataEntity(String text, String hint, String buttonLabel, String image, int buttonActionId, String buttonParams, String backgroundColor) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(hint, "hint");
        Intrinsics.checkNotNullParameter(buttonLabel, "buttonLabel");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(buttonParams, "buttonParams");
        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
        this.text = text;
        this.hint = hint;
        this.buttonLabel = buttonLabel;
        this.image = image;
        this.buttonActionId = buttonActionId;
        this.buttonParams = buttonParams;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PaymentTitleBlockDataEntity)) {
                return false;
            }
            PaymentTitleBlockDataEntity paymentTitleBlockDataEntity = (PaymentTitleBlockDataEntity) other;
            if (!Intrinsics.areEqual(this.text, paymentTitleBlockDataEntity.text) || !Intrinsics.areEqual(this.hint, paymentTitleBlockDataEntity.hint) || !Intrinsics.areEqual(this.buttonLabel, paymentTitleBlockDataEntity.buttonLabel) || !Intrinsics.areEqual(this.image, paymentTitleBlockDataEntity.image) || this.buttonActionId != paymentTitleBlockDataEntity.buttonActionId || !Intrinsics.areEqual(this.buttonParams, paymentTitleBlockDataEntity.buttonParams) || !Intrinsics.areEqual(this.backgroundColor, paymentTitleBlockDataEntity.backgroundColor)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field, in parameter order, is added to the running total after that total is
        // multiplied by 31, and buttonActionId is added as its raw int; starting from a text hash
        // of 1 with every later value 0, the result is 31^6 = 887503681.
        return (((((((((((this.text.hashCode() * 31) + this.hint.hashCode()) * 31) + this.buttonLabel.hashCode()) * 31) + this.image.hashCode()) * 31) + this.buttonActionId) * 31) + this.buttonParams.hashCode()) * 31) + this.backgroundColor.hashCode();
    }

    @Override
    public final String toString() {
        return "PaymentTitleBlockDataEntity(text=" + this.text + ", hint=" + this.hint + ", buttonLabel=" + this.buttonLabel + ", image=" + this.image + ", buttonActionId=" + this.buttonActionId + ", buttonParams=" + this.buttonParams + ", backgroundColor=" + this.backgroundColor + ')';
    }
}
