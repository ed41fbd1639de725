// Stand-in for pro.userx.UserX (UserX session-recording SDK, not served here). Session recording
// is a service that is not rebuilt: nothing is recorded, masked or sent.
package pro.userx;

import android.view.View;

public final class UserX {
    private UserX() {
    }

    public static void addSensitiveView(View view) {
    }

    public static void addEvent(String event) {
    }

    public static void startScreenRecording() {
    }
}
