/*
 * Exercises the ringtone screens end to end under Robolectric by clicking real views and then
 * checking labels, started intents and shared state. One test covers the ringtone tab inside
 * MainActivity, one covers RingtoneDetailActivity opened on a known key, and one covers that
 * activity opened on an unknown key. Each test binds the generated view binding to the activity's
 * content root and drives it through clicks and main-looper idling. The setup hook lets previews
 * open, and the teardown hook stops PreviewPlayer, which is called statically, so no preview
 * carries over into the next test.
 */
package com.velnoro.adapp

import android.app.AppOpsManager
import android.content.Intent
import android.media.RingtoneManager
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.appcompat.app.AppCompatActivity
import com.velnoro.adapp.data.ActiveState
import com.velnoro.adapp.data.LibraryStore
import com.velnoro.adapp.data.RingtoneData
import com.velnoro.adapp.databinding.ActivityMainBinding
import com.velnoro.adapp.databinding.ActivityRingtoneDetailBinding
import com.velnoro.adapp.databinding.FragmentRingtoneBinding
import com.velnoro.adapp.ui.MainActivity
import com.velnoro.adapp.ui.player.PreviewPlayer
import com.velnoro.adapp.ui.ringtone.RingtoneDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAppOpsManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RingtoneTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Without a media info provider ShadowMediaPlayer cannot open a source, so previews would
     * never start; MediaInfo(1000, 0) gives each source 1000 ms of length and no preparation
     * delay.
     */
    @Before fun media() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
    @After fun stop() = PreviewPlayer.stop()

    /**
     * Runs tasks queued on the main looper, such as the fragment swap after a bottom-nav change,
     * which do not run by themselves in the test.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * The first child of android.R.id.content is the root of the inflated layout, which is the
     * view the binding classes' bind() expects.
     */
    private fun root(a: AppCompatActivity) = ActivityCompat.requireViewById<ViewGroup>(a, android.R.id.content).getChildAt(0)
    /**
     * Sets the write-settings app op for this app's uid, which decides whether the detail screen
     * asks for permission or sets the ringtone directly.
     */
    private fun writeSettings(mode: Int) = Shadow.extract<ShadowAppOpsManager>(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, mode)
    /**
     * Builds the expected label from the same string resource as the screen, so the checks compare
     * counts rather than wording.
     */
    private fun count(n: Int) = app.getString(R.string.ringtone_count_fmt, n)

    @Test
    fun tabSearchesFiltersPlaysAndOpens() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = ActivityMainBinding.bind(root(main)).bottomNav
        nav.selectedItemId = R.id.nav_ringtone
        idle()
        val b = FragmentRingtoneBinding.bind(main.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView())
        // With no filter, the tab lists all 120 entries.
        assertEquals(count(120), b.tvCount.text.toString())

        // setText triggers the search listener at once, so the count is checked right after
        // without idling.
        b.etSearch.setText("磁带")
        assertEquals(count(2), b.tvCount.text.toString())
        b.etSearch.setText("没有这首")
        assertEquals(View.VISIBLE, b.tvEmpty.visibility)
        b.btnClear.performClick()
        assertEquals(count(120), b.tvCount.text.toString())

        // Category chips carry their category name in the tag, which is how the test picks one.
        val chip = (0 until b.catRow.childCount).map { b.catRow.getChildAt(it) as TextView }.first { it.tag == "国风" }
        chip.performClick()
        assertEquals(count(RingtoneData.countOf("国风")), b.tvCount.text.toString())
        assertEquals(app.getColor(R.color.white), chip.currentTextColor)

        // The list has no size in the test, so it creates no view holders until it is measured and
        // laid out with explicit bounds.
        b.rvRingtone.measure(0, 0); b.rvRingtone.layout(0, 0, 1080, 1920)
        val first = RingtoneData.byCategory("国风")[0]
        val row = b.rvRingtone.findViewHolderForAdapterPosition(0)!!.itemView
        ViewCompat.requireViewById<View>(row, R.id.btnPlay).performClick()
        assertTrue(PreviewPlayer.isPlaying(first.key))
        // A row click starts the detail screen with the ringtone's key as the "key" extra.
        row.performClick()
        assertEquals(first.key, shadowOf(main).nextStartedActivity.getStringExtra("key"))

        // Leaving the tab stops any playing preview.
        nav.selectedItemId = R.id.nav_home
        idle()
        assertNull(PreviewPlayer.playingKey)
    }

    @Test
    fun detailPlaysFavouritesSetsSharesAndOpensSimilar() {
        val tone = RingtoneData.byKey("r12")!!
        val c = Robolectric.buildActivity(RingtoneDetailActivity::class.java,
            Intent(app, RingtoneDetailActivity::class.java).putExtra("key", tone.key)).setup()
        val a = c.get()
        val b = ActivityRingtoneDetailBinding.bind(root(a))
        assertEquals(tone.title, b.tvSongTitle.text.toString())
        assertEquals(View.GONE, b.tvTag.visibility)

        // The 500 ms clock advance covers half of the 1000 ms source, so progress must be above
        // zero.
        b.btnPlayBig.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(b.progress.progress > 0)

        b.btnFav.performClick()
        assertTrue(LibraryStore.isFavorite(app, tone.key))

        // With the op denied, the set button opens a dialog, and its positive button sends the
        // user to this app's write-settings page; no ringtone is stored.
        writeSettings(AppOpsManager.MODE_ERRORED)
        b.btnSetRingtone.performClick()
        ViewCompat.requireViewById<View>(ShadowDialog.getLatestDialog().window!!.decorView, R.id.btnDialogPositive).performClick()
        val settings = shadowOf(a).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.action)
        assertEquals("package:${app.packageName}", settings.dataString)
        assertNull(LibraryStore.currentRingtone(app))

        // Once the op is allowed, the same click sets the system default ringtone to a
        // FileProvider URI named after the key.
        writeSettings(AppOpsManager.MODE_ALLOWED)
        b.btnSetRingtone.performClick()
        assertEquals(app.getString(R.string.ringtone_set_done), ShadowToast.getTextOfLatestToast())
        assertEquals(tone, ActiveState.ringtone(app))
        val set = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE)
        assertEquals("content://${app.packageName}.fileprovider/ringtones/r12.wav", set.toString())
        assertEquals("audio/x-wav", app.contentResolver.getType(set))

        b.btnShare.performClick()
        // The share action is wrapped in a chooser, so the real share intent is read from
        // EXTRA_INTENT.
        val share = shadowOf(a).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("${tone.title} - ${tone.artist}", share.getStringExtra(Intent.EXTRA_TEXT))

        b.rvSimilar.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(RingtoneData.sameCategory(tone)[0].key, shadowOf(a).nextStartedActivity.getStringExtra("key"))
        // Pausing the activity stops its preview.
        c.pause()
        assertNull(PreviewPlayer.playingKey)
        b.btnBack.performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun unknownKeyCloses() {
        // Only create() runs, because an unknown key makes the activity finish during onCreate.
        val a = Robolectric.buildActivity(RingtoneDetailActivity::class.java,
            Intent(app, RingtoneDetailActivity::class.java).putExtra("key", "r999")).create().get()
        assertTrue(a.isFinishing)
    }
}
