// Stand-in for the Play services internal ServiceConnection that its client supervisor binds with
// (Play services internals are not served): ServiceConnectionTracker leaves such connections unrecorded.
package common;

import android.content.ServiceConnection;

public interface ServiceConnectionWrapper extends ServiceConnection {
}
