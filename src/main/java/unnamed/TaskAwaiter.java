package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import java.io.IOException;

import org.json.JSONException;

/**
 * Contract turning a Google Play services Task into a result, declaring ApiException, IOException
 * and JSONException.
 */
public interface TaskAwaiter {
    Object await(Task task) throws ApiException, IOException, JSONException;
}
