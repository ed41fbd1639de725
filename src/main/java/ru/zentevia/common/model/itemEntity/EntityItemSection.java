/*
 * A node in a section tree, parsed from JSON or built in code, with display values, hierarchy
 * links and selection state. Most string fields start as empty strings and most flags have
 * defaults. An instance built by Gson or by either constructor begins from those defaults unless
 * the input overrides them. It can be copied with clone.
 */
package ru.zentevia.common.model.itemEntity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class EntityItemSection implements Serializable, Cloneable {
    /**
     * Accepts either "title" or "name" from JSON.
     */
    @SerializedName(value = "title", alternate = {"name"})
    private String title = "";
    private long id;

    /**
     * Filled from the "has_children" key, not from a key named after the field.
     */
    @SerializedName("has_children")
    private boolean isRoot;
    private boolean isGroup;
    private boolean isFake;
    private int cnt = 0;
    private String icon = "";
    private String backgroundIcon = "";
    private String background = "";
    private boolean isSelected = false;
    private String parentName = "";
    /**
     * Unlike the other string fields, this one has no initializer and stays null until set.
     */
    private String catalogue;

    /**
     * Filled from "sectionPath". Fields without annotations, such as cnt or icon, match JSON keys
     * by their field names.
     */
    @SerializedName("sectionPath")
    private String path = "";
    private long parentId = 0;
    private boolean isColorable = true;

    @SerializedName("is_root_subsection")
    private boolean isRootSubsection = true;
    /**
     * Holds a string whose default is "0", not a number.
     */
    private String groupId = "0";
    private boolean isBreadCrumb;
    private boolean isLastSectionLvl = true;
    private boolean isAllItems;
    private FilterType filterType = FilterType.RADIO_BUTTON;

    /**
     * Sets only these five fields; every other field keeps its initializer value.
     */
    public EntityItemSection(long id, String catalogue, String title, boolean isBreadCrumb, boolean isAllItems) {
        this.id = id;
        this.catalogue = catalogue;
        this.title = title;
        this.isBreadCrumb = isBreadCrumb;
        this.isAllItems = isAllItems;
    }

    public EntityItemSection() {
    }

    /**
     * Makes a shallow copy: both objects share the same string references and the same filterType
     * constant. CloneNotSupportedException cannot occur here because the class implements
     * Cloneable.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public String toString() {
        return title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCatalogue() {
        return catalogue;
    }

    public void setCatalogue(String catalogue) {
        this.catalogue = catalogue;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public void setRoot(boolean root) {
        isRoot = root;
    }

    public boolean isGroup() {
        return isGroup;
    }

    public void setGroup(boolean group) {
        isGroup = group;
    }

    public boolean isBreadCrumb() {
        return isBreadCrumb;
    }

    public void setBreadCrumb(boolean breadCrumb) {
        isBreadCrumb = breadCrumb;
    }

    public int getCnt() {
        return cnt;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBackgroundIcon() {
        return backgroundIcon;
    }

    public void setBackgroundIcon(String backgroundIcon) {
        this.backgroundIcon = backgroundIcon;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isAllItems() {
        return isAllItems;
    }

    public void setAllItems(boolean allItems) {
        isAllItems = allItems;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public boolean isColorable() {
        return isColorable;
    }

    public void setColorable(boolean colorable) {
        isColorable = colorable;
    }

    public boolean isRootSubsection() {
        return isRootSubsection;
    }

    public void setRootSubsection(boolean rootSubsection) {
        isRootSubsection = rootSubsection;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public boolean isFake() {
        return isFake;
    }

    public void setFake(boolean fake) {
        isFake = fake;
    }

    public boolean isLastSectionLvl() {
        return isLastSectionLvl;
    }

    public void setLastSectionLvl(boolean lastSectionLvl) {
        isLastSectionLvl = lastSectionLvl;
    }

    public FilterType getFilterType() {
        return filterType;
    }

    public void setFilterType(FilterType filterType) {
        this.filterType = filterType;
    }
}
