/*
 * Gson model whose JSON "media" key fills the media list, which starts out empty.
 */
package ru.zentevia.presentation.fragment.settings.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EntityOkAttachment {

    @SerializedName("media")
    private List<EntityOkMedia> media = new ArrayList();

}
