package ru.zentevia.common.model;

/**
 * An AppMetrica event: its name and its parameters as a JSON string. Screens fill it in before
 * reporting, and server responses may carry one to be reported as it is.
 */
public class AppMetricaEvent {
    private String event;
    private String params;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
