package ru.zentevia.core.networking.entities.links;

import java.util.ArrayList;
import java.util.List;

/**
 * Written from its callers (the link type handlers): which screen a link opens (type) and its
 * parameters as [key, value] pairs.
 */
public class EntityLinkType {
    private int type;
    private List<List<String>> params = new ArrayList<>();

    public int getType() { return type; }
    public List<List<String>> getParams() { return params; }
}
