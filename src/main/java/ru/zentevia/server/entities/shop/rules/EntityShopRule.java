/*
 * Holds a shop's rule set as read from JSON: welcome text, payment methods, two shipping condition
 * lists, refund terms, additional terms and the master minimum-price rule. Each part has a plain
 * getter and setter, and lists are shared by reference rather than copied. EntityShopRules wraps
 * one instance under the shoprules key, and EntityShopRulesData carries that wrapper under data.
 * Apart from masterMinPrice, JSON keys match the field names.
 */
package ru.zentevia.server.entities.shop.rules;

import ru.zentevia.core.networking.entities.shop.rules.EntityAddition;
import ru.zentevia.core.networking.entities.shop.rules.EntityRefund;
import ru.zentevia.core.networking.entities.shop.rules.EntityShippingNew;
import ru.zentevia.core.networking.entities.shop.rules.EntityShippingOld;
import ru.zentevia.core.networking.entities.shop.rules.EntityWelcome;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.data.cart.models.EntityPayMethod;

/**
 * Работа с правилами магазина
 */

public class EntityShopRule {

    /**
     * Общие правила (Добро пожаловать)
     */
    private EntityWelcome welcome;
    /**
     * Способы оплаты
     */
    private List<EntityPayMethod> payment = new ArrayList<>();
    /**
     * Информация об условиях доставки без учета стоимости (новый метод)
     */
    private List<EntityShippingNew> shipping = new ArrayList<>();
    /**
     * Информация об условиях доставки без учета стоимости (старый метод)
     */
    private List<EntityShippingOld> shippingOld = new ArrayList<>();
    /**
     * Информация об условии о возврате
     */
    private EntityRefund refund;
    /**
     * Дополнительные условия магазина
     */
    private EntityAddition addition;
    /**
     * Правила для минимально стоимости мастера
     */
    @SerializedName("master_min_price")
    private MasterMinPrice masterMinPrice;

    /**
     * welcome, refund and addition have no initializer, so their getters return null until a
     * setter or the JSON payload fills them.
     */
    public EntityWelcome getWelcome() {
        return welcome;
    }

    public void setWelcome(EntityWelcome welcome) {
        this.welcome = welcome;
    }

    /**
     * Returns the stored list itself, so adding to it changes this rule set; it is empty, not
     * null, on a new instance until a setter replaces it.
     */
    public List<EntityPayMethod> getPayment() {
        return payment;
    }

    /**
     * Stores the given reference as is; passing null makes getPayment return null afterwards, and
     * later edits to the caller's list show up here.
     */
    public void setPayment(List<EntityPayMethod> payment) {
        this.payment = payment;
    }

    /**
     * shipping and shippingOld are independent lists read from separate keys; nothing here keeps
     * them in sync, so callers choose which one to read.
     */
    public List<EntityShippingNew> getShipping() {
        return shipping;
    }

    public void setShipping(List<EntityShippingNew> shipping) {
        this.shipping = shipping;
    }

    public List<EntityShippingOld> getShippingOld() {
        return shippingOld;
    }

    public void setShippingOld(List<EntityShippingOld> shippingOld) {
        this.shippingOld = shippingOld;
    }

    public EntityRefund getRefund() {
        return refund;
    }

    public void setRefund(EntityRefund refund) {
        this.refund = refund;
    }

    public EntityAddition getAddition() {
        return addition;
    }

    public void setAddition(EntityAddition addition) {
        this.addition = addition;
    }

    /**
     * This getter and setter pair reads and writes masterMinPrice, bound to the JSON key
     * master_min_price; the value is null when that key is absent.
     */
    public MasterMinPrice getMastesMinPrice() {
        return masterMinPrice;
    }

    public void setMastesMinPrice(MasterMinPrice masterMinPrice) {
        this.masterMinPrice = masterMinPrice;
    }

    /**
     * Non-static inner class, so code outside EntityShopRule must create one through an enclosing
     * instance, for example rule.new MasterMinPrice(). Its name, caption and description strings
     * stay null until set.
     */
    public class MasterMinPrice {

        /**
         * Правила для минимально стоимости мастера. Название
         */
        private String name;
        /**
         * Правила для минимально стоимости мастера. Краткая запись
         */
        private String caption;
        /**
         * Правила для минимально стоимости мастера. Полный текст условий
         */
        private String description;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCaption() {
            return caption;
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
