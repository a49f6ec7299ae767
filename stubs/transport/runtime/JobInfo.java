// Stand-in for transport-runtime's TransportContext (the members the code calls are not public in the served transport-runtime): the backend and priority that events
// are stored and uploaded under.
package transport.runtime;

import transport.ContextKey;

public final class JobInfo {
    public final String backendName;
    public final ContextKey priority;

    public JobInfo(String backendName, ContextKey priority) {
        this.backendName = backendName;
        this.priority = priority;
    }
}
