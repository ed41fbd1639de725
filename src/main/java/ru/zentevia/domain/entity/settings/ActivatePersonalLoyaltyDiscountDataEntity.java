package ru.zentevia.domain.entity.settings;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

/**
 * promocodeCreated is accepted but never stored. Only discountId and description are kept, and
 * either may be null.
 */
@Keep
public final class ActivatePersonalLoyaltyDiscountDataEntity {

    @Nullable
    public final Long discountId;

    @Nullable
    public final String description;

    /**
     * Сущность персональной скидки
     *
     * @param promocodeCreated Признак создания промокода (не сохраняется)
     * @param discountId Номер скидки
     * @param description Описание скидки
     */
    public ActivatePersonalLoyaltyDiscountDataEntity(
            @Nullable Boolean promocodeCreated,
            @Nullable Long discountId,
            @Nullable String description
    ) {
        this.discountId = discountId;
        this.description = description;
    }
}
