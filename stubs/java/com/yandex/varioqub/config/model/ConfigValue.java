// Stand-in for com.yandex.varioqub.config.model.ConfigValue (Varioqub SDK, not served here): one
// config flag's value (null for a null value), where it came from, and its experiment's test id.
package com.yandex.varioqub.config.model;

public final class ConfigValue {
    public final String value;
    public final int sourceType;
    public final long testId;

    public ConfigValue(String value, int sourceType, long testId) {
        this.value = value;
        this.sourceType = sourceType;
        this.testId = testId;
    }
}
