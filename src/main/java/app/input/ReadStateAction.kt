/*
 * Suspends while the host's source reads its state, then returns that result.
 */
package app.input

class ReadStateAction(
    private val host: InputHost
) {
    suspend operator fun invoke() = host.source.readState()
}
