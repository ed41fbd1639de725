/*
 * Holds the result of a payment start: either the agent parameters for opening the payment page,
 * or an error. Callers check hasPaylinkError first, then use isNeedWebView to decide whether to
 * show the page given by getLink.
 */
package ru.zentevia.server.entities.clubcard.paylink;

import ru.zentevia.core.networking.entities.clubcard.paylink.PayLinkError;

import com.google.gson.annotations.SerializedName;

public class EntityPayLink {

    /**
     * Accepts both the snake_case key and the camelCase "agentParams" form of the same object.
     */
    @SerializedName(value = "agent_params", alternate = "agentParams")
    private EntityPayLinkParams payLinkParams;

    @SerializedName("error")
    private PayLinkError payLinkError;

    /**
     * Dereferences payLinkParams, so it throws NullPointerException when no agent parameters came
     * back. Check hasPaylinkError or getPayLinkParams first.
     */
    public String getLink() {
        return payLinkParams.getInitUrl();
    }

    public EntityPayLinkParams getPayLinkParams() {
        return payLinkParams;
    }

    /**
     * An error counts only when no parameters came with it. A reply carrying both an error and
     * parameters is treated as usable.
     */
    public boolean hasPaylinkError() {
        return payLinkError != null && payLinkParams == null;
    }

    public void setPayLinkParams(EntityPayLinkParams payLinkParams) {
        this.payLinkParams = payLinkParams;
    }

    /**
     * True when there are no parameters or the payment is not marked finished. It is false only
     * when parameters exist with payment_finished true.
     */
    public boolean isNeedWebView() {
        return payLinkParams == null || !payLinkParams.isPaymentFinished();
    }
}
