/*
 * Callbacks for a Play services Task finishing or being cancelled.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TaskCallback {
    void onComplete(Task task);

    void cancel();
}
