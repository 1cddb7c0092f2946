package com.velnoro.adapp.ui.ringtone

import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.velnoro.adapp.R
import com.velnoro.adapp.data.ActiveState
import com.velnoro.adapp.data.LibraryStore
import com.velnoro.adapp.data.Ringtone
import com.velnoro.adapp.data.RingtoneData
import com.velnoro.adapp.databinding.ActivityRingtoneDetailBinding
import com.velnoro.adapp.ui.player.PreviewPlayer
import com.velnoro.adapp.ui.util.ColorArt
import com.velnoro.adapp.util.AppDialog
import java.io.File

/** 铃声详情：试听与进度、收藏、设为来电铃声、分享、同风格推荐。 */
class RingtoneDetailActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_KEY = "key"

        fun start(context: Context, key: String) {
            context.startActivity(Intent(context, RingtoneDetailActivity::class.java).putExtra(EXTRA_KEY, key))
        }
    }

    private lateinit var b: ActivityRingtoneDetailBinding
    private lateinit var tone: Ringtone
    private val similar = RingtoneAdapter(showRank = false) { start(this, it.key) }
    private val handler = Handler(Looper.getMainLooper())

    /** Runs only while this tone plays; showPlay starts and removes it. */
    private val tick = object : Runnable {
        override fun run() {
            b.progress.progress = (PreviewPlayer.progress() * b.progress.max).toInt()
            b.tvPos.text = time(PreviewPlayer.positionMs())
            b.tvDur.text = time(PreviewPlayer.durationMs())
            handler.postDelayed(this, 200)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An unknown key has nothing to show, so the screen closes before any view is set.
        tone = RingtoneData.byKey(intent.getStringExtra(EXTRA_KEY) ?: "") ?: run { finish(); return }
        b = ActivityRingtoneDetailBinding.inflate(layoutInflater)
        setContentView(b.root)

        ColorArt.applyCover(b.cover, tone.id, 24f)
        b.tvSongTitle.text = tone.title
        b.tvArtist.text = tone.artist
        b.tvTag.text = tone.tag
        b.tvTag.visibility = if (tone.tag == null) View.GONE else View.VISIBLE
        b.tvInfoArtist.text = tone.artist
        b.tvInfoCategory.text = tone.category
        b.tvInfoDuration.text = tone.durationText
        b.tvInfoHot.text = tone.heat.toString()

        b.btnBack.setOnClickListener { finish() }
        b.btnPlayBig.setOnClickListener { PreviewPlayer.toggle(this, tone.key, tone.rawRes) }
        b.btnFav.setOnClickListener { LibraryStore.toggleFavorite(this, tone.key); showFav() }
        b.btnSetRingtone.setOnClickListener { setRingtone() }
        b.btnShare.setOnClickListener { share() }
        b.btnShareIcon.setOnClickListener { share() }
        b.rvSimilar.layoutManager = LinearLayoutManager(this)
        b.rvSimilar.adapter = similar
        similar.submit(RingtoneData.sameCategory(tone))
    }

    override fun onResume() {
        super.onResume()
        PreviewPlayer.onStateChanged = { showPlay(); similar.notifyDataSetChanged() }
        showPlay()
        showFav()
        similar.notifyDataSetChanged()
    }

    override fun onPause() {
        super.onPause()
        PreviewPlayer.stop()
        PreviewPlayer.onStateChanged = null
        handler.removeCallbacks(tick)
    }

    private fun showPlay() {
        val playing = PreviewPlayer.isPlaying(tone.key)
        b.ivPlayIcon.setImageResource(if (playing) R.drawable.ic_pause else R.drawable.ic_play)
        b.btnPlayBig.setBackgroundResource(if (playing) R.drawable.bg_circle_accent else R.drawable.bg_circle_primary)
        handler.removeCallbacks(tick)
        if (playing) {
            tick.run()
        } else {
            b.progress.progress = 0
            b.tvPos.text = time(0)
            b.tvDur.text = tone.durationText
        }
    }

    private fun showFav() {
        val faved = LibraryStore.isFavorite(this, tone.key)
        b.btnFav.setImageResource(if (faved) R.drawable.ic_heart_fill else R.drawable.ic_heart)
        b.btnFav.contentDescription = getString(if (faved) R.string.ringtone_fav_remove else R.string.ringtone_fav_add)
    }

    /** Without WRITE_SETTINGS the dialog leads to the system page; the user sets it again after. */
    private fun setRingtone() {
        if (!ActiveState.ringtoneGranted(this)) {
            AppDialog.confirm(this, getString(R.string.ringtone_perm_title),
                getString(R.string.ringtone_perm_message), R.drawable.ic_ringtone) {
                startActivity(Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:$packageName")))
            }
            return
        }
        val done = try {
            // The system takes only a uri whose type it can read, so the tone is copied to a file
            // served by the app's FileProvider.
            val file = File(filesDir, "ringtones/${tone.key}.wav")
            file.parentFile!!.mkdirs()
            resources.openRawResource(tone.rawRes).use { input -> file.outputStream().use { input.copyTo(it) } }
            RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE,
                FileProvider.getUriForFile(this, "$packageName.fileprovider", file))
            LibraryStore.setCurrentRingtone(this, tone.key)
            true
        } catch (e: Exception) {
            false
        }
        Toast.makeText(this, if (done) R.string.ringtone_set_done else R.string.ringtone_set_fail, Toast.LENGTH_SHORT).show()
    }

    private fun share() {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "${tone.title} - ${tone.artist}")
        startActivity(Intent.createChooser(send, getString(R.string.share)))
    }

    /** 65000 ms gives "1:05". */
    private fun time(ms: Int) = "%d:%02d".format(ms / 60000, ms / 1000 % 60)
}
