package server;

import android.os.Bundle;

import com.google.gson.JsonElement;

/**
 * Контейнер ответа на запрос по API
 */

public class Response {
    /**
     * Null when the body failed to parse. body always keeps the raw text.
     */
    public JsonElement json;
    public String body;
    public ResponseType type;
    /**
     * Set by ServerApi.request just before the listener sees the response.
     */
    public Bundle extras;
}
