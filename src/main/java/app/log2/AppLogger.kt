package app.log2

import app.log.Logger
import app.logapi.LogFacade
import com.rainy.log.mode.LogLevel
import java.util.concurrent.atomic.AtomicBoolean

object AppLogger:LogFacade {
    private val initialized= AtomicBoolean(false)
    var config:LogConfig? = null
    override fun error(format: String, vararg obj: Any) {
        // The vararg array is spread with *, so Logger receives the arguments themselves.
        Logger.log(LogLevel.ERROR,format, *obj)

    }

    override fun info(format: String, vararg obj: Any) {
        Logger.log(LogLevel.INFO,format,*obj)
    }
}
