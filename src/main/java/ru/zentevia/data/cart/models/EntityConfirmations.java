/*
 * Gson-mapped container holding an address, a delivery, the payment data, a list of entries read
 * from the items key, price totals and several text fields. The object and list fields start as
 * empty instances, so a key missing from the JSON leaves a non-null default rather than null,
 * because Gson fills the object made by the no-argument constructor. The payment choice lives in
 * two fields: getPayment prefers the first element of payments and falls back to the single
 * payment, and selectPaymentMethod narrows payments to one entry so that later getPayment calls
 * return it.
 */
package ru.zentevia.data.cart.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EntityConfirmations {

    private EntityAddress address = new EntityAddress();
    private EntityDelivery delivery = new EntityDelivery();
    private EntityPayMethod payment = new EntityPayMethod();
    private List<EntityPayMethod> payments = new ArrayList<>();
    @SerializedName("items")
    private List<EntityConfirmation> cartConfirmations = new ArrayList<>();
    private EntityPrices prices = new EntityPrices();
    @SerializedName("return_conditions")
    private String returnConditions;
    private String mname;
    private String location;
    private String approximate;

    private String avatar;

    @SerializedName("avatar_big")
    private String avatarBig;

    private int mtype;

    public EntityAddress getAddress() {
        return address;
    }

    public EntityDelivery getDelivery() {
        return delivery;
    }

    public EntityPayMethod getPayment() {
        // The list wins whenever it has any element; the single payment field is read only when
        // payments is null or empty.
        if (payments != null && payments.size() > 0) {
            return payments.get(0);
        }

        return payment;
    }

    /**
     * Replaces payments with a new one-element list that holds the first method whose id matches;
     * for example, ids [3, 7] with id 7 leave [7]. No match, a null list or an empty list leaves
     * payments unchanged.
     */
    public void selectPaymentMethod(int id) {
        if (payments != null && payments.size() > 0) {
            for (EntityPayMethod method : payments) {
                if (method.getId() == id) {
                    // A fresh list is assigned instead of clearing the old one, so the list the
                    // loop walks and any list passed in through setPayments stay untouched; break
                    // then ends the walk at the first match.
                    payments = new ArrayList<>();
                    payments.add(method);
                    break;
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

    /**
     * Returns the field itself, not a copy, so a caller's changes show up in this object.
     */
    public List<EntityPayMethod> getPayments() {
        return payments;
    }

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
