/*
 * One linked social network entry, read from the JSON keys sn_id, usn_id, token, sn_name and
 * item_cross. Only the crossposting flag has a setter; the other fields are read-only after
 * parsing.
 */
package ru.zentevia.server.entities.social;

import com.google.gson.annotations.SerializedName;

public class EntitySocialNetworkBindInfo {

    @SerializedName("sn_id")
    private int snId;

    @SerializedName("usn_id")
    private String usnId;

    private String token;

    @SerializedName("sn_name")
    private String snName;


    /**
     * Поле соответствующее настройке кросспостинга
     */
    @SerializedName("item_cross")
    private int crossPostingEnable;


    /**
     * Проверка на активность кросспостинга в социальной сети
     *
     * @return boolean
     */
    public boolean isCrossPostingEnable() {
        // Only the exact value 1 counts as enabled; 0, 2 or -1 all give false.
        return crossPostingEnable == 1;
    }

    public int getSnId() {
        return snId;
    }

    public String getUsnId() {
        return usnId;
    }

    public String getToken() {
        return token;
    }

    public String getSnName() {
        return snName;
    }

    public int getCrossPostingEnable() {
        return crossPostingEnable;
    }

    /**
     * Stores the raw integer; pass 1 to make isCrossPostingEnable report true.
     */
    public void setCrossPostingEnable(int crossPostingEnable) {
        this.crossPostingEnable = crossPostingEnable;
    }
}
