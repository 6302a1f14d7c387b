package app.log2

import app.log.Logger
import app.logapi.LogFacade
import com.rainy.log.mode.LogLevel
import java.util.concurrent.atomic.AtomicBoolean

object AppLogger:LogFacade {
    private val initialized= AtomicBoolean(false)
    var config:LogConfig? = null
    override fun error(format: String, vararg obj: Any) {
        // arrayOf(obj) wraps the vararg array as one element, so Logger receives a single nested
        // array, not the arguments.
        Logger.log(LogLevel.ERROR,format, arrayOf(obj))

    }

    override fun info(format: String, vararg obj: Any) {
        Logger.log(LogLevel.INFO,format,arrayOf(obj))
    }
}
