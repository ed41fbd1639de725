// Stand-in for pro.userx.streaming.events.BaseStreamEvent (UserX SDK, not served here): the base
// of the vendored stream events; its JSON object carries the event's type and tick.
package pro.userx.streaming.events;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseStreamEvent {
    private final StreamEventType type;
    private final long tick;

    protected BaseStreamEvent(StreamEventType type, long tick) {
        this.type = type;
        this.tick = tick;
    }

    protected JSONObject getJsonObject() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", type.name());
        jsonObject.put("tick", tick);
        return jsonObject;
    }

    public abstract String toJson() throws JSONException;
}
