/*
 * Immutable pair of a hasValidationError flag and a validation message string, compared and hashed
 * by both.
 */
package ru.zentevia.domain.entity.profile;

import java.util.Objects;

public final class GetValidationNameDataEntity {
    public final boolean hasValidationError;
    public final String validationErrorMessage;

    /**
     * The message must be non-null even when the flag is false; the constructor does not tie the
     * two together.
     */
    public GetValidationNameDataEntity(boolean hasValidationError, String validationErrorMessage) {
        Objects.requireNonNull(validationErrorMessage);
        this.hasValidationError = hasValidationError;
        this.validationErrorMessage = validationErrorMessage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GetValidationNameDataEntity) {
                GetValidationNameDataEntity entity = (GetValidationNameDataEntity) other;
                if (this.hasValidationError == entity.hasValidationError && this.validationErrorMessage.equals(entity.validationErrorMessage)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // A false flag gives 1237 * 31 = 38347 and a true flag gives 1231 * 31 = 38161, then the
        // message hash is added.
        return this.validationErrorMessage.hashCode() + (this.hasValidationError ? 1231 : 1237) * 31;
    }

    @Override
    public final String toString() {
        return "GetValidationNameDataEntity(hasValidationError=" + this.hasValidationError + ", validationErrorMessage=" + this.validationErrorMessage + ")";
    }
}
