/*
 * Applies a SETTINGS update received from the peer. While holding the writer lock and then the
 * connection lock, it merges the new values over the previous peer settings and stores the result.
 * It then queues a listener notification and passes the result to the writer, closing the
 * connection with PROTOCOL_ERROR if that throws IOException. After both locks are released, each
 * stream's window balance shifts by the change in initial window size.
 */
package app.http2

import app.scheduler.TaskQueues
import java.io.IOException
import kotlin.jvm.internal.Ref

class SettingsApplier(
    val reader: Http2Connection.Reader,
    val settings: Settings
) : () -> Unit {
    override fun invoke() {
        val connection = reader.connection
        val clearPrevious = false
        var mergedSettings: Settings = settings
        val peerSettings = Ref.ObjectRef<Settings>()
        var delta: Long = 0
        var streamsToUpdate: Array<Http2Stream>? = null
        // Lock order is writer first, then connection, so that applySettings runs under the writer
        // lock after the connection lock is released.
        synchronized(connection.writer) {
            synchronized(connection) {
                val previous = connection.peerSettings
                if (!clearPrevious) {
                    // Combine the previous peer settings with the newly received ones.
                    val combined = Settings()
                    // Previous is merged first and the new frame second, so the new values are
                    // applied on top.
                    combined.merge(previous)
                    combined.merge(settings)
                    mergedSettings = combined
                }
                peerSettings.element = mergedSettings
                // The change in the initial window size. For example, 65533 before and 65535 merged
                // gives +2 added to each stream's window.
                delta = mergedSettings.initialWindowSize.toLong() - previous.initialWindowSize
                if (delta != 0L && !connection.streams.isEmpty()) {
                    // This copies the streams into an array so the loop below does not read the
                    // live map after the connection lock is released.
                    streamsToUpdate = connection.streams.values.toTypedArray()
                }
                connection.peerSettings = peerSettings.element
                TaskQueues.execute(
                    connection.settingsListenerQueue,
                    connection.name + " onSettings",
                    SettingsListenerNotifier(
                        connection,
                        peerSettings
                    )
                )
            }
            try {
                connection.writer.applySettings(peerSettings.element)
            } catch (e: IOException) {
                connection.close(
                    OrderSharePref.PROTOCOL_ERROR,
                    OrderSharePref.PROTOCOL_ERROR,
                    e
                )
            }
        }
        if (streamsToUpdate != null) {
            for (stream in streamsToUpdate!!) {
                // Each balance update takes that stream's own monitor, and a negative delta can
                // push the balance below zero.
                synchronized(stream) {
                    stream.windowBalance += delta
                    if (delta > 0) {
                        (stream as java.lang.Object).notifyAll()
                    }
                }
            }
        }
    }
}
