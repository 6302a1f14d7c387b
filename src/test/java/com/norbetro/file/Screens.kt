/*
 * Test helpers that drive the app's screens, idling the main looper after each action so that
 * posted work runs before texts are read. Views are searched across the activity's decor and then
 * every showing dialog's decor, so last picks the topmost match. startHome ties these helpers
 * together into a full launch to the home screen.
 */
package com.norbetro.file

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.norbetro.file.module.home_tab.HomeTabActivity
import com.norbetro.file.module.splash.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.concurrent.CountDownLatch

/**
 * What a screen shows: the texts of its visible views in order (controls in brackets), over the
 * activity and the dialogs shown on it. The start command prints them.
 */
object Screens {

    /**
     * A view that is not VISIBLE drops out with its whole subtree; children follow their parent
     * depth-first.
     */
    fun views(root: View): List<View> =
        if (root.visibility != View.VISIBLE) emptyList()
        else listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun roots(activity: Activity): List<View> =
        listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    /**
     * Blank texts are dropped, and clickable ones get brackets; for example, a clickable view
     * showing OK gives [OK].
     */
    fun texts(activity: Activity): List<String> = roots(activity).flatMap(::views).mapNotNull {
        val text = when (it) {
            is TextView -> it.text?.toString()
            is ImageView -> it.contentDescription?.toString()
            else -> null
        }?.takeIf(String::isNotBlank)
        if (text != null && it.isClickable) "[$text]" else text
    }

    fun show(title: String, activity: Activity): List<String> {
        // Idled first, so posted work has run before the texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        val texts = texts(activity)
        println("== $title: ${activity.javaClass.simpleName}")
        texts.forEach { println("   $it") }
        return texts
    }

    /** Clicks the visible view showing text, in the activity or a dialog over it. */
    fun click(activity: Activity, text: String) {
        // last throws NoSuchElementException when no visible TextView shows exactly text.
        roots(activity).flatMap(::views).last { it is TextView && it.text?.toString() == text }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A user's tap on the middle of the visible text, in the activity or a dialog over it: the view on top
     * there takes it (the word's own control, the control it labels, or what covers it).
     */
    fun tap(activity: Activity, text: String) {
        val view = roots(activity).flatMap(::views).last { it is TextView && it.text?.toString() == text }
        // The centre of the view in window coordinates, which the root view's touch dispatch uses.
        val at = IntArray(2).also(view::getLocationInWindow)
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // Down and up share one timestamp, so the gesture is a tap and not a long press.
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, it, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Runs block while every thread of the IO dispatcher is held: work handed to Dispatchers.IO waits
     * until block has returned, work done on the main thread (the test's) does not.
     */
    fun <T> whileIoIsHeld(block: () -> T): T {
        // Dispatchers.IO allows 64 threads, or the core count if that is higher; occupying all of
        // them holds back any new IO work.
        val threads = maxOf(64, Runtime.getRuntime().availableProcessors())
        val held = CountDownLatch(threads)
        val release = CountDownLatch(1)
        repeat(threads) { CoroutineScope(Dispatchers.IO).launch { held.countDown(); release.await() } }
        // Waits until every holder is running, so no IO thread is free when block starts.
        held.await()
        try {
            return block()
        } finally {
            // Released in finally, so an exception in block does not leave the IO threads blocked.
            release.countDown()
        }
    }

    /** The app's start to its home screen: consent, then the splash (which receives the server's switches), closing its ad. */
    fun startHome(): ActivityController<HomeTabActivity> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        click(splash, "同意")
        // At most 200 rounds, each of 20 ms on the looper plus a real 20 ms sleep for background
        // threads.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // The first activity the splash starts is built from the splash's intent and set up.
            shadowOf(splash).nextStartedActivity?.let {
                return Robolectric.buildActivity(HomeTabActivity::class.java, it).setup()
                    .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
            }
            // A visible close control is clicked, so an ad cannot hold the splash back.
            if ("[关闭]" in texts(splash)) click(splash, "关闭")
            Thread.sleep(20)
        }
        throw AssertionError("the splash started nothing")
    }
}
