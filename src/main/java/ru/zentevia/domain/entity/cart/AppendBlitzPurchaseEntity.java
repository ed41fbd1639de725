/*
 * Immutable result holding a link, a list of PostParamEntity entries, an int success code and a
 * message, with equality, hashing and text form over all four fields.
 */
package ru.zentevia.domain.entity.cart;

import java.util.List;

public final class AppendBlitzPurchaseEntity {
    public final String link;
    public final List<PostParamEntity> param;
    public final int success;
    public final String message;

    /**
     * The param list is kept by reference, so later changes to the caller's list show through this
     * object and change its hash.
     */
    public AppendBlitzPurchaseEntity(String link, List<PostParamEntity> param,
                                     int success, String message) {
        this.link = link;
        this.param = param;
        this.success = success;
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AppendBlitzPurchaseEntity)) return false;

        AppendBlitzPurchaseEntity that = (AppendBlitzPurchaseEntity) o;

        if (!link.equals(that.link)) return false;
        // List equality checks size and then elements pairwise in order, so the same entries in
        // another order make the objects unequal.
        if (!param.equals(that.param)) return false;
        if (success != that.success) return false;
        return message.equals(that.message);
    }

    @Override
    public int hashCode() {
        int result = link.hashCode();
        result = 31 * result + param.hashCode();
        result = 31 * result + success;
        result = 31 * result + message.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "AppendBlitzPurchaseEntity(" +
                "link=" + link +
                ", param=" + param +
                ", success=" + success +
                ", message=" + message +
                ")";
    }
}
