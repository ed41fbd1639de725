// Stand-in for com.google.firebase.remoteconfig.internal.ConfigFetchHandler (firebase-config, not served
// here). Remote config is not rebuilt; only the response type the app's dispatcher hands on is declared.
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    public static class FetchResponse {
    }
}
