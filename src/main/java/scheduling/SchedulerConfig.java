/*
 * Holds a clock and a map from context keys to BackoffConfig values and computes retry delays from
 * them. Equality, hashing and toString all use both fields.
 */
package scheduling;

import java.util.HashMap;

import scheduling.time.Clock;
import transport.ContextKey;

public final class SchedulerConfig {
    public final Clock clock;
    public final HashMap values;

    public SchedulerConfig(Clock clock, HashMap backendMap) {
        this.clock = clock;
        this.values = backendMap;
    }

    /**
     * The delay is 3^(attempt-1) × minDelay × factor, raised to at least the time left until time
     * and then capped at maxDelay. For minDelay 1000 and attempt 3, log(10000)/log(2000) ≈ 1.21,
     * so the delay is 9×1000×1.21 ≈ 10,900. For attempt 1, log(0) is negative infinity, so factor
     * is 1 and the delay is minDelay. A key missing from values throws on the minDelay read.
     */
    public final long backoffDelay(ContextKey contextKey, long time, int attempt) {
        long remaining = time - this.clock.now();
        BackoffConfig backoffConfig = (BackoffConfig) this.values.get(contextKey);
        long minDelay = backoffConfig.minDelay;
        int exponent = attempt - 1;
        long logBase = minDelay > 1L ? minDelay : 2L;
        // Dampens the exponential growth for larger minimum delays
        double factor = Math.max(1.0, Math.log(10000.0) / Math.log(logBase * exponent));
        return Math.min(Math.max((long) (Math.pow(3.0, exponent) * minDelay * factor), remaining), backoffConfig.maxDelay);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SchedulerConfig) {
            SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
            if (this.clock.equals(schedulerConfig.clock) && this.values.equals(schedulerConfig.values)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
