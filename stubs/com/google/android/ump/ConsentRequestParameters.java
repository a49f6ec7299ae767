// Stand-in for the User Messaging Platform SDK's ConsentRequestParameters (not served by any registry).
package com.google.android.ump;

public class ConsentRequestParameters {
    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
