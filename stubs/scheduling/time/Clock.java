// Stand-in for transport-runtime's Clock (not served).
package scheduling.time;

public interface Clock {
    long now();
}
