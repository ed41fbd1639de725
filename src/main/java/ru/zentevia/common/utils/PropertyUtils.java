/*
 * Joins properties into one comma-separated string, skipping those whose value has zero length. It
 * also sets a property's value, ignoring a null property.
 */
package ru.zentevia.common.utils;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import unnamed.BundleFactory;

public abstract class PropertyUtils {
    public static final String joinProperties(Property[] properties) {
        ArrayList filteredProperties = new ArrayList();
        Property[] allProperties = properties;
        Property property;
        int index;

        for (index = 0; index < allProperties.length; ++index) {
            property = allProperties[index];
            if (BundleFactory.length(property.getValue()) != 0) {
                filteredProperties.add(property);
            }
        }

        ArrayList props = new ArrayList(CollectionsKt.collectionSizeOrDefault(filteredProperties, 10));
        Iterator iterator = filteredProperties.iterator();

        while (iterator.hasNext()) {
            Property it = (Property) iterator.next();
            props.add(it.toString());
        }

        // A negative limit turns off truncation, so the "..." marker is never added. For three
        // properties with the middle one empty, the result is the first and third toString joined
        // by ", "; an array with no non-empty values gives an empty string.
        return CollectionsKt.joinToString(props, ", ", "", "", -1, "...", null);
    }

    public static final void setValue(Property property, String value) {
        if (property != null) property.setValue(value);
    }
}
