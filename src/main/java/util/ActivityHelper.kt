/*
 * setupWindow draws the page under a transparent bar with dark icons, and setupInsets pushes the
 * content below that bar.
 */
package util

import android.app.Activity
import android.view.View
import statusbar.StatusBarHelper

/** Window setup of the app's activities: a transparent status bar the content keeps clear of. */
object ActivityHelper {

    @JvmStatic
    fun setupWindow(activity: Activity) {
        StatusBarHelper.translucent(activity)
        StatusBarHelper.setLightMode(activity)
    }

    /** The activity's content view is padded by the status bar's height. */
    @JvmStatic
    fun setupInsets(activity: Activity?) {
        val content = activity?.findViewById<View>(android.R.id.content) ?: return
        // Replaces all padding: the top becomes the bar height and the other sides 0.
        content.setPadding(0, StatusBarHelper.getStatusbarHeight(activity), 0, 0)
    }
}
