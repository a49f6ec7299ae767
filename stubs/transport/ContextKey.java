// Stand-in for Firebase datatransport's Priority (the members the code calls are not public in the served transport-runtime).
package transport;

public enum ContextKey {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
