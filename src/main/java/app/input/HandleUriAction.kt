/*
 * Passes a single URI to the host's source, suspending until it is handled.
 */
package app.input

import android.net.Uri

class HandleUriAction(
    private val host: InputHost,
    private val uri: Uri
) {
    suspend operator fun invoke() {
        host.source.handleUri(uri)
    }
}
