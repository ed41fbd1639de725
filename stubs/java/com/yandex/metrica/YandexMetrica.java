// Stand-in for com.yandex.metrica.YandexMetrica (the old Yandex AppMetrica SDK, not served here).
// Analytics is a service that is not rebuilt: events are accepted and dropped.
package com.yandex.metrica;

import java.util.Map;

public final class YandexMetrica {
    private YandexMetrica() {
    }

    public static void reportEvent(String eventName, String jsonValue) {
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
    }
}
