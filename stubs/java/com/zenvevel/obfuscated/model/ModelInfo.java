// Stand-in for com.zenvevel.obfuscated.model.ModelInfo (the 3D-model viewer core; not served
// here): what the service says of one model.
package com.zenvevel.obfuscated.model;

public final class ModelInfo {
    private final String id;
    private final String title;
    private final String owner;
    private final String embed;
    private final String sku;

    public ModelInfo(String id, String title, String owner, String embed, String sku) {
        this.id = id;
        this.title = title;
        this.owner = owner;
        this.embed = embed;
        this.sku = sku;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getOwner() {
        return owner;
    }

    public String getEmbed() {
        return embed;
    }

    public String getSku() {
        return sku;
    }
}
