/*
 * Groups special rubrics into four lists read from the JSON keys vintage, digital, training and
 * mfc; the last two are exposed under longer Java names. Each list starts empty, so the getters
 * return non-null lists on a new instance even when a key is missing from the JSON. A setter can
 * still store null.
 */
package ru.zentevia.core.networking.entities.workforedit;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EntitySpecialRubrics {

    @SerializedName("vintage")
    private List<EntitySpecialRubric> vintage;

    @SerializedName("digital")
    private List<EntitySpecialRubric> digital;

    /**
     * The JSON key is training rather than the field name, so renaming this field leaves the wire
     * format unchanged, while editing the annotation changes which key is parsed.
     */
    @SerializedName("training")
    private List<EntitySpecialRubric> trainingMaterials;

    /**
     * Read from the key mfc.
     */
    @SerializedName("mfc")
    private List<EntitySpecialRubric> materialsForCreativeWork;

    /**
     * Pre-filled with empty ArrayLists so callers can add to them or iterate over them without
     * null checks.
     */
    public EntitySpecialRubrics() {
        vintage = new ArrayList<EntitySpecialRubric>();
        digital = new ArrayList<EntitySpecialRubric>();
        trainingMaterials = new ArrayList<EntitySpecialRubric>();
        materialsForCreativeWork = new ArrayList<EntitySpecialRubric>();
    }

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
