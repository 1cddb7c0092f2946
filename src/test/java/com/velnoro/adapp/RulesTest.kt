/*
 * Calls the data objects, the adapter, PreviewPlayer and ActiveState directly with the Robolectric
 * application as context, without starting any activity. Shadows for settings, permissions, app
 * ops and the media player decide each permission-gated or playback result. PreviewPlayer holds
 * its state outside any instance, so the teardown hook stops it after every test.
 */
package com.velnoro.adapp

import android.Manifest
import android.app.AppOpsManager
import android.widget.FrameLayout
import android.widget.TextView
import com.velnoro.adapp.data.ActiveState
import com.velnoro.adapp.data.CallShowData
import com.velnoro.adapp.data.LibraryStore
import com.velnoro.adapp.data.RingtoneData
import com.velnoro.adapp.ui.player.PreviewPlayer
import com.velnoro.adapp.ui.ringtone.RingtoneAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAppOpsManager
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings

/** The rules the screens rest on: catalogue look-ups, grouping, one preview at a time, permission gating, the store. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = PreviewPlayer.stop()

    @Test
    fun catalogueLookups() {
        // byKey accepts the "r" prefix or the bare number. A doubled prefix, or a number with no
        // entry, gives null.
        assertEquals(12, RingtoneData.byKey("r12")!!.id)
        assertEquals(12, RingtoneData.byKey("12")!!.id)
        assertNull(RingtoneData.byKey("rr12"))
        assertNull(RingtoneData.byKey("r121"))
        assertEquals(12, CallShowData.byKey("c12")!!.id)
        assertNull(CallShowData.byKey("cc12"))

        // A blank query returns the whole catalogue, while the ALL category name used as a query
        // matches nothing.
        assertEquals(RingtoneData.ITEMS.size, RingtoneData.search("  ").size)
        assertTrue(RingtoneData.search(RingtoneData.ALL).isEmpty())
        // A lowercase "b" finds a title containing an uppercase B, so matching ignores case.
        assertEquals(listOf("磁带B面"), RingtoneData.search("b").map { it.title })
        for (cat in RingtoneData.CATEGORIES) assertEquals(RingtoneData.byCategory(cat).size, RingtoneData.countOf(cat))
        for (cat in CallShowData.CATEGORIES) assertEquals(CallShowData.byCategory(cat).size, CallShowData.countOf(cat))

        val hot = RingtoneData.hot()
        assertEquals(RingtoneData.ITEMS.maxOf { it.heat }, hot[0].heat)
        assertEquals(hot.sortedByDescending { it.heat }, hot)
        assertEquals(CallShowData.ITEMS.maxOf { it.uses }, CallShowData.rail()[0].uses)
        val tone = RingtoneData.byKey("r1")!!
        assertTrue(RingtoneData.sameCategory(tone).all { it.category == tone.category && it.id != tone.id })
        // A negative index wraps around to the end of the catalogue.
        assertEquals(RingtoneData.ITEMS.last(), RingtoneData.todayPick(-1))
        // With argument 4, the nine fixed ids are followed by ids 1 to 4.
        assertEquals(listOf(7, 22, 35, 49, 61, 74, 88, 101, 110, 1, 2, 3, 4), RingtoneData.fresh(4).map { it.id })
    }

    @Test
    fun adapterGroupsMixedCategoriesAndRanksPerGroup() {
        val adapter = RingtoneAdapter(showRank = true) {}
        val parent = FrameLayout(app)
        // Creates and binds a holder through the adapter's own calls, then reads the rank text it
        // shows.
        fun rank(position: Int): String {
            val holder = adapter.createViewHolder(parent, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            return holder.itemView.findViewById<TextView>(R.id.tvRank)!!.text.toString()
        }
        val mixed = RingtoneData.byCategory("国风").take(2) + RingtoneData.byCategory("电音").take(2)
        adapter.submit(mixed, grouped = true)
        // Two groups of two entries give six items, because a header (type 0) comes before each
        // group's rows (type 1).
        assertEquals(6, adapter.itemCount)
        assertEquals(listOf(0, 1, 1, 0, 1, 1), (0 until 6).map { adapter.getItemViewType(it) })
        // Position 4 is the first row of the second group, and its rank restarts at 1.
        assertEquals("1", rank(4))

        // A single category gets no header, so the item count equals the entry count and position
        // 11 shows rank 12.
        adapter.submit(RingtoneData.byCategory("国风"), grouped = true)
        assertEquals(RingtoneData.countOf("国风"), adapter.itemCount)
        assertEquals("12", rank(11))
    }

    @Test
    fun onePreviewAtATime() {
        var changes = 0
        PreviewPlayer.onStateChanged = { changes++ }
        PreviewPlayer.toggle(app, "r1", R.raw.tone_1)
        assertNull(PreviewPlayer.playingKey) // a source the player can't open plays nothing

        // From here on sources open, so the toggles below start and stop playback.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        PreviewPlayer.toggle(app, "r1", R.raw.tone_1)
        // Starting a second key stops the first, so only one preview plays at a time.
        PreviewPlayer.toggle(app, "r2", R.raw.tone_2)
        assertTrue(PreviewPlayer.isPlaying("r2"))
        assertFalse(PreviewPlayer.isPlaying("r1"))
        PreviewPlayer.toggle(app, "r2", R.raw.tone_2)
        assertNull(PreviewPlayer.playingKey)
        assertEquals(0f, PreviewPlayer.progress())
        // The four toggle calls, including the one that failed, produce four callbacks in total.
        assertEquals(4, changes)
        // The callback is held statically, so it is cleared here to keep it from firing in later
        // tests.
        PreviewPlayer.onStateChanged = null
    }

    @Test
    fun currentShowAndRingtoneNeedTheirPermissions() {
        // The stored keys persist, but ActiveState reports the call show only while both the
        // overlay setting and READ_PHONE_STATE are granted.
        LibraryStore.setCurrentCallShow(app, "c2")
        LibraryStore.setCurrentRingtone(app, "r3")
        ShadowSettings.setCanDrawOverlays(true)
        assertNull(ActiveState.callShow(app))
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        assertEquals("c2", ActiveState.callShow(app)!!.key)
        ShadowSettings.setCanDrawOverlays(false)
        assertNull(ActiveState.callShow(app))

        // The ringtone title is reported only while the write-settings op is allowed.
        val appOps = Shadow.extract<ShadowAppOpsManager>(app.getSystemService(AppOpsManager::class.java))
        appOps.setMode(AppOpsManager.OP_WRITE_SETTINGS, android.os.Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        assertNull(ActiveState.ringtoneTitle(app))
        appOps.setMode(AppOpsManager.OP_WRITE_SETTINGS, android.os.Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        assertEquals(RingtoneData.byKey("r3")!!.title, ActiveState.ringtoneTitle(app))
    }

    @Test
    fun storeTogglesFavouritesAndKeepsEditsNewestFirst() {
        // toggleFavorite returns the new state: true when the key is added, false when it is
        // removed.
        assertTrue(LibraryStore.toggleFavorite(app, "r5"))
        assertTrue(LibraryStore.toggleFavorite(app, "r6"))
        assertFalse(LibraryStore.toggleFavorite(app, "r5"))
        assertEquals(1, LibraryStore.favoriteCount(app))
        assertTrue(LibraryStore.isFavorite(app, "r6"))

        LibraryStore.addEdit(app, LibraryStore.Edit("a", "/a.wav", 1000))
        // Edit "b" is added last and also carries the larger third value, so this check cannot
        // tell which of the two sets the order.
        LibraryStore.addEdit(app, LibraryStore.Edit("b", "/b.wav", 2000))
        assertEquals(listOf("b", "a"), LibraryStore.edits(app).map { it.name })
        // Passing null clears the stored call show.
        LibraryStore.setCurrentCallShow(app, null)
        assertNull(LibraryStore.currentCallShow(app))
    }
}
