// Stands for the thread check of the HTTPS GET helper (TaskHolder kind 12), whose library is not
// identified: a blocking network call may not run on the main thread.
package threading

import android.os.Looper

object ThreadGuard {
    fun check() {
        check(Looper.myLooper() != Looper.getMainLooper()) { "Must not be called on the main application thread" }
    }
}
