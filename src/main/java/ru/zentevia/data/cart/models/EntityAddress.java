package ru.zentevia.data.cart.models;

import com.google.gson.annotations.SerializedName;

/**
 * Written from its callers (the third step's mapper in ThirdStepBlitzData and the confirmation
 * screen): the delivery address of a confirmation. No contract gives its keys, so they are the
 * callers' names.
 */
public class EntityAddress {
    private long id;
    private String zip;
    private String address;
    private String recipient;
    private String phone;
    @SerializedName("addition_phone")
    private String additionPhone;
    @SerializedName("city_str")
    private String cityStr;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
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
    public String getCityStr() { return cityStr; }
    public void setCityStr(String cityStr) { this.cityStr = cityStr; }
}
