package ru.zentevia.data.cart.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Written from its callers (the cart's address screens, which pass lists of it in a Bundle, and
 * the third step's mapper through AddressData): one saved delivery address. No contract gives its
 * keys, so they are the callers' names. The old-address spinner shows it through toString.
 */
public class EntityCartAddress implements Serializable {
    private int id;
    private String zip;
    private String address;
    private String recipient;
    private String phone;
    @SerializedName("addition_phone")
    private String additionPhone;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getZip() { return zip; }
    public void setZip(String zip) { this.zip = zip; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getRecipient() { return recipient; }
    public void setRecipient(String recipient) { this.recipient = recipient; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getAdditionPhone() { return additionPhone; }
    public void setAdditionPhone(String additionPhone) { this.additionPhone = additionPhone; }

    @Override
    public String toString() {
        return zip + ", " + address;
    }
}
