/*
 * Node of a section tree that Gson can parse and Java can serialize. Each node carries an id, a
 * name, an adult flag and two lists of the same type, breadcrumbs and subsections, which let nodes
 * nest to any depth.
 */
package ru.zentevia.core.networking.entities.workforedit;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class EntityWorkForEditSection implements Serializable {
    private long id = 0;

    /**
     * Gson reads this from either section_name or name; if both keys appear, the one processed
     * last wins, and serialization always writes section_name.
     */
    @SerializedName(alternate = "name", value = "section_name")
    private String sectionName = "";

    /**
     * Has no setter, so apart from Gson this list can only be changed through the live reference
     * from getRubricsBreadCrumbs.
     */
    private ArrayList<EntityWorkForEditSection> rubricsBreadCrumbs = new ArrayList<>();

    @SerializedName("adult_section")
    private boolean isAdultSection = false;

    private ArrayList<EntityWorkForEditSection> subSections = new ArrayList<>();

    public long getId() {
        return id;
    }

    public ArrayList<EntityWorkForEditSection> getRubricsBreadCrumbs() {
        return rubricsBreadCrumbs;
    }

    public String getSectionName() {
        return sectionName;
    }

    public ArrayList<EntityWorkForEditSection> getSubSections() {
        return subSections;
    }

    /**
     * Builds a node that carries only its id, with an empty name and empty lists.
     */
    public EntityWorkForEditSection(long id) {
        this.id = id;
    }

    /**
     * With this no-arg constructor, Gson runs the field initializers, so lists missing from the
     * JSON stay empty rather than null.
     */
    public EntityWorkForEditSection() {
    }

    public boolean isAdultSection() {
        return isAdultSection;
    }

    public void setAdultSection(boolean adultSection) {
        isAdultSection = adultSection;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setSubSections(ArrayList<EntityWorkForEditSection> subSections) {
        this.subSections = subSections;
    }
}
