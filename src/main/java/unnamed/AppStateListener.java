/*
 * Callback that receives each new Firebase Performance application process state.
 */
package unnamed;

import com.google.firebase.perf.v1.ApplicationProcessState;

public interface AppStateListener {
    void onUpdateAppState(ApplicationProcessState applicationProcessState);
}
