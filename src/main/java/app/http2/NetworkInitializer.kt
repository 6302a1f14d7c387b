/*
 * Subclasses do their setup in init, which receives a context.
 */
package app.http2

import android.content.Context

/** A network client that sets itself up once the app's context is there. */
abstract class NetworkInitializer {
    abstract fun init(context: Context)
}
