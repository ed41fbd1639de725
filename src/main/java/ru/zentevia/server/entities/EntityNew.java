/*
 * Serializable set of six counters for messages, purchases, sales, offers, orders and cart, read
 * by Gson from the "new" object that EntityDefaultData holds. Any key missing from the JSON leaves
 * its counter at 0. Only hashCode goes beyond plain getters and setters.
 */
package ru.zentevia.server.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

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

    public void setMessagesCount(int messagesCount) {
        this.messagesCount = messagesCount;
    }

    public int getPurchasesCount() {
        return purchasesCount;
    }

    public void setPurchasesCount(int purchasesCount) {
        this.purchasesCount = purchasesCount;
    }

    public int getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
    }

    public int getOffersCount() {
        return offersCount;
    }

    public void setOffersCount(int offersCount) {
        this.offersCount = offersCount;
    }

    public int getOrdersCount() {
        return ordersCount;
    }

    public void setOrdersCount(int ordersCount) {
        this.ordersCount = ordersCount;
    }

    public int getCartCount() {
        return cartCount;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }

    @Override
    public int hashCode() {
        // The leading "" makes + join the counts as decimal text instead of adding them, so
        // 2,0,1,0,0,5 give "201005". There is no separator, so 12,3 and 1,23 in the first two
        // slots produce the same string.
        return ("" + messagesCount + purchasesCount + salesCount + offersCount + ordersCount + cartCount).hashCode();
    }
}
