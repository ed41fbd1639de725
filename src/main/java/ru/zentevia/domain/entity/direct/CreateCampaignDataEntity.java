/*
 * Immutable outcome of a campaign creation: a success flag, an int campaign id and an error
 * message string that is required even when success is true.
 */
package ru.zentevia.domain.entity.direct;

import java.util.Objects;

public final class CreateCampaignDataEntity {
    public final boolean success;
    public final int campaignId;
    public final String errorMessage;

    public CreateCampaignDataEntity(boolean success, int campaignId, String errorMessage) {
        // No cross-field rule is enforced, so a success with a message, or a failure with any id,
        // is accepted as given.
        Objects.requireNonNull(errorMessage);
        this.success = success;
        this.campaignId = campaignId;
        this.errorMessage = errorMessage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CreateCampaignDataEntity)) return false;
        CreateCampaignDataEntity createCampaignDataEntity = (CreateCampaignDataEntity) other;
        return this.success == createCampaignDataEntity.success && this.campaignId == createCampaignDataEntity.campaignId && this.errorMessage.equals(createCampaignDataEntity.errorMessage);
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode seeds the chain with 1231 or 1237 before the id and the message are
        // mixed in.
        int result = Boolean.hashCode(this.success);
        return (((result * 31) + this.campaignId) * 31) + this.errorMessage.hashCode();
    }

    @Override
    public String toString() {
        return "CreateCampaignDataEntity(success=" + this.success + ", campaignId=" + this.campaignId + ", errorMessage=" + this.errorMessage + ")";
    }
}
