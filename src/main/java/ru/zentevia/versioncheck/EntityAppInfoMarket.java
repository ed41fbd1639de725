/*
 * Holds an app name, publication value and version string, readable only through package-visible
 * getters.
 */
package ru.zentevia.versioncheck;

class EntityAppInfoMarket {

    private String app;
    private String published;
    private String version;

    protected String getApp() {
        return app;
    }

    protected String getPublished() {
        return published;
    }

    protected String getVersion() {
        return version;
    }
}
