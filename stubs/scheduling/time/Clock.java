// Stand-in for transport-runtime's Clock (the members the code calls are not public in the served transport-runtime).
package scheduling.time;

public interface Clock {
    long now();
}
