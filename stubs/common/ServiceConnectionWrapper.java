// Stand-in for Play services' internal service connection of its own client supervisor (no public
// name): ServiceConnectionTracker binds and unbinds such connections without recording them.
package common;

import android.content.ServiceConnection;

public interface ServiceConnectionWrapper extends ServiceConnection {
}
