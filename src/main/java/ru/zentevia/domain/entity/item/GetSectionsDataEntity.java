/*
 * Models a section tree in which each node has an id, a name, an adult flag and a list of child
 * sections of the same type, all part of equality.
 */
package ru.zentevia.domain.entity.item;

import java.util.List;

public final class GetSectionsDataEntity {
    public final long id;
    public final String name;
    /**
     * Raw List; the constructor takes List<GetSectionsDataEntity>, so elements are child nodes and
     * must be cast when read.
     */
    public final List subSections;
    public final boolean isAdultSection;

    public GetSectionsDataEntity(long id, String name, List<GetSectionsDataEntity> subSections, boolean isAdultSection) {
        name.getClass();
        // Leaf sections need an empty list, since a null subSections throws NullPointerException
        // here.
        subSections.getClass();
        this.id = id;
        this.name = name;
        this.subSections = subSections;
        this.isAdultSection = isAdultSection;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GetSectionsDataEntity)) return false;
        GetSectionsDataEntity that = (GetSectionsDataEntity) other;
        if (this.id != that.id) return false;
        if (!this.name.equals(that.name)) return false;
        // Children are compared through their own equals, so equality, hashing and toString walk
        // the whole subtree; a section reachable from its own children would recurse until the
        // stack overflows.
        if (!this.subSections.equals(that.subSections)) return false;
        if (this.isAdultSection != that.isAdultSection) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.id);
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.subSections.hashCode();
        result = result * 31 + Boolean.hashCode(this.isAdultSection);
        return result;
    }

    @Override
    public final String toString() {
        return "GetSectionsDataEntity(id=" + this.id + ", name=" + this.name + ", subSections=" + this.subSections + ", isAdultSection=" + this.isAdultSection + ")";
    }
}
