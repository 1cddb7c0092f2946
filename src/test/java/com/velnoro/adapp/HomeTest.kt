/*
 * Robolectric tests for the Home tab of MainActivity. They cover the greeting by time of day,
 * links and quick entries switching tabs, the hot list and show rail filled from the catalogue,
 * and the hero card following the current show and ringtone, with its preview stopping on leave.
 * setUp builds a fresh activity and gives every media source a 1000 ms length; tearDown stops
 * PreviewPlayer and clears its callback, since that object is shared across tests. The helpers
 * find views under the window or a given root and throw when an id is missing.
 */
package com.velnoro.adapp

import android.Manifest
import android.app.AppOpsManager
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velnoro.adapp.data.CallShowData
import com.velnoro.adapp.data.LibraryStore
import com.velnoro.adapp.data.RingtoneData
import com.velnoro.adapp.ui.MainActivity
import com.velnoro.adapp.ui.favorites.FavoritesActivity
import com.velnoro.adapp.ui.player.PreviewPlayer
import com.velnoro.adapp.ui.ringtone.RingtoneDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSettings
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Read through the controller each time, so the helpers always use the current activity.
     */
    private val activity get() = controller.get()

    @Before
    fun setUp() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
    }

    @After
    fun tearDown() {
        PreviewPlayer.stop()
        PreviewPlayer.onStateChanged = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun <T : View> find(id: Int, root: View = activity.window.decorView): T = ViewCompat.requireViewById(root, id)
    private fun text(id: Int, root: View = activity.window.decorView) = find<TextView>(id, root).text.toString()
    private fun nav() = find<BottomNavigationView>(R.id.bottomNav)
    private fun tap(v: View) { v.performClick(); idle() }
    private fun goHome() { nav().selectedItemId = R.id.nav_home; idle() }
    /**
     * getChildAt counts attached children, not adapter positions, so this reaches only rows
     * already laid out.
     */
    private fun row(rv: Int, i: Int) = find<RecyclerView>(rv).getChildAt(i)

    @Test
    fun greetingFollowsTimeOfDay() {
        // A time zone that puts the real clock at 14 o'clock: afternoon.
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        // Hours to add to UTC to reach 14. For example, utcHour 20 gives 18, which becomes −6, and
        // utcHour 3 gives +11; the offset stays between −11 and +12.
        val shift = (14 - utcHour + 24) % 24
        // Restored in finally so the changed default zone never leaks into other tests.
        val old = TimeZone.getDefault()
        TimeZone.setDefault(SimpleTimeZone((if (shift > 12) shift - 24 else shift) * 3_600_000, "T"))
        try {
            // Leaving Home and coming back makes the greeting be worked out again under the new
            // zone.
            nav().selectedItemId = R.id.nav_mine; idle(); goHome()
            assertEquals(activity.getString(R.string.home_greeting_afternoon), text(R.id.tvGreeting))
        } finally {
            TimeZone.setDefault(old)
        }
    }

    @Test
    fun linksAndQuickEntriesOpenTheirTabs() {
        val quick = { i: Int -> find<ViewGroup>(R.id.quickRow).getChildAt(i) }
        // Views are looked up lazily, because returning to Home can rebuild them; each is paired
        // with the tab it should select.
        val cases = listOf<Pair<() -> View, Int>>(
            { find<View>(R.id.btnSearch) } to R.id.nav_ringtone,
            { find<View>(R.id.tvHotMore) } to R.id.nav_ringtone,
            { find<View>(R.id.btnHeroChange) } to R.id.nav_callshow,
            { find<View>(R.id.tvShowMore) } to R.id.nav_callshow,
            { row(R.id.rvShows, 0) } to R.id.nav_callshow,
            { quick(0) } to R.id.nav_ringtone,
            { quick(1) } to R.id.nav_callshow,
            { quick(2) } to R.id.nav_editor,
        )
        for ((view, tab) in cases) {
            tap(view())
            assertEquals(tab, nav().selectedItemId)
            // Back to Home before the next case, so each tap starts from the same screen.
            goHome()
        }
        // The fourth quick entry opens the favourites screen rather than switching tabs.
        assertEquals(activity.getString(R.string.home_quick_fav), text(R.id.tvLabel, quick(3)))
        tap(quick(3))
        assertEquals(FavoritesActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun hotListAndRailShowCatalogue() {
        val hot = RingtoneData.hot()
        // Every hot item is a laid-out child, so the child count equals the list size.
        assertEquals(hot.size, find<RecyclerView>(R.id.rvHot).childCount)
        assertEquals(hot[0].title, text(R.id.tvTitle, row(R.id.rvHot, 0)))
        assertEquals(CallShowData.rail()[1].title, text(R.id.tvTitle, row(R.id.rvShows, 1)))
        tap(row(R.id.rvHot, 0))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(RingtoneDetailActivity::class.java.name, next.component?.className)
        assertEquals(hot[0].key, next.getStringExtra("key"))
    }

    @Test
    fun heroFollowsCurrentShowAndRingtoneAndPreviewStopsOnLeave() {
        assertEquals(activity.getString(R.string.home_hero_none), text(R.id.tvHeroTitle))
        assertEquals(activity.getString(R.string.home_hero_ringtone_unset), text(R.id.tvHeroRingtone))
        // Overlay, phone-state and write-settings access are all granted before the hero is
        // checked again.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(activity.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), activity.packageName, AppOpsManager.MODE_ALLOWED)
        LibraryStore.setCurrentCallShow(activity, "c2")
        LibraryStore.setCurrentRingtone(activity, "r3")
        // Pause and resume make Home read the new current show and ringtone from LibraryStore.
        controller.pause().resume(); idle()
        // The hero shows the title stored for show c2, and the ringtone line shows the title of
        // r3.
        assertEquals("银河渡口", text(R.id.tvHeroTitle))
        assertEquals(activity.getString(R.string.home_hero_ringtone_fmt, "长街旧梦"), text(R.id.tvHeroRingtone))
        val preview = find<ImageButton>(R.id.btnHeroPreview)
        tap(preview)
        assertEquals("r3", PreviewPlayer.playingKey)
        // While r3 plays, the preview button shows the pause icon.
        assertEquals(R.drawable.ic_pause, shadowOf(preview.drawable).createdFromResId)
        nav().selectedItemId = R.id.nav_mine; idle()
        // Switching away from Home stops the preview, so nothing is playing.
        assertNull(PreviewPlayer.playingKey)
    }
}
