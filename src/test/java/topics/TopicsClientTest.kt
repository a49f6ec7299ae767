package topics

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest
import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager
import androidx.privacysandbox.ads.adservices.measurement.SourceRegistrationRequest
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.TopicsManager
import app.input.HandleInputEventAction
import app.input.HandleUriAction
import app.input.InputHost
import app.input.ReadStateAction
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopicsClientTest {

    @Test
    fun topicsAreFetchedFromTheBackendAndMeasurementCallsReachTheManager() {
        val response = GetTopicsResponse(emptyList())
        val asked = mutableListOf<GetTopicsRequest>()
        val backend = object : TopicsManager() {
            override suspend fun getTopics(request: GetTopicsRequest): GetTopicsResponse {
                asked += request
                yield()
                return response
            }
        }
        val request = GetTopicsRequest("sdk", false)
        val future = TopicsClient(backend).getTopicsAsync(request)
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(response, future.get())
        assertEquals(listOf(request), asked)

        val calls = mutableListOf<String>()
        val manager = object : MeasurementManager() {
            override suspend fun deleteRegistrations(deletionRequest: DeletionRequest) = Unit
            override suspend fun registerSource(attributionSource: Uri, inputEvent: android.view.InputEvent?) {
                calls += "source $attributionSource"
            }
            override suspend fun registerTrigger(trigger: Uri) {
                calls += "trigger $trigger"
            }
            override suspend fun registerWebSource(request: WebSourceRegistrationRequest) = Unit
            override suspend fun registerWebTrigger(request: WebTriggerRegistrationRequest) = Unit
            override suspend fun registerSource(request: SourceRegistrationRequest) = Unit
            override suspend fun getMeasurementApiStatus(): Int = MEASUREMENT_API_STATE_ENABLED
        }
        val host = InputHost(manager)
        val uri = Uri.parse("https://example.invalid/a")
        val event = MotionEvent.obtain(0L, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1f, 1f, 0)
        runBlocking {
            HandleInputEventAction(host, uri, event)()
            HandleUriAction(host, uri)()
            assertEquals(MeasurementManager.MEASUREMENT_API_STATE_ENABLED, ReadStateAction(host)())
        }
        assertEquals(listOf("source $uri", "trigger $uri"), calls)
    }
}
