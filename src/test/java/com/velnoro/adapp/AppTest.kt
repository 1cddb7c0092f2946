/*
 * Robolectric tests that drive real activities and fragments: the splash consent flow, bottom-tab
 * switching, the Mine tab's counts, dialogs and entries, and the favourites, feedback, privacy and
 * about screens. Each test builds an activity with buildActivity(...).setup(), clicks views, and
 * then checks started intents, the latest dialog or toast, or SharedPreferences. idle() drains the
 * main looper so that posted fragment transactions take effect before a lookup. tearDown stops
 * PreviewPlayer because it is a shared object and would carry playback into the next test.
 */
package com.velnoro.adapp

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.RuntimeEnvironment
import com.velnoro.adapp.data.LibraryStore
import com.velnoro.adapp.databinding.ActivityWebBinding
import com.velnoro.adapp.databinding.FragmentMineBinding
import com.velnoro.adapp.ui.MainActivity
import com.velnoro.adapp.ui.SplashActivity
import com.velnoro.adapp.ui.about.AboutActivity
import com.velnoro.adapp.ui.callshow.CallShowFragment
import com.velnoro.adapp.ui.editor.EditorFragment
import com.velnoro.adapp.ui.favorites.FavoritesActivity
import com.velnoro.adapp.ui.feedback.FeedbackActivity
import com.velnoro.adapp.ui.home.HomeFragment
import com.velnoro.adapp.ui.player.PreviewPlayer
import com.velnoro.adapp.ui.privacy.PrivacyActivity
import com.velnoro.adapp.ui.ringtone.RingtoneDetailActivity
import com.velnoro.adapp.ui.web.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/** Start, the main tabs and the Mine tab with the screens it opens. */
@RunWith(RobolectricTestRunner::class)
class AppTest {

    /**
     * The application context, whose preferences and LibraryStore data the activities under test
     * read and write.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The most recently shown dialog; the !! makes the test fail if no dialog was shown.
     */
    private fun dialogView(): View = ShadowDialog.getLatestDialog().window!!.decorView

    private fun dialogText(id: Int) = dialogView().findViewById<TextView>(id)!!.text.toString()

    /**
     * Runs after every test, so playback started by one test never leaks into the next.
     */
    @After
    fun tearDown() = PreviewPlayer.stop()

    @Test
    fun splashAsksConsentOnceThenOpensMain() {
        val first = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val consent = dialogView()
        consent.findViewById<View>(R.id.tvPrivacyLink)!!.performClick()
        // nextStartedActivity removes the intent from the queue, so the later call sees only the
        // MainActivity intent.
        val web = shadowOf(first).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("file:///android_asset/legal/privacy.html", web.getStringExtra("url"))
        consent.findViewById<View>(R.id.btnAgree)!!.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)
        assertTrue(first.isFinishing)

