// Stand-in for transport-runtime's SynchronizationGuard.CriticalSection (not served): work run in a
// store transaction.
package scheduling.sync;

public interface Task {
    Object execute();
}
