/*
 * Immutable pair of a non-null result string and a needPhone flag; equals, hashCode and toString
 * are all built from both fields.
 */
package ru.zentevia.domain.entity.safePurchase;

public final class ActivateProgramLoyaltyDataEntity {

    public final String result;
    public final boolean needPhone;

    public ActivateProgramLoyaltyDataEntity(String result, boolean needPhone) {
        // A null result throws NullPointerException here; the boolean needs no check.
        result.getClass();
        this.result = result;
        this.needPhone = needPhone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ActivateProgramLoyaltyDataEntity) {
                ActivateProgramLoyaltyDataEntity activateProgramLoyaltyDataEntity = (ActivateProgramLoyaltyDataEntity) obj;
                if (this.result.equals(activateProgramLoyaltyDataEntity.result) && this.needPhone == activateProgramLoyaltyDataEntity.needPhone) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The flag contributes 1231 for true or 1237 for false, so two instances with the same
        // result whose only difference is needPhone have hashes that differ by exactly 6.
        return (this.result.hashCode() * 31) + (this.needPhone ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "ActivateProgramLoyaltyDataEntity(result=" + this.result + ", needPhone=" + this.needPhone + ")";
    }
}
