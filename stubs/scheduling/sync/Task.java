// Stand-in for transport-runtime's SynchronizationGuard.CriticalSection (the members the code calls are not public in the served transport-runtime): work run in a
// store transaction.
package scheduling.sync;

public interface Task {
    Object execute();
}
