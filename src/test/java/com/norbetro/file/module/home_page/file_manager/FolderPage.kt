/*
 * Opens FileManagerListFragment inside FragmentContainerActivity the way the app does, with the
 * folder name as both filePath and fileName. It also gives the tests ways to wait, find rows by
 * their text, select a file and click by text. waitFor advances the main looper in 20 ms steps and
 * sleeps in real time between them, so both posted work and background coroutines can finish.
 * select waits for quiet() before and after entering choose mode, so that no late list load
 * replaces the selected bean. click and pause advance the looper one second before each tap, which
 * gets past the bottom bar's 500 ms guard.
 */
package com.norbetro.file.module.home_page.file_manager

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.norbetro.file.data.bean.FileBean
import com.welsalia.base.arch.list.adapter.CommonAdapter
import kotlinx.coroutines.Job
import com.norbetro.file.Screens
import com.welsalia.base.util.BundleIntentBuilder
import com.welsalia.base.util.FragmentContainerActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The file manager's folder page for Test/UnZip/<folder>, opened as the app opens it, and what the tests do on it. */
class FolderPage(app: Application, folder: String) {
    /**
     * setup() takes the activity through create, start and resume, so the fragment is attached by
     * the time the next line reads it.
     */
    val activity: FragmentContainerActivity = Robolectric.buildActivity(
        FragmentContainerActivity::class.java,
        BundleIntentBuilder(app).put("filePath", folder).put("fileName", folder).build(FileManagerListFragment::class.java)
    ).setup().get()
    /**
     * single() fails if the container holds anything other than the one list fragment.
     */
    val page = activity.supportFragmentManager.fragments.single() as FileManagerListFragment

    /** Runs the main looper's clock (frames, posted delays) while background work goes on. */
    fun waitFor(done: () -> Boolean) {
        // 1500 rounds of 20 ms looper time and a 20 ms sleep give about 30 s of both looper time
        // and wall time before giving up.
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // The condition is checked after idling, so even one that is already true costs one 20
            // ms step.
            if (done()) return
            Thread.sleep(20)
        }
        // The failure lists every text on screen, so a timeout shows what the page was showing
        // instead.
        throw AssertionError("timed out; shown: ${Screens.texts(activity)}")
    }

    /**
     * Only the children the RecyclerView has laid out, unlike names(), which reads the adapter's
     * whole list.
     */
    fun rows(): List<View> = page.binding.recyclerView.let { list -> (0 until list.childCount).map(list::getChildAt) }
    private fun texts(view: View) = Screens.views(view).filterIsInstance<TextView>().map { it.text.toString() }

    /** The names the list holds (the rows shown and those scrolled off). */
    @Suppress("UNCHECKED_CAST")
    fun names(): List<String> = (page.binding.recyclerView.adapter as CommonAdapter<FileBean>).currentList.map { it.name!! }

    /**
     * No load of the list (the page starts several) is still running and the adapter holds the last one
     * loaded: a late one would replace the rows' beans and drop the selection.
     */
    @Suppress("UNCHECKED_CAST")
    private fun quiet(): Boolean {
        val shown = (page.binding.recyclerView.adapter as CommonAdapter<FileBean>).currentList
        // Identity (===) is compared below, so an equal list from a newer load still counts as not
        // quiet until the adapter holds that very list.
        val loaded = page.viewModel.dataList.value.orEmpty()
        // Children of the viewModelScope job are the coroutines launched in it; any active one
        // means a load may still replace the list.
        return page.viewModel.viewModelScope.coroutineContext[Job]!!.children.none { it.isActive } &&
            shown.size == loaded.size && shown.indices.all { shown[it] === loaded[it] }
    }
    fun row(name: String): View = rows().single { name in texts(it) }
    fun shows(name: String) = rows().any { name in texts(it) }

    /** Every text any dialog has shown, also the dialogs already gone (the toast dialogs close after 2 s). */
    fun dialogTexts(): List<String> = ShadowDialog.getShownDialogs().flatMap { d ->
        Screens.views(d.window!!.decorView).filterIsInstance<TextView>().map { it.text.toString() }
    }

    fun dialog(): android.app.Dialog = ShadowDialog.getShownDialogs().last { it.isShowing }

    /** Enters choose mode from the header and taps the row of name. */
    fun select(name: String) {
        // Waits before the header click so that the rows being selected are the ones that will
        // stay.
        waitFor { quiet() && name in names() }
        page.binding.ivChooseFile.performClick()
        // Entering choose mode can start another load, so quiet() is waited for again before the
        // row is tapped.
        waitFor { page.viewModel.isSelecting.value == true && quiet() && shows(name) }
        row(name).performClick()
        pause()
        // Exactly one file must be selected; a repeated tap on the same row would drop the count
        // back to zero.
        assertEquals(1, page.viewModel.selectedCount.value)
    }

    /** The bottom bar's buttons ignore a second tap within 500 ms. */
    fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    fun click(text: String) {
        pause()
        Screens.click(activity, text)
    }
}
