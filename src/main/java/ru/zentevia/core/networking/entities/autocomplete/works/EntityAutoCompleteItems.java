package ru.zentevia.core.networking.entities.autocomplete.works;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Written from its callers (the works search) with the key of the autocomplete answer
 * (data/autocompleter GetAutoCompleteItemsOmitErrorDataResponse): the suggested strings, empty
 * until set.
 */
public class EntityAutoCompleteItems {
    @SerializedName("search_result")
    private List<String> items = new ArrayList<>();

    public List<String> getItems() { return items; }
    public void setItems(List<String> items) { this.items = items; }
}
