/*
 * Counts of new messages, purchases, sales, offers, orders and cart entries, read from the "new"
 * block of a response. Setters let code change counts after parsing.
 */
package ru.zentevia.common.model.defaultEntity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class EntityNew implements Serializable {
    @SerializedName("messages_count")
    private int messagesCount;
    @SerializedName("purchases_count")
    private int purchasesCount;
    @SerializedName("sales_count")
    private int salesCount;
    @SerializedName("offers_count")
    private int offersCount;
    @SerializedName("orders_count")
    private int ordersCount;
    @SerializedName("cart_count")
    private int cartCount;

    public int getMessagesCount() {
        return messagesCount;
    }

    public int getPurchasesCount() {
        return purchasesCount;
    }

    public int getSalesCount() {
        return salesCount;
    }

    public int getOffersCount() {
        return offersCount;
    }

    public int getOrdersCount() {
        return ordersCount;
    }

    public int getCartCount() {
        return cartCount;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }

    public void setMessagesCount(int messagesCount) {
        this.messagesCount = messagesCount;
    }

    public void setOffersCount(int offersCount) {
        this.offersCount = offersCount;
    }

    public void setPurchasesCount(int purchasesCount) {
        this.purchasesCount = purchasesCount;
    }

    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
    }

    public void setOrdersCount(int ordersCount) {
        this.ordersCount = ordersCount;
    }

    /**
     * Appends the six counts as decimal digits into one string and hashes that string. Different
     * counts can therefore give the same hash. For example, messages 1 and purchases 23 build
     * "1230000", and so do messages 12 and purchases 3 when the rest are 0. equals is not
     * overridden, so two instances with equal counts are still unequal under equals.
     */
    @Override
    public int hashCode() {
        StringBuilder sb = new StringBuilder();
        sb.append(messagesCount);
        sb.append(purchasesCount);
        sb.append(salesCount);
        sb.append(offersCount);
        sb.append(ordersCount);
        sb.append(cartCount);

        return sb.toString().hashCode();
    }
}
