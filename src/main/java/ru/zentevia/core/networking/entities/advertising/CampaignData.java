/*
 * Holds one advertising campaign as Gson parses it, with the "data" key giving the campaign and
 * "views_circle_color" giving a color string; the getters and setters only read and replace these
 * two fields.
 */
package ru.zentevia.core.networking.entities.advertising;

import com.google.gson.annotations.SerializedName;

public final class CampaignData {
    public static final int $stable = 8;

    @SerializedName(value = "data")
    private AdvertisingCampaign data;

    @SerializedName(value = "views_circle_color")
    private String viewsCircleColor;

    public final AdvertisingCampaign getData() {
        return data;
    }

    public final String getViewsCircleColor() {
        return viewsCircleColor;
    }

    public final void setData(AdvertisingCampaign advertisingCampaign) {
        this.data = advertisingCampaign;
    }

    public final void setViewsCircleColor(String viewsCircleColor) {
        this.viewsCircleColor = viewsCircleColor;
    }
}
