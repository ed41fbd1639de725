/*
 * Mutable Gson-mapped description of a modal: icon, title, text, alignment, a blocking flag and
 * two lists of button entries. The field initializers supply defaults that stay in place when the
 * JSON omits a key, and the setters let code change any field after parsing.
 */
package ru.zentevia.core.networking.entities;

import java.util.List;

import kotlin.collections.EmptyList;

import ru.zentevia.server.entities.CustomModalIconData;

import com.google.gson.annotations.SerializedName;

public final class CustomModalData {
    public static final int $stable = 8;

    /**
     * No initializer, so this is null whenever the response has no icon key.
     */
    @SerializedName("icon")
    private CustomModalIconData icon;
    /**
     * The annotation, not the field name, fixes the JSON key; the flag stays false when the key is
     * absent.
     */
    @SerializedName("is_blocked_modal")
    private boolean isBlockingModal;
    @SerializedName("text")
    private String text = "";
    @SerializedName("title")
    private String title = "";
    /**
     * Boxed, so a JSON null leaves it null despite the 0 default.
     */
    @SerializedName("align")
    private Integer align = 0;
    /**
     * Defaults to Kotlin's shared read-only empty list, so replace the list through the setter
     * rather than adding to it.
     */
    @SerializedName("links")
    private List<CustomModalButtonData> links = EmptyList.INSTANCE;
    /**
     * Filled from the items key.
     */
    @SerializedName("items")
    private List<CustomModalButtonData> buttons = EmptyList.INSTANCE;

    public final Integer getAlign() {
        return align;
    }

    public final List<CustomModalButtonData> getButtons() {
        return buttons;
    }

    public final CustomModalIconData getIcon() {
        return icon;
    }

    public final List<CustomModalButtonData> getLinks() {
        return links;
    }

    public final String getText() {
        return text;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean isBlockingModal() {
        return isBlockingModal;
    }

    public final void setAlign(Integer align) {
        this.align = align;
    }

    public final void setBlockingModal(boolean isBlockingModal) {
        this.isBlockingModal = isBlockingModal;
    }

    public final void setButtons(List<CustomModalButtonData> buttons) {
        this.buttons = buttons;
    }

    public final void setIcon(CustomModalIconData icon) {
        this.icon = icon;
    }

    public final void setLinks(List<CustomModalButtonData> links) {
        this.links = links;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
