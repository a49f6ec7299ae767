// Stand-in for transport-runtime's SchedulerConfig.ConfigValue (the members the code calls are not public in the served transport-runtime): the retry delay bounds of
// one priority.
package scheduling;

public final class BackoffConfig {
    public final long minDelay;
    public final long maxDelay;

    public BackoffConfig(long minDelay, long maxDelay) {
        this.minDelay = minDelay;
        this.maxDelay = maxDelay;
    }
}
