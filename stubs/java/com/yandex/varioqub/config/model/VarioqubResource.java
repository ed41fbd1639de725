// Stand-in for com.yandex.varioqub.config.model.VarioqubResource (Varioqub SDK, not served here):
// a resource of the remote config, as a type and a value.
package com.yandex.varioqub.config.model;

public final class VarioqubResource {
    public final String type;
    public final String value;

    public VarioqubResource(String type, String value) {
        this.type = type;
        this.value = value;
    }
}
