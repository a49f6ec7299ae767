// Stand-in for Firebase datatransport's Priority (not served).
package transport;

public enum ContextKey {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
