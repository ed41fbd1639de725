package ru.zentevia.core.networking.entities.workforedit;

import java.io.Serializable;

/**
 * Written from its callers (the photo grid and the photo builders of the work editor): the file
 * id and storage path of one size of an uploaded image. Serializable because EntityImage is.
 */
public class EntityImageParam implements Serializable {
    private String id;
    private String path;

    public EntityImageParam() {
    }

    public EntityImageParam(String id, String path) {
        this.id = id;
        this.path = path;
    }

    public String getId() { return id; }
    public String getPath() { return path; }
}
