/*
 * Submits an object and returns a Play services Task, and may throw interruption, execution or
 * JSON exceptions.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public interface TaskSubmitter {
	Task submit(Object obj) throws InterruptedException, ExecutionException, JSONException;
}
