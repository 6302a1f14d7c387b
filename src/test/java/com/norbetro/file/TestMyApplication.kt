/*
 * Tracks which activities are open between their creation and destruction. When the application
 * ends after a test, it closes the ones that still have a Robolectric controller, newest first. It
 * then pumps the main looper until every Job gathered from them has completed, failing after 30
 * seconds. Only after that does the parent's teardown run. The Jobs are collected before any
 * screen is closed, because closing empties the places they are read from.
 */
package com.norbetro.file

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.welsalia.base.arch.ActivityLifecycles
import kotlinx.coroutines.Job
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

/**
 * The application the tests run (Robolectric takes `Test` + the manifest's application class): the
 * app's MyApplication, whose end after each test first ends the screens the test left open, as the
 * end of the app's process ends them. Each is destroyed, which clears its pages' view models (their
 * coroutines are cancelled, EventBus drops them); a load already running on a background thread is
 * let finish before the application ends. A load left running resolved the app's folders after the
 * test, through the ended test's paths, which the next test then used.
 */
class TestMyApplication : MyApplication() {
    /**
     * Insertion order is kept, so reversed() yields the most recently created screen first.
     */
    private val open = LinkedHashSet<Activity>()

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(object : ActivityLifecycles.ActivityCallbackBase() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                open += activity
            }

            override fun onActivityDestroyed(activity: Activity) {
                open -= activity
            }
        })
    }

    override fun onTerminate() {
        // Screens whose shadow holds no controller give null and are dropped by mapNotNull.
        val screens = open.reversed().mapNotNull { ReflectionHelpers.getField<ActivityController<*>?>(shadowOf(it), "controller") }
        // The Jobs are gathered before close(): destroying a screen clears its view model store,
        // after which its view models can no longer be found through it.
        val work = screens.flatMap { jobs(it.get()) }
        screens.forEach { it.close() }
        // 30_000_000_000 ns is 30 seconds.
        val deadline = System.nanoTime() + 30_000_000_000
        while (true) {
            // Each pass runs the main-looper tasks queued so far, so work that posts back to the
            // main thread can complete.
            shadowOf(Looper.getMainLooper()).idle()
            if (work.all { it.isCompleted }) break
            check(System.nanoTime() < deadline) { "the screens' work did not end: ${work.filter { !it.isCompleted }}" }
            // Yielding gives background threads time to progress between checks.
            Thread.yield()
        }
        super.onTerminate()
    }

    /** The coroutine scopes of a screen: its own, its view models' and those of its fragments. */
    private fun jobs(owner: Any): List<Job> {
        val scopes = mutableListOf<Job>()
        if (owner is LifecycleOwner) scopes += owner.lifecycleScope.coroutineContext[Job]!!
        // viewLifecycleOwner is only available while the fragment has a view, hence the view
        // check.
        if (owner is Fragment && owner.view != null) scopes += owner.viewLifecycleOwner.lifecycleScope.coroutineContext[Job]!!
        if (owner is ViewModelStoreOwner) owner.viewModelStore.let { store ->
            store.keys().forEach { scopes += store[it]!!.viewModelScope.coroutineContext[Job]!! }
        }
        // An activity recurses into its support fragment manager's fragments and a fragment into
        // its child fragments; any other owner adds none.
        val fragments = (owner as? FragmentActivity)?.supportFragmentManager?.fragments ?: (owner as? Fragment)?.childFragmentManager?.fragments
        return scopes + fragments.orEmpty().flatMap(::jobs)
    }
}
