/*
 * Stateless success marker shared through INSTANCE, since the private constructor allows no other
 * instances from outside.
 */
package ru.zentevia.presentation.fragment.account.models.registration;

public final class ValidationResultRequest$Success {
    public static final ValidationResultRequest$Success INSTANCE = new ValidationResultRequest$Success();

    private ValidationResultRequest$Success() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any ValidationResultRequest$Success counts as equal, matching the fixed hashCode; null
        // fails instanceof and gives false.
        if (!(obj instanceof ValidationResultRequest$Success)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 609554685;
    }

    @Override
    public final String toString() {
        return "Success";
    }
}
