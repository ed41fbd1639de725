/*
 * Mutable holder for a Bundle of rubrics and a filter event id; both fields start null, and the
 * setters store whatever they are given without any check.
 */
package ru.zentevia.fragment.filters.entities;

import android.os.Bundle;

public class ApplyRubricAutobusData {
  private Bundle rubricsBundle;
  private String filterEventId;

  public Bundle getRubricsBundle() {
    return rubricsBundle;
  }

  public String getFilterEventId() {
    return filterEventId;
  }

  public void setRubricsBundle(Bundle rubricsBundle) {
    this.rubricsBundle = rubricsBundle;
  }

  public void setFilterEventId(String filterEventId) {
    this.filterEventId = filterEventId;
  }
}
