// Stand-in for pro.userx.streaming.events.StreamEventType (UserX SDK, not served here): the kinds
// of stream event that the vendored pro/userx events name.
package pro.userx.streaming.events;

public enum StreamEventType {
    ACTIVITY,
    TOUCH
}
