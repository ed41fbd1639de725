/*
 * Holds one club card duration as parsed from the periods answer: its service id, length, label,
 * prices, next payment date and price hint. Gson fills the fields by their keys, and the accessors
 * only read and write them. Serializable lets the whole object go through Java serialization, so
 * every field type here must stay serializable.
 */
package ru.zentevia.core.networking.entities.clubcard.types;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Written from its callers (the club card payment screen and CardDurationAdapter) with the keys
 * of the club card periods answer: one duration of a tariff. Prices other than price come as
 * display strings. toString is the name, which the duration spinner shows.
 */
public class EntityClubCardPeriods implements Serializable {
    /**
     * Read from service_id under the short name sid; stays 0 when the key is missing.
     */
    @SerializedName("service_id")
    private int sid;
    private int period;
    @SerializedName("period_name")
    private String name;
    private int price;
    private int group;
    private int quantity;
    /**
     * fullPrice has no initial value, so unlike the other price strings it is null when the key is
     * missing.
     */
    @SerializedName("full_price")
    private String fullPrice;
    /**
     * The empty string holds only when the key is absent; an explicit JSON null still replaces it,
     * and the same goes for discountPrice, dtNextPayment and priceHint.
     */
    @SerializedName("old_price")
    private String oldPrice = "";
    @SerializedName("discount")
    private String discountPrice = "";
    /**
     * is_one_rub_tariff must arrive as a JSON boolean; its setter drops the is prefix.
     */
    @SerializedName("is_one_rub_tariff")
    private boolean isOneRoubleTariff;
    @SerializedName("dt_next_payment")
    private String dtNextPayment = "";
    @SerializedName("price_hint")
    private String priceHint = "";

    public int getSid() { return sid; }
    public void setSid(int sid) { this.sid = sid; }
    public int getPeriod() { return period; }
    public void setPeriod(int period) { this.period = period; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getPrice() { return price; }
    public void setPrice(int price) { this.price = price; }
    public int getGroup() { return group; }
    public void setGroup(int group) { this.group = group; }
    public int getQuantity() { return quantity; }
    public void setQuantity(int quantity) { this.quantity = quantity; }
    public String getFullPrice() { return fullPrice; }
    public void setFullPrice(String fullPrice) { this.fullPrice = fullPrice; }
    public String getOldPrice() { return oldPrice; }
    public void setOldPrice(String oldPrice) { this.oldPrice = oldPrice; }
    public String getDiscountPrice() { return discountPrice; }
    public void setDiscountPrice(String discountPrice) { this.discountPrice = discountPrice; }
    public boolean isOneRoubleTariff() { return isOneRoubleTariff; }
    public void setOneRoubleTariff(boolean oneRoubleTariff) { this.isOneRoubleTariff = oneRoubleTariff; }
    public String getDtNextPayment() { return dtNextPayment; }
    public void setDtNextPayment(String dtNextPayment) { this.dtNextPayment = dtNextPayment; }
    public String getPriceHint() { return priceHint; }
    public void setPriceHint(String priceHint) { this.priceHint = priceHint; }

    /**
     * A null name yields an empty string, so the spinner shows a blank row rather than the text
     * null.
     */
    @Override
    public String toString() { return name == null ? "" : name; }
}
