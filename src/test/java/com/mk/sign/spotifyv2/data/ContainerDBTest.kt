/*
 * Exercises the container database through the same singleton the app uses. Each test gets it from
 * the companion's getDatabase, and the @After step closes it, clears the instance and deletes the
 * file, so the next test starts from an empty database. The tests cover three cases: a container
 * round trip with its items and sort, a stored sort name that has no matching order, and a
 * hand-built version 4 file opened as version 5 with its rows kept.
 */
package com.mk.sign.spotifyv2.data

import android.database.sqlite.SQLiteDatabase
import com.mk.sign.spotifyv2.data.container.ContentContainer
import com.mk.sign.spotifyv2.data.container.ContentItem
import com.mk.sign.spotifyv2.data.container.ContentSortConverter
import com.mk.sign.spotifyv2.sort.SortOrder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Containers through the database as the app opens it ("containers_db", version 5). */
@RunWith(RobolectricTestRunner::class)
class ContainerDBTest {
    private val ctx = RuntimeEnvironment.getApplication()

    @After
    fun closeDatabase() {
        // Order matters here: close first so the file is released, then clear the instance so the
        // next getDatabase opens anew, and only then delete the file.
        ContainerDB.getInstance()?.close()
        ContainerDB.setInstance(null)
        ctx.deleteDatabase("containers_db")
    }

    @Test
    fun containerWithItemsRoundTripsSortedAsItsSortSays() {
        // Items go in out of counter order (2, 5, 1), so COUNTER_DESC has to reorder them:
        // counters 5, 2, 1 give titles a, b, c.
        val items = arrayListOf(ContentItem(title = "b", counter = 2), ContentItem(title = "a", counter = 5), ContentItem(title = "c", counter = 1))
        val container = ContentContainer("Mix", "mine", items, sort = SortOrder.COUNTER_DESC)
        with(ContainerDB.Companion) { getDatabase(ctx) }.containerDao().insert(container)

        val stored = with(ContainerDB.Companion) { getDatabase(ctx) }.containerDao().getById(container.id)!!
        // The loaded container must equal the inserted one, and its sorted content must follow the
        // stored sort rather than the insertion order b, a, c.
        assertEquals(container, stored)
        assertEquals(listOf("a", "b", "c"), stored.getSortedContent().map { it.title })
    }

    @Test
    fun storedSortNamingNoOrderLoadsAsTheDefaultOrder() {
        val container = ContentContainer("Mix")
        val database = with(ContainerDB.Companion) { getDatabase(ctx) }
        database.containerDao().insert(container)
        // Writes the sort column directly in SQL, bypassing the converter, in the same quoted form
        // the version 4 rows below use; the load must then give TIME_ADDED_ASC instead of failing.
        database.openHelper.writableDatabase.execSQL("UPDATE containers SET sort = ? WHERE id = ?", arrayOf("\"BY_ARTIST\"", container.id))
        assertEquals(SortOrder.TIME_ADDED_ASC, database.containerDao().getById(container.id)!!.sort)
    }

    @Test
    fun version4DatabaseWithSeveralContainersOpensAsVersion5WithItsData() {
        // Builds the old file by hand at the path the app's database will open, making the
        // databases directory first because nothing has created it yet in this test.
        val file = ctx.getDatabasePath("containers_db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE containers (title TEXT NOT NULL, subtitle TEXT NOT NULL, content TEXT NOT NULL, notification INTEGER NOT NULL, contentCollapsed INTEGER NOT NULL, id TEXT NOT NULL PRIMARY KEY, sort TEXT NOT NULL, containerId TEXT NOT NULL DEFAULT '')")
            // Three rows, so the upgrade must carry several; notification is n % 2, which stores
            // 1, 0, 1 and is read back later as true, false, true.
            for (n in 1..3) {
                // The content is serialised with the app's own converter, so the stored text is in
                // the form the version 5 code reads.
                val content = ContentSortConverter.convertContent(listOf(ContentItem(title = "song $n", id = "item$n")))
                db.execSQL("INSERT INTO containers (title, subtitle, content, notification, contentCollapsed, id, sort) VALUES (?, '', ?, ?, 0, ?, '\"TITLE_ASC\"')", arrayOf("box $n", content, n % 2, "id$n"))
            }
            // A user version of 4 makes the later open run the upgrade to 5 instead of creating
            // the schema from scratch.
            db.version = 4
        }

        val database = with(ContainerDB.Companion) { getDatabase(ctx) }
        // Sorted by id so the checks don't depend on the order getAll returns; id1..id3 line up
        // with box 1..3 and item1..item3.
        val all = database.containerDao().getAll().sortedBy { it.id }
        assertEquals(5, database.openHelper.readableDatabase.version)
        assertEquals(listOf("box 1", "box 2", "box 3"), all.map { it.title })
        assertEquals(listOf(true, false, true), all.map { it.notification })
        assertEquals(listOf("item1", "item2", "item3"), all.map { it.content.single().id })
        assertEquals(SortOrder.TITLE_ASC, all[2].sort)
    }
}
