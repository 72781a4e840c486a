/*
 * Robolectric tests of the picker's device-source page. A fake media provider supplies the alarm
 * sounds, and the local database is seeded with one added sound before each test opens the picker.
 * The tests check the section order, search, selecting and deselecting, removing an added sound,
 * and the result handed back to the caller. PickerScreens helpers read the visible texts, tap rows
 * and wait until a condition holds.
 */
package com.mk.music_picker

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import androidx.appcompat.widget.SearchView
import com.mk.music_picker.PickerScreens.open
import com.mk.music_picker.PickerScreens.tapInRow
import com.mk.music_picker.PickerScreens.tapRow
import com.mk.music_picker.PickerScreens.texts
import com.mk.music_picker.PickerScreens.waitFor
import com.mk.music_picker.PickerScreens.waitForText
import com.mk.music_picker.data.DeviceMusicDB
import com.mk.music_picker.data.SoundType
import com.mk.music_picker.data.music.CustomSource
import com.mk.music_picker.data.music.Music
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowContentResolver
import kotlin.concurrent.thread

/** The device sounds page: the alarm sounds and the user's added sounds. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h2000dp")
class DeviceSoundsTest {
    /** The media store's alarm sounds, Bell and Chime. */
    open class AlarmSounds(private val sounds: List<Pair<String, String>> = listOf("1" to "Bell", "2" to "Chime")) : ContentProvider() {
        override fun onCreate() = true
        /**
         * Only the internal audio URI gets rows; any other URI gets an empty cursor with the
         * requested columns. Within a row, the _ID column gets the id and every other requested
         * column gets the title.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
            MatrixCursor(projection).apply {
                if (uri == MediaStore.Audio.Media.INTERNAL_CONTENT_URI) {
                    sounds.forEach { (id, title) ->
                        addRow(projection!!.map { if (it == MediaStore.Audio.Media._ID) id else title })
                    }
                }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** A media store without alarm sounds. */
    class NoAlarmSounds : AlarmSounds(emptyList())

    private lateinit var picker: MusicPickerActivity

    @Before
    fun openWithAnAddedSound() {
        PickerScreens.freshProcess()
        // Registering the fake under the "media" authority routes the resolver's media store
        // queries to it.
        ShadowContentResolver.registerProviderInternal("media", Robolectric.setupContentProvider(AlarmSounds::class.java))
        val dao = DeviceMusicDB.companion.getDatabase(PickerScreens.app).musicDao()
        // Room rejects database access on the main thread by default, so the insert runs on
        // another thread. join waits for it, so the row exists before the picker opens.
        thread { dao.insert(CustomSource("content://sounds/1", "My tune", "")) }.join()
        picker = openPicker()
        // The picker loads its lists asynchronously, so the test waits for the added sound to
        // appear before going on.
        waitForText(picker, "My tune")
    }

    /** Opens the picker with the extras MusicPickerBuilder sends, with a device source. */
    private fun openPicker() = open(Intent(PickerScreens.app, MusicPickerActivity::class.java)
        .putParcelableArrayListExtra("arg_music_sources", arrayListOf(MusicSource(SoundType.DEVICE, null, null, null)))
        .putExtra("arg_unique_id", "container-1"))

    @Test
    fun listsTheAlarmSoundsAndTheAddedSounds() {
        waitForText(picker, "Chime")
        // dropWhile skips any texts shown before the "My sounds" header. The expected order is the
        // added sounds with their add row, then the default sounds.
        assertEquals(listOf("My sounds", "My tune", "Add the selected sounds", "Default sounds", "Bell", "Chime"),
            texts(picker).dropWhile { it != "My sounds" }.take(6))
    }

    @Test
    fun withoutAlarmSoundsTheAddedSoundsAreListed() {
        // Registering again replaces the provider for later queries, so the second picker finds no
        // alarm sounds.
        ShadowContentResolver.registerProviderInternal("media", Robolectric.setupContentProvider(NoAlarmSounds::class.java))
        val bare = openPicker()
        waitForText(bare, "My tune")
        // With no alarm sounds, the "Default sounds" section does not appear after the add row.
        assertEquals(listOf("My sounds", "My tune", "Add the selected sounds"), texts(bare).dropWhile { it != "My sounds" }.take(3))
    }

    @Test
    fun searchShowsTheMatchingSounds() {
        val search = picker.binding.toolbar.menu.findItem(R.id.action_search).actionView as SearchView
        // Submits "bel". The test expects "Bell" to stay, so matching ignores case.
        search.setQuery("bel", true)
        // Filtering is asynchronous, so the test waits until Chime has gone.
        waitFor { "Chime" !in texts(picker) }
        assertTrue("Bell" in texts(picker))
        assertFalse("Chime" in texts(picker))
    }

    @Test
    fun aTapSelectsAndASecondTapDeselects() {
        tapRow(picker, "Bell")
        // A tap adds the sound to the view model's selection.
        assertEquals(listOf("Bell"), picker.provideSoundModel().selectedMusic.value!!.map { it.title })
        tapRow(picker, "Bell")
        // A second tap on the same row leaves an empty list, not null.
        assertEquals(emptyList<Music>(), picker.provideSoundModel().selectedMusic.value)
    }

    @Test
    fun anAddedSoundCanBeRemoved() {
        // The tap lands on the linearLayout view inside the row rather than on the row itself, and
        // the test expects the sound to be removed.
        tapInRow(picker, "My tune", R.id.linearLayout)
        waitFor { "My tune" !in texts(picker) }
        assertFalse("My tune" in texts(picker))
    }

    @Test
    fun theAddRowReturnsTheSelectedSoundsToTheCaller() {
        tapRow(picker, "Chime")
        tapRow(picker, "Add the selected sounds")
        val result = shadowOf(picker)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The selected sounds come back under arg_result_music with their titles and types.
        val music = result.resultIntent.getParcelableArrayListExtra<Music>("arg_result_music")!!
        assertEquals(listOf("Chime" to SoundType.DEVICE), music.map { it.title to it.type })
        // The picker echoes back the arg_unique_id it was opened with in openPicker.
        assertEquals("container-1", result.resultIntent.getStringExtra("arg_unique_id"))
    }
}
