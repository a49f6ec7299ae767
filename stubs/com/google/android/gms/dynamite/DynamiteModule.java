// Stand-in for Play services' DynamiteModule (not served): only the result type of its version policy.
package com.google.android.gms.dynamite;

public final class DynamiteModule {
    public interface VersionPolicy {
        final class SelectionResult {
        }
    }
}
