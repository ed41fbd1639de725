package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Stands in for the success listener the app adds to Play tasks (in-app review and app-update
 * info). It hands the task's result on to the callback it was built with; kind only records which
 * caller built it (3 app-update info, 4 review flow).
 */
public final class TaskSuccessListener implements OnSuccessListener<Object> {
    public final ValueFunction callback;
    public final int kind;

    public TaskSuccessListener(ValueFunction callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        this.callback.invoke(result);
    }
}
