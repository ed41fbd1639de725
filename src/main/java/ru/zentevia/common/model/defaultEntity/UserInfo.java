/*
 * An immutable snapshot of a user's message, sale, purchase and cart counts plus an avatar value.
 * Fields are set only by the constructor or by Gson. Unlike EntityNew, it has no setters and does
 * not implement Serializable.
 */
package ru.zentevia.common.model.defaultEntity;

import com.google.gson.annotations.SerializedName;

public final class UserInfo {

    @SerializedName("messages_count")
    private final int messagesCount;

    @SerializedName("sales_count")
    private final int salesCount;

    @SerializedName("purchases_count")
    private final int purchasesCount;

    @SerializedName("cart_count")
    private final int cartCount;

    @SerializedName("avatar")
    private final String avatar;

    /**
     * Takes sales before purchases, which differs from the order of the getters and of EntityNew's
     * fields, so positional arguments must follow this signature.
     */
    public UserInfo(int messagesCount, int salesCount, int purchasesCount, int cartCount, String avatar) {
        this.messagesCount = messagesCount;
        this.salesCount = salesCount;
        this.purchasesCount = purchasesCount;
        this.cartCount = cartCount;
        this.avatar = avatar;
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final int getCartCount() {
        return this.cartCount;
    }

    public final int getMessagesCount() {
        return this.messagesCount;
    }

    public final int getPurchasesCount() {
        return this.purchasesCount;
    }

    public final int getSalesCount() {
        return this.salesCount;
    }
}
