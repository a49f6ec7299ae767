/*
 * Keeps a service in the foreground with one ongoing notification, and cancels that notification
 * when foreground is turned off. On Android O and later, setForeground first registers the
 * low-importance channel. It then builds the notification on that channel and passes it to
 * startForeground. The cancel and the start use the same id, so turning foreground off removes the
 * notification that turning it on posted.
 */
package utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.pelvinor.autoClicker.R

/** The notification the service shows while a scenario is shown over other apps. */
object NotificationHelper {
    private const val CHANNEL_ID = "auto_clicker_service"
    /**
     * Shared by startForeground and cancel. startForeground rejects an id of zero, so this must
     * stay non-zero.
     */
    private const val NOTIFICATION_ID = 1

    /** Puts the service in the foreground with its notification, or takes the notification away. */
    @JvmStatic
    fun setForeground(service: Service, foreground: Boolean) {
        if (!foreground) {
            NotificationManagerCompat.from(service).cancel(NOTIFICATION_ID)
            return
        }
        // Channels exist only from API 26. Registering an existing id again only refreshes its
        // name, so this can run on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            service.getSystemService(NotificationManager::class.java)!!.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, service.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        val notification: Notification = NotificationCompat.Builder(service, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_overlay_play)
            .setContentTitle(service.getString(R.string.app_name))
            .setContentText(service.getString(R.string.overlay_notification))
            .setOngoing(true)
            .build()
        // The notification is posted through startForeground, so the same call that starts
        // foreground mode also shows it.
        service.startForeground(NOTIFICATION_ID, notification)
    }
}
