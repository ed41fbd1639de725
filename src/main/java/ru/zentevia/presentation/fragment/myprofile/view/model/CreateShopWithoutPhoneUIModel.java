/*
 * Immutable value holding two flags, compared field by field in equals and hashed the same way, so
 * two instances with equal flags count as the same in sets, maps or state comparisons.
 */
package ru.zentevia.presentation.fragment.myprofile.view.model;

public final class CreateShopWithoutPhoneUIModel {
    public final boolean success;
    public final boolean phoneNeed;

    public CreateShopWithoutPhoneUIModel(boolean success, boolean phoneNeed) {
        this.success = success;
        this.phoneNeed = phoneNeed;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CreateShopWithoutPhoneUIModel)) return false;
        CreateShopWithoutPhoneUIModel that = (CreateShopWithoutPhoneUIModel) o;
        if (success != that.success) return false;
        return phoneNeed == that.phoneNeed;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For example,
        // success=true and phoneNeed=false gives 31*1231+1237 = 39398.
        int result = success ? 1231 : 1237;
        result = 31 * result + (phoneNeed ? 1231 : 1237);
        return result;
    }

    @Override
    public final String toString() {
        return "CreateShopWithoutPhoneUIModel(success=" + success + ", phoneNeed=" + phoneNeed + ")";
    }
}
