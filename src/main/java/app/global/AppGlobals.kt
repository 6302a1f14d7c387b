/*
 * Holds process-wide shared objects: a Gson instance, the HTTP configuration, error callbacks,
 * logging switches and the exception callback.
 */
package app.global

import android.app.Application
import app.http2.NetworkInitializer
import net.torranor.HttpConfig
import com.google.gson.Gson
import java.util.ArrayList

object AppGlobals {

    val gson = Gson();

    val logger:HttpConfig = HttpConfig();

    val errorListeners = ArrayList<(message: String) -> Unit>();

    var logConfig: NetworkInitializer? = null;

    /**
     * 是否启用日志
     */
    var enabled: Boolean = true;

    /**
     * 应用的日志等级
     */
    val logLevel:Int = 4;

    /**
     * 异常收集
     */
    var exceptionHandler: ((e: Throwable) -> Unit)? = null;

    /**
     * app全局性的了类
     */
    lateinit var context: Application;


}
