/*
 * Collects what the confirmation step shows: address, delivery, payment choice, item rows, price
 * totals, return conditions and several plain strings, all filled by Gson from JSON. The
 * constructor seeds empty objects and lists, so keys missing from the JSON leave usable defaults
 * instead of null. Payment is the one place with logic: getPayment prefers the first entry of
 * payments over the single payment field, and selectPaymentMethod narrows payments to one entry,
 * so calling it first decides what getPayment returns.
 */
package ru.zentevia.server.entities.cart.thirdstep;

import ru.zentevia.data.cart.models.EntityAddress;
import ru.zentevia.data.cart.models.EntityDelivery;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.data.cart.models.EntityPayMethod;

public class EntityConfirmations {
    private EntityAddress address;
    private EntityDelivery delivery;
    private EntityPayMethod payment;
    private List<EntityPayMethod> payments;

    /**
     * Read from the JSON key items; each element is one EntityConfirmation row.
     */
    @SerializedName("items")
    private List<EntityConfirmation> cartConfirmations;
    private EntityPrices prices;

    @SerializedName("return_conditions")
    private String returnConditions;

    private String mname;
    private String location;
    private String approximate;

    private String avatar;

    @SerializedName("avatar_big")
    private String avatarBig;

    private int mtype;

    /**
     * Gson calls this no-argument constructor before reading, so fields whose keys are absent from
     * the JSON keep these empty values rather than null.
     */
    public EntityConfirmations() {
        address = new EntityAddress();
        delivery = new EntityDelivery();
        payment = new EntityPayMethod();
        payments = new ArrayList<>();
        cartConfirmations = new ArrayList<>();
        prices = new EntityPrices();
    }

    public EntityAddress getAddress() {
        return address;
    }

    public EntityDelivery getDelivery() {
        return delivery;
    }

    public EntityPayMethod getPayment() {
        // The first entry of payments wins over the payment field, which is returned only while
        // the list is null or empty. After selectPaymentMethod, that first entry is the chosen method.
        if (payments != null && payments.size() > 0) return payments.get(0);
        return payment;
    }

    // Keeps only the payment method with the given id, if it is present
    public void selectPaymentMethod(int paymentId) {
        // A new single-item list replaces the old one instead of removing entries from it, so a
        // list passed earlier through setPayments is left as it was. Example: ids 3, 7, 9 with
        // paymentId 7 leave payments as just 7, and getPayment returns it; paymentId 5 matches
        // nothing, payments stays 3, 7, 9 and getPayment returns 3. A null or empty list is also
        // left untouched.
        if (payments != null && payments.size() > 0) {
            for (EntityPayMethod method : payments) {
                if (method.getId() == paymentId) {
                    payments = new ArrayList<>();
                    payments.add(method);
                    return;
                }
            }
        }
    }

    public List<EntityConfirmation> getCartConfirmations() {
        return cartConfirmations;
    }

    public EntityPrices getPrices() {
        return prices;
    }

    public String getReturnConditions() {
        return returnConditions;
    }

    public String getMname() {
        return mname;
    }

    public String getLocation() {
        return location;
    }

    public String getApproximate() {
        return approximate;
    }

    public void setAddress(EntityAddress address) {
        this.address = address;
    }

    public void setDelivery(EntityDelivery delivery) {
        this.delivery = delivery;
    }

    public void setPayment(EntityPayMethod payment) {
        this.payment = payment;
    }

    public void setCartConfirmations(List<EntityConfirmation> cartConfirmations) {
        this.cartConfirmations = cartConfirmations;
    }

    public void setPrices(EntityPrices prices) {
        this.prices = prices;
    }

    public void setReturnConditions(String returnConditions) {
        this.returnConditions = returnConditions;
    }

    public void setMname(String mname) {
        this.mname = mname;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setApproximate(String approximate) {
        this.approximate = approximate;
    }

    public List<EntityPayMethod> getPayments() {
        return payments;
    }

    /**
     * Setting null or an empty list makes getPayment fall back to the payment field.
     */
    public void setPayments(List<EntityPayMethod> payments) {
        this.payments = payments;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatarBig() {
        return avatarBig;
    }

    public void setAvatarBig(String avatarBig) {
        this.avatarBig = avatarBig;
    }

    public int getMtype() {
        return mtype;
    }

    public void setMtype(int mtype) {
        this.mtype = mtype;
    }
}
