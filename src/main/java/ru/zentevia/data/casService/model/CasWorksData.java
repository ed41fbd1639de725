/*
 * Gson model holding the CasWork array from the advContext JSON field, which its getter and setter
 * return and replace as-is.
 */
package ru.zentevia.data.casService.model;

import com.google.gson.annotations.SerializedName;

public final class CasWorksData {
    public static final int $stable = 8;
    @SerializedName("advContext")
    private CasWork[] advContext;

    public final CasWork[] getAdvContext() {
        return this.advContext;
    }

    public final void setAdvContext(CasWork[] advContext) {
        this.advContext = advContext;
    }
}
