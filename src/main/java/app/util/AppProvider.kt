/*
 * Resolves the Application from Koin on every call, so it can serve as the initializer of a lazy
 * delegate.
 */
package app.util

import android.app.Application
import org.koin.java.KoinJavaComponent

object AppProvider : () -> Application {
    override fun invoke(): Application {
        return KoinJavaComponent.get(Application::class.java, null, null)
    }
}
