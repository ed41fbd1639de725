/*
 * Gson model for a payment link payload that carries either an error object or agent parameters
 * holding the URL to open.
 */
package ru.zentevia.core.networking.entities.clubcard.paylink;

import com.google.gson.annotations.SerializedName;

public class EntityPayLink {

    @SerializedName("error")
    private PayLinkError payLinkError;

    @SerializedName(value = "agent_params", alternate = "agentParams")
    private EntityPayLinkParams payLinkParams;

    /**
     * The link comes from the params' init URL, which is "" whenever that value was not a JSON
     * string.
     */
    public String getLink() {
        return payLinkParams.getInitUrl();
    }

    public EntityPayLinkParams getPayLinkParams() {
        return payLinkParams;
    }

    /**
     * A payload counts as an error only when params are absent; one holding both an error and
     * params is treated as usable.
     */
    public boolean hasPaylinkError() {
        return payLinkError != null && payLinkParams == null;
    }

    /**
     * A web view is needed unless params exist and report the payment as finished, so missing
     * params give true.
     */
    public boolean isNeedWebView() {
        return payLinkParams == null || !payLinkParams.isPaymentFinished();
    }

    public void setPayLinkError(PayLinkError payLinkError) {
        this.payLinkError = payLinkError;
    }

    public void setPayLinkParams(EntityPayLinkParams payLinkParams) {
        this.payLinkParams = payLinkParams;
    }
}
