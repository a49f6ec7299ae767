/*
 * Checks two catch handlers for DataStore preference flows. Both turn an IOException into a single
 * empty Preferences value. emitEmptyPreferencesOnIoError lets any other exception pass through to
 * the collector.
 */
package app.sessions

import android.app.Application
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReadSessionErrorHandlerTest {

    @Test
    fun onlyIoErrorsBecomeEmptyPreferences() = runBlocking {
        val ioFailure = flow<Preferences> { throw IOException("disk") }
        assertEquals(emptyPreferences(), ioFailure.catch(emitEmptyPreferencesOnIoError).first())
        assertEquals(emptyPreferences(), ioFailure.catch(logAndEmitEmptyPreferences).first())
        val otherFailure = flow<Preferences> { throw IllegalStateException("bug") }
        // A failure that is not IO must still reach first() as the original exception.
        assertThrows(IllegalStateException::class.java) {
            runBlocking { otherFailure.catch(emitEmptyPreferencesOnIoError).first() }
        }
        // Makes the runBlocking body end in Unit, since the test method returns the block's value.
        Unit
    }
}
