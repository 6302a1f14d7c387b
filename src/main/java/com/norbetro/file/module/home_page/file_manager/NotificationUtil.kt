/*
 * Posts one file-job notification on a fixed channel. It falls back to a toast with the same text
 * when notifications are disabled or posting raises SecurityException.
 */
package com.norbetro.file.module.home_page.file_manager

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.util.ToastHelper

/** Tells the user a file job has ended: a notification, or a toast where notifications are off. */
object NotificationUtil {
    private const val CHANNEL_ID = "file_jobs"

    fun showNotification(context: Context, text: String) {
        val manager = NotificationManagerCompat.from(context)
        // Creating a channel whose id already exists does not add a second one, so this can run on
        // every call.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT).setName("文件").build()
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(text)
            .setAutoCancel(true)
            .build()
        try {
            // Throwing here sends the disabled case down the same toast path as a refused notify.
            if (!manager.areNotificationsEnabled()) throw SecurityException("notifications off")
            // The id never changes, so each new notification replaces the previous one rather than
            // stacking.
            manager.notify(CHANNEL_ID.hashCode(), notification)
        } catch (e: SecurityException) {
            ToastHelper.show(text)
        }
    }
}
