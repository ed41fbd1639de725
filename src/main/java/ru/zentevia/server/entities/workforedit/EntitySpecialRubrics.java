/*
 * Groups special rubrics into four lists that Gson fills from the vintage, digital, training and
 * mfc keys. Each list starts empty, so a missing key leaves an empty list rather than null.
 */
package ru.zentevia.server.entities.workforedit;

import ru.zentevia.core.networking.entities.workforedit.EntitySpecialRubric;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EntitySpecialRubrics {

    @SerializedName("vintage")
    private List<EntitySpecialRubric> vintage = new ArrayList<>();

    @SerializedName("digital")
    private List<EntitySpecialRubric> digital = new ArrayList<>();

    /**
     * The JSON key training maps to trainingMaterials, so renaming the field does not change
     * parsing, but changing the annotation value does.
     */
    @SerializedName("training")
    private List<EntitySpecialRubric> trainingMaterials = new ArrayList<>();

    /**
     * Likewise the mfc key feeds materialsForCreativeWork.
     */
    @SerializedName("mfc")
    private List<EntitySpecialRubric> materialsForCreativeWork = new ArrayList<>();

    public List<EntitySpecialRubric> getVintage() {
        return vintage;
    }

    public void setVintage(List<EntitySpecialRubric> vintage) {
        this.vintage = vintage;
    }

    public List<EntitySpecialRubric> getDigital() {
        return digital;
    }

    public void setDigital(List<EntitySpecialRubric> digital) {
        this.digital = digital;
    }

    public List<EntitySpecialRubric> getTrainingMaterials() {
        return trainingMaterials;
    }

    public void setTrainingMaterials(List<EntitySpecialRubric> trainingMaterials) {
        this.trainingMaterials = trainingMaterials;
    }

    public List<EntitySpecialRubric> getMaterialsForCreativeWork() {
        return materialsForCreativeWork;
    }

    public void setMaterialsForCreativeWork(List<EntitySpecialRubric> materialsForCreativeWork) {
        this.materialsForCreativeWork = materialsForCreativeWork;
    }
}
