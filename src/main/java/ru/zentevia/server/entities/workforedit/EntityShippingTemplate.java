/*
 * Holds one named shipping template as Gson reads it: its id, its name, its list of
 * EntityShippingTemp entries and a flag for whether it is the current template.
 */
package ru.zentevia.server.entities.workforedit;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ru.zentevia.core.networking.entities.workforedit.EntityShippingTemp;

public class EntityShippingTemplate implements Serializable {
    @SerializedName("ship_tpl")
    private List<EntityShippingTemp> tempList = new ArrayList<>();
    @SerializedName("name_tpl")
    private String tplName = "";
    @SerializedName("tpl_id")
    private long tplId = 0;
    @SerializedName("current_tpl")
    private int currentTpl = 0;

    public List<EntityShippingTemp> getTempList() {
        return tempList;
    }

    public void setTempList(List<EntityShippingTemp> tempList) {
        this.tempList = tempList;
    }

    public String getTplName() {
        return tplName;
    }

    public void setTplName(String tplName) {
        this.tplName = tplName;
    }

    public long getTplId() {
        return tplId;
    }

    public void setTplId(long tplId) {
        this.tplId = tplId;
    }

    /**
     * current_tpl arrives as an int and only 1 counts as current, so 0, 2 or an absent key all
     * give false.
     */
    public boolean isCurrentTpl() { return currentTpl == 1; }

    public void setCurrentTpl(int currentTpl) { this.currentTpl = currentTpl; }

    /**
     * Returns only the name, which is "" when name_tpl was absent.
     */
    @Override
    public String toString() {
        return tplName;
    }
}
