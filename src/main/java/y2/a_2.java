package y2;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Firebase transport's SynchronizationGuard.CriticalSection under the optimiser's short name:
 * execute runs inside the guard.
 */
public interface a_2 extends SynchronizationGuard.CriticalSection<Object> {
}
