/*
 * A TOUCH stream event for one gesture. It carries the gesture kind, its touch points, the touched
 * view's class and title, two flags and the screen orientation. toJson adds these to the base JSON
 * object and writes each point as an object with x, y and tick, in list order.
 */
package pro.userx.streaming.events;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pro.userx.server.model.request.ScreenOrientation;

import userx.GestureType;
import userx.TouchPoint;

public class TouchStreamEvent extends BaseStreamEvent {

	private final GestureType kind;
	private final List<TouchPoint> points;
	private final String viewClass;
	private final String viewTitle;
	private final boolean unresponsive;
	private final boolean insideDynamicList;
	private final ScreenOrientation screenOrientation;

	public TouchStreamEvent(final long tick, final GestureType kind, final List<TouchPoint> points,
							final String viewClass, final String viewTitle, boolean unresponsive,
							boolean insideDynamicList, ScreenOrientation screenOrientation) {
		super(StreamEventType.TOUCH, tick);
		this.kind = kind;
		// The list is kept as given, so later changes the caller makes to it appear in getPoints
		// and toJson.
		this.points = points;
		this.viewClass = viewClass;
		this.viewTitle = viewTitle;
		this.unresponsive = unresponsive;
		this.insideDynamicList = insideDynamicList;
		this.screenOrientation = screenOrientation;
	}

	public GestureType getKind() {
		return kind;
	}

	public List<TouchPoint> getPoints() {
		return points;
	}

	public ScreenOrientation getScreenOrientation() {
		return screenOrientation;
	}

	public String getViewClass() {
		return viewClass;
	}

	public String getViewTitle() {
		return viewTitle;
	}

	public boolean isInsideDynamicList() {
		return insideDynamicList;
	}

	public boolean isUnresponsive() {
		return unresponsive;
	}

	@Override
	public String toJson() throws JSONException {
		final JSONObject jsonObject = getJsonObject();
		// kind, points and screenOrientation must be non-null, because each is dereferenced while
		// building the JSON.
		jsonObject.put("kind", kind.name());
		final JSONArray jsonArrayPoints = new JSONArray();
		// An empty list still writes the key, as "points": [].
		for (TouchPoint point : points) {
			final JSONObject jsonObjectPoint = new JSONObject();
			jsonObjectPoint.put("x", point.x);
			jsonObjectPoint.put("y", point.y);
			jsonObjectPoint.put("tick", point.tick);
			jsonArrayPoints.put(jsonObjectPoint);
		}
		jsonObject.put("points", jsonArrayPoints);
		// viewClass and viewTitle are left out when they are null or empty, so readers must treat
		// both keys as optional.
		if (!TextUtils.isEmpty(viewClass)) {
			jsonObject.put("viewClass", viewClass);
		}
		if (!TextUtils.isEmpty(viewTitle)) {
			jsonObject.put("viewTitle", viewTitle);
		}
		// Both flags are always written, so false values appear explicitly rather than being
		// omitted.
		jsonObject.put("unresponsive", unresponsive);
		jsonObject.put("insideDynamicList", insideDynamicList);
		jsonObject.put("screenOrientation", screenOrientation.name());
		return jsonObject.toString();
	}
}
