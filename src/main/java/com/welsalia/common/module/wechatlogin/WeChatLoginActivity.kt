/*
 * Finds the app's concrete login activity by scanning the activities its manifest declares, and
 * starts that activity in a new task with every login channel offered.
 */
package com.welsalia.common.module.wechatlogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.welsalia.common.data.bean.LoginChannel

/** Opens the app's login page (the AhzyLoginActivity its manifest declares), e.g. when a session ended. */
object WeChatLoginActivity {

    /** The first activity of the manifest that is a login page of the maker's modules. */
    @JvmStatic
    fun loginPage(context: Context): Class<out Activity> {
        // A null activities array becomes an empty list; each declared name is then loaded with
        // Class.forName in manifest order. If no activity extends AhzyLoginActivity, first()
        // throws NoSuchElementException.
        val activities = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES).activities.orEmpty()
        return activities.map { Class.forName(it.name) }.first { AhzyLoginActivity::class.java.isAssignableFrom(it) }
            .asSubclass(Activity::class.java)
    }

    @JvmStatic
    fun start(context: Context) {
        // FLAG_ACTIVITY_NEW_TASK is required because the context may not be an Activity, for
        // example the application context.
        context.startActivity(Intent(context, loginPage(context))
            .putStringArrayListExtra(AhzyLoginActivity.EXTRA_LOGIN_CHANNEL_LIST, ArrayList(LoginChannel.values().map { it.name }))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
