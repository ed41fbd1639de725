/*
 * An ACTIVITY stream event that carries an id and a lifecycle phase. toJson adds the phase name to
 * the base JSON object, and adds the id only when it is non-empty.
 */
package pro.userx.streaming.events;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import userx.LifecycleState;

public class ActivityStreamEvent extends BaseStreamEvent {

	private final String id;
	private final LifecycleState phase;

	public ActivityStreamEvent(final long tick, final String id, final LifecycleState phase) {
		super(StreamEventType.ACTIVITY, tick);
		this.id = id;
		this.phase = phase;
	}

	public String getId() {
		return id;
	}

	public LifecycleState getPhase() {
		return phase;
	}

	@Override
	public String toJson() throws JSONException {
		final JSONObject jsonObject = getJsonObject();
		if (!TextUtils.isEmpty(id)) {
			jsonObject.put("id", id);
		}
		// phase must be non-null here, because name() is called on it.
		jsonObject.put("phase", phase.name());
		return jsonObject.toString();
	}
}
