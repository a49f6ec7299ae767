package app.sessions

import android.util.Log

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

import kotlinx.coroutines.flow.FlowCollector

import result.Failure

import java.io.IOException

/** Logs a failed read of the stored session data and continues with empty preferences. */
val logAndEmitEmptyPreferences: suspend FlowCollector<Preferences>.(Throwable) -> Unit = { exception ->
    Log.e("FirebaseSessionsRepo", "Error reading stored session data.", exception)
    emit(emptyPreferences())
}

/** Continues with empty preferences on I/O errors; any other error is rethrown. */
val emitEmptyPreferencesOnIoError: suspend FlowCollector<Preferences>.(Throwable) -> Unit = { exception ->
    if (exception !is IOException) {
        // Rethrowing anything but an IOException keeps cancellation and other errors propagating
        // to the collector; only I/O failures are replaced with empty preferences.
        throw exception
    }
    emit(emptyPreferences())
}

/** Emits the error wrapped in a [Failure] instead of failing the flow. */
val emitFailure: suspend FlowCollector<Failure>.(Throwable) -> Unit = { exception ->
    emit(Failure(exception))
}
