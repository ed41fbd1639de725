/*
 * Gson-mapped shop rules: welcome, refund, minimum-price info, shipping in two list forms, payment
 * methods and additions. The three lists start empty, so their getters are non-null when the keys
 * are absent, while the single objects stay null. MasterMinPrice is a nested holder of three
 * strings.
 */
package ru.zentevia.core.networking.entities.shop.rules;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ru.zentevia.data.cart.models.EntityPayMethod;

import com.google.gson.annotations.SerializedName;

public class EntityShopRule {

    private EntityWelcome welcome;
    private EntityRefund refund;
    /**
     * Comes from the JSON key master_min_price, and its accessors are spelled getMastesMinPrice
     * and setMastesMinPrice.
     */
    @SerializedName("master_min_price")
    private MasterMinPrice masterMinPrice;
    private List<EntityShippingNew> shipping = new ArrayList<>();
    private List<EntityShippingOld> shippingOld = new ArrayList<>();
    /**
     * Payment methods reuse EntityPayMethod from the cart models, so changes to that class alter
     * how this list is parsed.
     */
    private List<EntityPayMethod> payment = new ArrayList<>();
    private EntityAddition addition;

    public EntityAddition getAddition() {
        return addition;
    }

    public MasterMinPrice getMastesMinPrice() {
        return masterMinPrice;
    }

    public List<EntityPayMethod> getPayment() {
        return payment;
    }

    public EntityRefund getRefund() {
        return refund;
    }

    public List<EntityShippingNew> getShipping() {
        return shipping;
    }

    public List<EntityShippingOld> getShippingOld() {
        return shippingOld;
    }

    public EntityWelcome getWelcome() {
        return welcome;
    }

    public void setAddition(EntityAddition addition) {
        this.addition = addition;
    }

    public void setMastesMinPrice(MasterMinPrice masterMinPrice) {
        this.masterMinPrice = masterMinPrice;
    }

    public void setPayment(List<EntityPayMethod> payment) {
        this.payment = payment;
    }

    public void setRefund(EntityRefund refund) {
        this.refund = refund;
    }

    public void setShipping(List<EntityShippingNew> shipping) {
        this.shipping = shipping;
    }

    public void setShippingOld(List<EntityShippingOld> shippingOld) {
        this.shippingOld = shippingOld;
    }

    public void setWelcome(EntityWelcome welcome) {
        this.welcome = welcome;
    }

    /**
     * Static and Serializable, so NewApiShopRules, which holds one, can be serialized.
     */
    public static class MasterMinPrice implements Serializable {

        /**
         * All three strings stay null when their keys are absent.
         */
        private String name;
        private String caption;
        private String description;

        public String getCaption() {
            return caption;
        }

        public String getDescription() {
            return description;
        }

        public String getName() {
            return name;
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
