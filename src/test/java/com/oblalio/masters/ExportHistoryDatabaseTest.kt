/*
 * Checks the export-history DAO against a Room database built on the test application. Rows added
 * with insert come back from findByVideoFlag split by their video flag and in the order they were
 * added, and findIdByPath maps a path to its row id. Main-thread queries are allowed, so the DAO
 * is called directly, and each test closes the database afterwards.
 */
package com.oblalio.masters

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.model.ExportHistory
import com.oblalio.masters.data.dao.MyDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The export history the History tab lists: the database the history view model builds, and its DAO. */
@RunWith(RobolectricTestRunner::class)
class ExportHistoryDatabaseTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val db = Room.databaseBuilder(app, MyDatabase::class.java, "export_history")
        .allowMainThreadQueries().build()
    private val dao = db.getFileDao()

    @After
    fun close() = db.close()

    @Test
    fun exportsAreListedPerTypeAndFoundByPath() {
        dao.insert(ExportHistory(filePath = "/sdcard/Pictures/a.jpg", videoFlag = false))
        dao.insert(ExportHistory(filePath = "/sdcard/Pictures/b.mp4", videoFlag = true))
        dao.insert(ExportHistory(filePath = "/sdcard/Pictures/c.png", videoFlag = false))

        val photos = dao.findByVideoFlag(false)!!.map { (it as ExportHistory).filePath }
        assertEquals(listOf("/sdcard/Pictures/a.jpg", "/sdcard/Pictures/c.png"), photos)
        val video = dao.findByVideoFlag(true)!!.single() as ExportHistory
        assertEquals("/sdcard/Pictures/b.mp4", video.filePath)
        assertEquals(video.id, dao.findIdByPath("/sdcard/Pictures/b.mp4"))
        // A path with no row gives 0 here, not null.
        assertEquals(0L, dao.findIdByPath("/sdcard/Pictures/none.jpg"))
    }

    @Test
    fun deleteAndUpdateMatchTheRowById() {
        dao.insert(ExportHistory(filePath = "/p/a.jpg", videoFlag = false))
        val row = dao.findByVideoFlag(false)!!.single() as ExportHistory

        // update matches on the id alone: the same id with a new path and flag moves the row from
        // the photo list to the video list.
        dao.update(ExportHistory(row.id, "/p/a.mp4", true))
        assertEquals(0, dao.findByVideoFlag(false)!!.size)
        assertEquals(row.id, dao.findIdByPath("/p/a.mp4"))

        // delete also matches on the id alone, so the path and flag can be null.
        dao.delete(ExportHistory(row.id, null, null))
        assertEquals(0, dao.findByVideoFlag(true)!!.size)
    }
}
