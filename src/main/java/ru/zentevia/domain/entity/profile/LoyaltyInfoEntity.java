/*
 * Immutable loyalty snapshot holding a numeric grade, its name and a remaining-day count, with
 * value-based equality and hashing over all three fields.
 */
package ru.zentevia.domain.entity.profile;

public final class LoyaltyInfoEntity {

    public final int gradeLevel;
    public final int daysLeft;
    public final String gradeName;

    public LoyaltyInfoEntity(int gradeLevel, int daysLeft, String gradeName) {
        super();
        this.gradeLevel = gradeLevel;
        this.daysLeft = daysLeft;
        this.gradeName = gradeName;
    }

    @Override
    public final String toString() {
        return "LoyaltyInfoEntity(gradeLevel=" + gradeLevel + ", daysLeft=" + daysLeft + ", gradeName=" + gradeName + ")";
    }

    @Override
    public final int hashCode() {
        // Fields are mixed in declaration order with the 31 multiplier: gradeLevel 2 and daysLeft
        // 10 give (2*31+10)*31 = 2232 before gradeName's hash is added, and int overflow simply
        // wraps.
        int result = gradeLevel;
        result = result * 31 + daysLeft;
        result = result * 31 + gradeName.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LoyaltyInfoEntity)) {
            return false;
        } else {
            LoyaltyInfoEntity entity = (LoyaltyInfoEntity) other;
            // The cheap int comparisons run before the string compare, and gradeName must be
            // non-null for it.
            if (gradeLevel != entity.gradeLevel) {
                return false;
            } else if (daysLeft != entity.daysLeft) {
                return false;
            } else {
                return gradeName.equals(entity.gradeName);
            }
        }
    }
}
