// Stand-in for transport-runtime's SynchronizationException (not served): the store could not be
// locked for a transaction.
package com.google.android.datatransport.runtime.synchronization;

public class SynchronizationException extends RuntimeException {
    public SynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
