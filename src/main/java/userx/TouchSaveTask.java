/*
 * Drains a queue of FrameEvents on its own thread and turns each touch event into a
 * TouchStreamEvent for StreamingService. run blocks on take and skips any event whose reason is
 * not TOUCH. When sending events is off it strips view titles and touch nodes, and it thins long
 * swipes with trimSwipePoints before pushing. The loop ends when take is interrupted, while a
 * failure in one event is logged and the loop continues.
 */
package userx;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;

import pro.userx.server.model.request.ScreenOrientation;
import pro.userx.streaming.events.TouchStreamEvent;

import unnamed.DeviceUtils;
import unnamed.StreamingService;
import unnamed.UserXLog;

public class TouchSaveTask implements Runnable {
    /**
     * Upper bound on the nodes kept per swipe; trimSwipePoints reduces any longer swipe to exactly
     * this many.
     */
    public static final int MAX_SWIPE_NODES = 40;

    public final BlockingQueue<FrameEvent> queue;

    public TouchSaveTask(final BlockingQueue<FrameEvent> queue) {
        super();

        UserXLog.logDebugInfo("SaveTask", "SaveTouchesTask initialized");

        this.queue = queue;
    }

    /**
     * Swipes over 40 nodes are sampled at a fixed stride. For 100 nodes, d = 2 and indices are 0,
     * 2, …, 76, then the last node 99. Since d = floor(size / 40), 38 * d stays below size.
     */
    public static void trimSwipePoints(FrameEvent e) {
        if (GestureType.SWIPE == e.renderCallback
            && e.sink != null
            && e.sink.nodes != null && !e.sink.nodes.isEmpty()
            && e.sink.nodes.size() > MAX_SWIPE_NODES) {

            final int realSize = e.sink.nodes.size();
            final List<Integer> points = new ArrayList<>();

            // Example with 41 nodes: d = 1, so indices 0 to 38 are kept plus the last index, 40,
            // giving 40 nodes.
            final int d = realSize / MAX_SWIPE_NODES;

            {
                int i = 0;
                while (points.size() < MAX_SWIPE_NODES - 1) {
                    points.add(i);
                    i = i + d;
                }
                points.add(realSize - 1);
            }

            final ArrayList<TouchPoint> tpoints = new ArrayList<>();

            for (int p : points) {
                tpoints.add(e.sink.nodes.get(p));
            }

            // The sink gets a new list; the old node list is not trimmed in place.
            e.sink.nodes = tpoints;
        }
    }

    @Override
    public final void run() {
        UserXLog.logDebugInfo("SaveTask", "SaveTouchesTask started");

        try {
            try {
                while (true) {
                    // take blocks until an event arrives. An interrupt here throws
                    // InterruptedException and ends the loop.
                    final FrameEvent e = queue.take();

                    try {
                        if (e.reason == RedrawReason.TOUCH) {
                            final long timestamp;

                            // The gesture is dated by its first touch node when there is one,
                            // otherwise by the event's creation time.
                            if (e.sink != null && e.sink.nodes != null && !e.sink.nodes.isEmpty()) {
                                timestamp = e.sink.nodes.get(0).timestamp;
                            } else {
                                timestamp = e.createdAt;
                            }

                            boolean sendEvents = RecordingManager.instance.settings.sendEvents;
                            // The timestamp was already read, so it still comes from the first
                            // node. Titles and nodes are cleared before trimming, so
                            // trimSwipePoints then sees no nodes and does nothing.
                            if (!sendEvents) {
                                if (e.idProvider != null) {
                                    e.idProvider.viewTitle = null;
                                }

                                if (e.sink != null) {
                                    e.sink.nodes = null;
                                }
                            }

                            trimSwipePoints(e);

                            // Null provider or sink fields are sent as null, and the two flags as
                            // false.
                            StreamingService.pushEvent(new TouchStreamEvent(
                                timestamp,
                                e.renderCallback,
                                e.sink == null ? null : e.sink.nodes,
                                e.idProvider == null ? null : e.idProvider.viewClassName,
                                e.idProvider == null ? null : e.idProvider.viewTitle,
                                e.idProvider != null && e.idProvider.unresponsive,
                                    e.idProvider != null && e.idProvider.insideDynamicList,
                                DeviceUtils.getScreenOrientation(RecordingManager.getApplication())
                            ));
                        }
                    } catch (Throwable t) {
                        // Catching per event keeps one bad event from stopping the consumer.
                        UserXLog.logDebugException("SaveTask", t);
                    }
                }
            } catch (InterruptedException e) {
                UserXLog.logDebugInfo("SaveTask", "SaveTouchesTask interrupted");
            }
        } catch (Throwable t) {
            UserXLog.logDebugException("SaveTask", t);
        }

        UserXLog.logDebugInfo("SaveTask", "SaveTouchesTask finished");
    }
}
