/*
 * Response wrapper tied to the "get/AutocompleterMaterials" path. Gson reads its "data" array into
 * MaterialData objects, which the getter hands out.
 */
package ru.zentevia.server.entities.filter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.zentevia.server.entities.EntityDefaultData;

import ru.zentevia.core.networking.entities.filter.MaterialData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/AutocompleterMaterials")
public class MaterialRequestData extends EntityDefaultData {

    @SerializedName(value = "data")
    private List<MaterialData> mMaterials;

    public List<MaterialData> getMaterials() {
        // Null when the response carries no "data" key.
        return mMaterials;
    }
}
