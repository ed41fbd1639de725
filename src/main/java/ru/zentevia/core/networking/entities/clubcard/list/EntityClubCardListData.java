/*
 * Response model whose "data" object Gson parses into an EntityClubCardList, exposed through a
 * getter and setter pair.
 */
package ru.zentevia.core.networking.entities.clubcard.list;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

/**
 * Carries no ServerApiEntity annotation.
 */
public class EntityClubCardListData extends EntityDefaultData {

    @SerializedName("data")
    private EntityClubCardList cardList;

    public EntityClubCardList getCardList() {
        return cardList;
    }

    public void setCardList(EntityClubCardList cardList) {
        this.cardList = cardList;
    }
}