        // Stored state carries over from the first launch in this test, so no consent click is
        // needed here.
        val later = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(later).nextStartedActivity.component!!.className)
    }

    @Test
    fun disagreeClosesTheApp() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        dialogView().findViewById<View>(R.id.btnDisagree)!!.performClick()
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
        // The preference is read with a default of false, so this also passes when nothing was
        // written at all.
        assertFalse(context.getSharedPreferences("app", Context.MODE_PRIVATE).getBoolean("privacy_agreed", false))
    }

    @Test
    fun bottomNavigationAndMineEntriesSwitchTabs() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNav)!!
        // Looked up again on each call because every tab switch replaces the fragment in the
        // container.
        fun shown() = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        idle()
        assertTrue(shown() is HomeFragment)
        nav.selectedItemId = R.id.nav_mine
        idle()
        val mine = FragmentMineBinding.bind(shown()!!.requireView())
        mine.entryEdits.root.performClick()
        idle()
        assertTrue(shown() is EditorFragment)
        // A Mine entry also moves the bottom-nav selection, not just the fragment.
        assertEquals(R.id.nav_editor, nav.selectedItemId)
        nav.selectedItemId = R.id.nav_mine
        idle()
        FragmentMineBinding.bind(shown()!!.requireView()).entryCurrentShow.root.performClick()
        idle()
        assertTrue(shown() is CallShowFragment)
    }

    @Test
    fun mineCountsDialogsAndEntries() {
        // Seeded before the activity starts, so the Mine tab's first render reads one favourite
        // and one edit.
        LibraryStore.toggleFavorite(context, "r3")
        LibraryStore.addEdit(context, LibraryStore.Edit("clip", "/x.wav", 1000))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.findViewById<BottomNavigationView>(R.id.bottomNav)!!.selectedItemId = R.id.nav_mine
        idle()
        val b = FragmentMineBinding.bind(main.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView())
        assertEquals("1", b.tvFavCount.text.toString())
        assertEquals("1", b.tvEditCount.text.toString())
        assertEquals("0", b.tvShowCount.text.toString())
        assertEquals(context.getString(R.string.mine_current_show_unset), b.entryCurrentShow.tvValue.text.toString())

        b.headerCard.performClick()
        assertEquals(context.getString(R.string.mine_local_user), dialogText(R.id.tvDialogTitle))
        b.entryContact.root.performClick()
        assertEquals(context.getString(R.string.mine_contact_body), dialogText(R.id.tvDialogMessage))
        // The contact dialog is the single-button kind, so its negative button is gone.
        assertEquals(View.GONE, dialogView().findViewById<View>(R.id.btnDialogNegative)!!.visibility)
        dialogView().findViewById<View>(R.id.btnDialogPositive)!!.performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        val opened = listOf(b.entryFav to FavoritesActivity::class.java, b.entryFeedback to FeedbackActivity::class.java,
            b.entryPrivacy to PrivacyActivity::class.java, b.entryAbout to AboutActivity::class.java)
        // Each click starts one activity, and each check consumes that intent, so every entry is
        // checked against its own target.
        for ((entry, target) in opened) {
            entry.root.performClick()
            assertEquals(target.name, shadowOf(main).nextStartedActivity.component!!.className)
        }

        // A favourite removed elsewhere shows when the tab comes back.
        LibraryStore.toggleFavorite(context, "r3")
        // Pause and resume make the tab read the store again; b still points at the same views
        // because the view was not recreated.
        controller.pause().resume()
        assertEquals("0", b.tvFavCount.text.toString())
    }

    @Test
    fun favoritesListPlaysAndOpensDetail() {
        val empty = Robolectric.buildActivity(FavoritesActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.tvEmpty)!!.visibility)

        // Gives every media source a 1000 ms duration, so the shadow player can prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        LibraryStore.toggleFavorite(context, "r12")
        val favs = Robolectric.buildActivity(FavoritesActivity::class.java).setup().get()
        val list = favs.findViewById<RecyclerView>(R.id.rvFav)!!
        // Measuring and laying out makes the RecyclerView create its holders; without this the
        // holder at position 0 would be null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(View.GONE, favs.findViewById<View>(R.id.tvEmpty)!!.visibility)
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.btnPlay)!!.performClick()
        assertTrue(PreviewPlayer.isPlaying("r12"))
        row.performClick()
        val detail = shadowOf(favs).nextStartedActivity
        assertEquals(RingtoneDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("r12", detail.getStringExtra("key"))
    }

    @Test
    fun feedbackRefusesEmptyContentAndKeepsSubmitted() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val submit = activity.findViewById<View>(R.id.btnSubmit)!!
        submit.performClick()
        assertEquals(context.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        activity.findViewById<EditText>(R.id.etContent)!!.setText("铃声太少")
        submit.performClick()
        assertEquals(context.getString(R.string.feedback_success), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        // single() also asserts that exactly one feedback entry was stored.
        val kept = context.getSharedPreferences("feedback", Context.MODE_PRIVATE).all.values.single().toString()
        assertTrue(kept.contains("铃声太少"))
    }

    @Test
    fun privacyListOpensBundledPages() {
        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java).setup().get()
        privacy.findViewById<View>(R.id.entryAgreement)!!.performClick()
        val intent = shadowOf(privacy).nextStartedActivity
        // Built from the intent PrivacyActivity started, so the extras it set are what
        // WebViewActivity reads.
        val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        val b = ActivityWebBinding.bind(web.findViewById<View>(R.id.webView)!!.parent as View)
        assertEquals(context.getString(R.string.privacy_user_agreement), b.tvTitle.text.toString())
        // The shadow records the URL passed to loadUrl, which is enough to check it without
        // rendering.
        assertEquals("file:///android_asset/legal/agreement.html", shadowOf(b.webView).lastLoadedUrl)
        // Checks that the referenced asset is bundled and holds the expected text.
        assertTrue(context.assets.open("legal/agreement.html").reader().readText().contains("用户协议"))
        b.btnBack.performClick()
        assertTrue(web.isFinishing)
    }

    @Test
    fun aboutShowsNameAndVersion() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val texts = ArrayList<View>()
        about.window.decorView.findViewsWithText(texts, context.getString(R.string.about_version), View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, texts.size)
        // findViewsWithText appends without clearing the list, so 2 is the total across both
        // searches: one match for each string.
        about.window.decorView.findViewsWithText(texts, context.getString(R.string.about_title), View.FIND_VIEWS_WITH_TEXT)
        assertEquals(2, texts.size)
    }
}
