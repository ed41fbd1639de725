/*
 * Holds one shipping template, made up of an id, a name, a list of EntityShippingTemp entries and
 * a current marker, all read from JSON. toString gives the name.
 */
package ru.zentevia.core.networking.entities.workforedit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EntityShippingTemplate implements Serializable{

    @SerializedName("ship_tpl")
    private List<EntityShippingTemp> tempList = new ArrayList<>();
    @SerializedName("name_tpl")
    private String tplName = "";
    @SerializedName("tpl_id")
    private long tplId = 0;
    /**
     * The server sends an int here. isCurrentTpl treats only 1 as current, so 0, 2 or -1 all give
     * false.
     */
    @SerializedName("current_tpl")
    private int currentTpl = 0;

    public List<EntityShippingTemp> getTempList() {
        return tempList;
    }

    public long getTplId() {
        return tplId;
    }

    public String getTplName() {
        return tplName;
    }

    public boolean isCurrentTpl() { return (currentTpl == 1); }

    public void setCurrentTpl(int currentTpl) {
        this.currentTpl = currentTpl;
    }

    public void setTempList(List<EntityShippingTemp> tempList) {
        this.tempList = tempList;
    }

    public void setTplId(long tplId) {
        this.tplId = tplId;
    }

    public void setTplName(String tplName) {
        this.tplName = tplName;
    }

    /**
     * Returns the bare name, which is "" by default and null if setTplName(null) was called.
     */
    @Override
    public String toString() {
        return tplName;
    }
}
