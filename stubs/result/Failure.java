// Stand-in for the failure value of the Firebase Sessions data flows (that SDK is not served): holds
// the error that ended a read.
package result;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
