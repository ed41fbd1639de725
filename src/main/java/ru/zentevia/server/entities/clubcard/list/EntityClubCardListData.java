/*
 * Wraps the club card list reply, adding the card list read from "data" to the shared fields of
 * EntityDefaultData.
 */
package ru.zentevia.server.entities.clubcard.list;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

public class EntityClubCardListData extends EntityDefaultData {

    /**
     * Null when the reply carries no "data" object.
     */
    @SerializedName("data")
    private EntityClubCardList cardList;

    public EntityClubCardList getCardList() {
        return cardList;
    }

    public void setCardList(EntityClubCardList cardList) {
        this.cardList = cardList;
    }
}
