package ru.zentevia.presentation.fragment.settings.model;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlternateKey;

public class EntityOkAttachment {

    /**
     * Starts as an empty list, so an instance never holds null before data is set.
     */
    @AlternateKey("media")
    private List<EntityOkMedia> media = new ArrayList();

}
