/*
 * Returns the coroutine scope tied to a ViewModel. The scope is created on the first request and
 * stored in the ViewModel under a fixed key as a closeable, so later calls for that ViewModel
 * return the same scope.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;
import androidx.lifecycle.viewmodel.internal.SynchronizedObject;

import kotlin.NotImplementedError;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public abstract class ViewModelScopes {
    /**
     * One lock shared by all ViewModels, so two threads asking for the same ViewModel's scope
     * cannot both create one.
     */
    public static final SynchronizedObject coroutineScopeLock = new SynchronizedObject();

    public static final CloseableCoroutineScope getViewModelScope(ViewModel viewModel) {
        viewModel.getClass();
        synchronized (coroutineScopeLock) {
            CloseableCoroutineScope closeableCoroutineScope = (CloseableCoroutineScope) viewModel.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (closeableCoroutineScope != null) {
                return closeableCoroutineScope;
            }
            CoroutineContext plus;
            try {
                DefaultScheduler defaultScheduler = (DefaultScheduler) Dispatchers.getDefault();
                // Prefers the immediate main dispatcher; when no main dispatcher is available and
                // the call throws, the scope uses EmptyCoroutineContext instead.
                plus = Dispatchers.getMain().getImmediate();
            } catch (NotImplementedError e) {
                plus = EmptyCoroutineContext.INSTANCE;
            } catch (IllegalStateException e2) {
                plus = EmptyCoroutineContext.INSTANCE;
            }
            // SupervisorJob lets one child coroutine fail without cancelling the others in the
            // scope.
            CloseableCoroutineScope closeableCoroutineScope2 = new CloseableCoroutineScope(plus.plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
            viewModel.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", closeableCoroutineScope2);
            return closeableCoroutineScope2;
        }
    }
}
