/*
 * Mutable holder pairing a Filter with a string event id; both fields stay null until set, and
 * neither setter checks its argument.
 */
package ru.zentevia.fragment.filters.entities;

public class ApplyFilterAutobusData {
    private Filter params;
    private String filterEventId;

    public Filter getParams() {
        return params;
    }

    public String getFilterEventId() {
        return filterEventId;
    }

    public void setParams(Filter params) {
        this.params = params;
    }

    public void setFilterEventId(String filterEventId) {
        this.filterEventId = filterEventId;
    }
}
