/*
 * Holds one address point parsed from JSON by Gson, with string fields defaulting to "" when a key
 * is absent. The class is Serializable, so it can travel in Java-serialized form. The address and
 * zip fields are transient: Gson ignores them, Java serialization drops them, and only their
 * setters fill them. getLabel falls back to joining cityName and address, and coords turns the gps
 * text into a coordinate pair with (0, 0) as the fallback.
 */
package ru.zentevia.common.model.map;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import com.google.gson.annotations.SerializedName;

public final class AddressPoint implements Serializable {

    @SerializedName(value = "point_code")
    private String pointCode = "";
    @SerializedName(value = "point_name")
    private String pointName = "";
    /**
     * The JSON "address" key fills label, not the transient address field below.
     */
    @SerializedName(value = "address")
    private String label = "";
    @SerializedName(value = "shedule")
    private String shedule = "";
    @SerializedName(value = "description")
    private String description = "";
    @SerializedName(value = "city_code")
    private String cityCode = "";
    @SerializedName(value = "city_name")
    private String cityName = "";
    @SerializedName(value = "settlement_name")
    private String settlementName = "";
    @SerializedName(value = "region_name")
    private String regionName = "";
    @SerializedName(value = "country_name")
    private String countryName = "";
    @SerializedName(value = "gps")
    private String gps = "";
    /**
     * An int flag rather than a boolean, defaulting to 1 when the key is absent.
     */
    @SerializedName(value = "is_active")
    private int isActive = 1;
    @SerializedName(value = "delivery")
    private long delivery;

    /**
     * These two have no annotation, so Gson maps them by their field names.
     */
    private boolean hasFittingRoom;
    private String imageUrl = "";

    /**
     * Java deserialization does not run field initializers, so after it these two are null, not
     * "".
     */
    private transient String address = "";
    private transient String zip = "";

    public String getPointCode() {
        return pointCode;
    }

    public void setPointCode(String pointCode) {
        this.pointCode = pointCode;
    }

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }

    // Falls back to "city, address" when no label was received
    public String getLabel() {
        String text = label;
        // Kotlin's trim makes a whitespace-only label count as empty. For example, label "  ",
        // cityName "Kazan" and address "Lenina 1" give "Kazan, Lenina 1".
        if (StringsKt.trim(text).toString().length() == 0) {
            text = cityName + ", " + address;
        }
        return text;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getShedule() {
        return shedule;
    }

    public void setShedule(String shedule) {
        this.shedule = shedule;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getSettlementName() {
        return settlementName;
    }

    public void setSettlementName(String settlementName) {
        this.settlementName = settlementName;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getGps() {
        return gps;
    }

    public void setGps(String gps) {
        this.gps = gps;
    }

    public boolean getHasFittingRoom() {
        return hasFittingRoom;
    }

    public void setHasFittingRoom(boolean hasFittingRoom) {
        this.hasFittingRoom = hasFittingRoom;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public long getDelivery() {
        return delivery;
    }

    public void setDelivery(long delivery) {
        this.delivery = delivery;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public int isActive() {
        return isActive;
    }

    public void setActive(int active) {
        isActive = active;
    }

    // Parses "lat,lon" from the gps string; falls back to (0, 0) on malformed input
    public Pair<Double, Double> coords() {
        List<Double> coords;
        try {
            // The split on commas has no limit. An empty gps gives one empty part, which then
            // fails the size check below.
            List<String> parts = StringsKt.split(gps, new String[] {","}, false, 0);
            // The size hint only presizes the list; each part still gets added.
            coords = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String coord : parts) {
                // An empty part becomes 0.0, so ",37.6" yields (0.0, 37.6). Double.parseDouble
                // tolerates surrounding spaces, so "55.7, 37.6" also parses.
                coords.add(coord.length() == 0 ? 0D : Double.parseDouble(coord));
            }
        } catch (Exception e) {
            // Any parse failure, e.g. "abc,1" throwing NumberFormatException, resets the list to
            // two zeros.
            coords = CollectionsKt.listOf(new Double[] {0D, 0D});
        }
        // Parts beyond the second are ignored, so "1,2,3" gives (1.0, 2.0). A single value gives
        // (0, 0).
        return coords.size() < 2 ? new Pair<>(0D, 0D) : new Pair<>(coords.get(0), coords.get(1));
    }
}
