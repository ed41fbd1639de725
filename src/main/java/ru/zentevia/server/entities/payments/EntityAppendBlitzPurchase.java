/*
 * Serializable holder of a success flag, a link, a list of PostParamUi entries and a message. link
 * starts empty and postParams as an empty ArrayList, so both read non-null unless replaced. Java
 * serialization also needs each PostParamUi element to be serializable.
 */
package ru.zentevia.server.entities.payments;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ru.zentevia.presentation.fragment.cart.third.model.PostParamUi;

/** Payload of cart/appendBlitz: the payment link and its post params, or a failure message. */
public class EntityAppendBlitzPurchase implements Serializable {

    private boolean success;
    private String link = "";
    private List<PostParamUi> postParams = new ArrayList<>();
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getLink() {
        return link;
    }

    public List<PostParamUi> getPostParams() {
        return postParams;
    }

    public String getMessage() {
        return message;
    }
}
