/*
 * Holds the parameters for loading the payment page: return URLs, POST data, the start URL, a
 * redirect link, a bind type and flags for a finished or free payment. Every JSON key except three
 * has an alternate name, so this one class reads both reply formats.
 */
package ru.zentevia.server.entities.clubcard.paylink;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EntityPayLinkParams {

    @SerializedName(value = "return_urls", alternate = "redirectUrl")
    private List<String> returnUrls;

    @SerializedName(value = "data_post", alternate = "param")
    private Map<String, Object> dataPost;

    /**
     * Typed Object so a non-string JSON value still parses. getInitUrl turns any such value into
     * "".
     */
    @SerializedName(value = "init_url", alternate = "link")
    private Object initUrl;

    @SerializedName("redirect_link")
    private String redirectLink;

    /**
     * Boxed type so a missing key reads as null rather than 0.
     */
    @SerializedName("bind_type")
    private Integer bindType;

    @SerializedName("payment_finished")
    private boolean paymentFinished = false;

    @SerializedName("freeUp")
    private boolean freePay = false;

    public boolean isPaymentFinished() {
        return paymentFinished;
    }

    /**
     * Creates the list on first call and, if it is still empty, copies dataPost's "redirectUrl"
     * entry into it. The returned list is the stored one, so a later call sees it non-empty and
     * does not add the entry twice. For example, with no return URLs and dataPost {redirectUrl:
     * "a"}, the first call returns ["a"], and so does the second.
     */
    public List<String> getReturnUrls() {
        if (returnUrls == null) {
            returnUrls = new ArrayList<>();
        }
        if (returnUrls.isEmpty() && dataPost != null && !dataPost.isEmpty() && dataPost.get("redirectUrl") != null) {
            // toString lets a non-string redirectUrl value, such as a number Gson read as Double,
            // become an entry.
            String s = dataPost.get("redirectUrl").toString();
            returnUrls.add(s);
        }
        return returnUrls;
    }

    public void setReturnUrls(List<String> returnUrls) {
        this.returnUrls = returnUrls;
    }

    public Map<String, Object> getDataPost() {
        return dataPost;
    }

    public void setDataPost(Map<String, Object> dataPost) {
        this.dataPost = dataPost;
    }

    public String getInitUrl() {
        return initUrl instanceof String ? (String) initUrl : "";
    }

    public void setInitUrl(String initUrl) {
        this.initUrl = initUrl;
    }

    public String getRedirectLink() {
        return redirectLink;
    }

    public Integer getBindType() {
        return bindType;
    }

    public boolean isFreePay() {
        return freePay;
    }
}
