/*
 * Gson model for payment agent parameters: the URL to open, form data to post, and the URLs that
 * mark a return from the payment page. Several fields take an alternate JSON key, so two response
 * shapes fill the same fields. getReturnUrls joins the two shapes by falling back to the
 * redirectUrl entry of the post data when no return URL list arrived.
 */
package ru.zentevia.core.networking.entities.clubcard.paylink;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class EntityPayLinkParams {

    @SerializedName("bind_type")
    private Integer bindType;

    @SerializedName(value = "data_post", alternate = "param")
    private Map<String, Object> dataPost;

    /**
     * The field is typed Object, so Gson accepts any JSON value under init_url or link. Only a
     * string value is exposed; an object such as "link":{"a":1} parses to a map, and getInitUrl
     * returns "".
     */
    @SerializedName(value = "init_url", alternate = "link")
    private Object initUrl;

    @SerializedName("redirect_link")
    private String redirectLink;

    @SerializedName(value = "return_urls", alternate = "redirectUrl")
    private List<String> returnUrls;

    @SerializedName("payment_finished")
    private boolean paymentFinished = false;

    /**
     * The JSON key freeUp maps to this field, which stays false when absent.
     */
    @SerializedName("freeUp")
    private boolean freePay = false;

    public Integer getBindType() {
        return bindType;
    }

    public Map<String, Object> getDataPost() {
        return dataPost;
    }

    public String getInitUrl() {

        if (initUrl instanceof String) {
            return (String) initUrl;
        } else {
            return "";
        }

    }

    public String getRedirectLink() {
        return redirectLink;
    }

    public List<String> getReturnUrls() {
        // The list is created lazily and kept in the field, so repeated calls return the same
        // instance.
        if (returnUrls == null) {
            returnUrls = new ArrayList<>();
        }
        // The fallback runs only while the list is empty. With data_post {"redirectUrl":"X"} and
        // no return_urls, the first call adds "X", and later calls find the list non-empty and add
        // nothing. toString is needed because map values are untyped.
        if (returnUrls.isEmpty() && dataPost != null && !dataPost.isEmpty()) {
            if (dataPost.get("redirectUrl") != null) {
                String el = dataPost.get("redirectUrl").toString();
                returnUrls.add(el);
            }
        }

        return returnUrls;
    }

    public boolean isFreePay() {
        return freePay;
    }

    public boolean isPaymentFinished() {
        return paymentFinished;
    }

    public void setBindType(Integer bindType) {
        this.bindType = bindType;
    }

    public void setDataPost(Map<String, Object> dataPost) {
        this.dataPost = dataPost;
    }

    public void setFreePay(boolean freePay) {
        this.freePay = freePay;
    }

    public void setInitUrl(String initUrl) {
        this.initUrl = initUrl;
    }

    public void setPaymentFinished(boolean paymentFinished) {
        this.paymentFinished = paymentFinished;
    }

    public void setRedirectLink(String redirectLink) {
        this.redirectLink = redirectLink;
    }

    public void setReturnUrls(List<String> returnUrls) {
        this.returnUrls = returnUrls;
    }
}
