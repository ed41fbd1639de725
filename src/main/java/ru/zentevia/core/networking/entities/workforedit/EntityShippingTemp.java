package ru.zentevia.core.networking.entities.workforedit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Written from its callers (the work editor's delivery builders): one region of a shipping
 * template, with its delivery methods.
 */
public class EntityShippingTemp implements Serializable {
    private String name = "";
    private List<EntityMethod> methods = new ArrayList<>();

    public String getName() { return name; }
    public List<EntityMethod> getMethods() { return methods; }
}
