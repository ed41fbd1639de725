/*
 * Pairs a list of IndexingInfo works with an event key. The works list starts empty rather than
 * null, but setWorks can replace it with any list, including null.
 */
package ru.zentevia.fragment.workpage.model;

import java.util.ArrayList;
import java.util.List;

public class UpdateWorksData {
    private List<IndexingInfo> works = new ArrayList<>();
    private String eventKey;

    public List<IndexingInfo> getWorks() {
        return works;
    }

    public String getEventKey() {
        return eventKey;
    }

    public void setWorks(List<IndexingInfo> works) {
        this.works = works;
    }

    public void setEventKey(String eventKey) {
        this.eventKey = eventKey;
    }
}
