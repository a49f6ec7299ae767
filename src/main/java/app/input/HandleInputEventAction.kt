/*
 * Forwards one input event and its URI to the host's source, suspending until handled.
 */
package app.input

import android.net.Uri
import android.view.InputEvent

class HandleInputEventAction(
    private val host: InputHost,
    private val uri: Uri,
    private val event: InputEvent
) {
    suspend operator fun invoke() {
        host.source.handleInputEvent(uri, event)
    }
}
