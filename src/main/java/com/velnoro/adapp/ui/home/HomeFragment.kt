package com.velnoro.adapp.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.velnoro.adapp.R
import com.velnoro.adapp.data.ActiveState
import com.velnoro.adapp.data.CallShowData
import com.velnoro.adapp.data.RingtoneData
import com.velnoro.adapp.databinding.FragmentHomeBinding
import com.velnoro.adapp.ui.MainActivity
import com.velnoro.adapp.ui.callshow.CallShowAdapter
import com.velnoro.adapp.ui.favorites.FavoritesActivity
import com.velnoro.adapp.ui.player.PreviewPlayer
import com.velnoro.adapp.ui.ringtone.RingtoneAdapter
import com.velnoro.adapp.ui.ringtone.RingtoneDetailActivity
import com.velnoro.adapp.ui.util.ColorArt
import java.util.Calendar

/**
 * 首页：问候语、搜索入口、当前来电秀与铃声卡片、快捷入口、热门铃声榜、来电秀横滑栏。
 * 各入口切到对应 tab（MainActivity）或打开收藏 / 铃声详情。
 */
class HomeFragment : Fragment() {

    /** Set only between onCreateView and onDestroyView, as in MineFragment. */
    private var _b: FragmentHomeBinding? = null
    private val b get() = _b!!

    private val hotAdapter = RingtoneAdapter(showRank = true) { RingtoneDetailActivity.start(requireContext(), it.key) }

    private val main get() = activity as? MainActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _b = FragmentHomeBinding.inflate(inflater, container, false)
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        b.tvGreeting.text = getString(greetingRes(Calendar.getInstance().get(Calendar.HOUR_OF_DAY)))
        b.btnSearch.setOnClickListener { main?.switchToRingtone() }
        b.tvHotMore.setOnClickListener { main?.switchToRingtone() }
        b.btnHeroChange.setOnClickListener { main?.switchToCallShow() }
        b.tvShowMore.setOnClickListener { main?.switchToCallShow() }
        // The button is shown only while a ringtone is set, see refreshHero.
        b.btnHeroPreview.setOnClickListener {
            ActiveState.ringtone(requireContext())?.let { PreviewPlayer.toggle(requireContext(), it.key, it.rawRes) }
        }

        listOf(
            Quick(R.drawable.ic_ringtone, R.string.home_quick_ringtone) { main?.switchToRingtone() },
            Quick(R.drawable.ic_callshow, R.string.home_quick_callshow) { main?.switchToCallShow() },
            Quick(R.drawable.ic_scissors, R.string.home_quick_editor) { main?.switchToEditor() },
            Quick(R.drawable.ic_heart, R.string.home_quick_fav) {
                startActivity(Intent(requireContext(), FavoritesActivity::class.java))
            },
        ).forEach { q ->
            val item = layoutInflater.inflate(R.layout.item_home_quick, b.quickRow, false)
            ViewCompat.requireViewById<ImageView>(item, R.id.ivIcon).setImageResource(q.icon)
            ViewCompat.requireViewById<TextView>(item, R.id.tvLabel).setText(q.label)
            item.setOnClickListener { q.action() }
            b.quickRow.addView(item)
        }

        b.rvHot.layoutManager = LinearLayoutManager(requireContext())
        b.rvHot.adapter = hotAdapter
        hotAdapter.submit(RingtoneData.hot())

        b.rvShows.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        b.rvShows.adapter = CallShowAdapter(CallShowData.rail(), widthDp = 140) { main?.switchToCallShow() }
    }

    override fun onResume() {
        super.onResume()
        PreviewPlayer.onStateChanged = { hotAdapter.notifyDataSetChanged(); refreshPreviewIcon() }
        // Favourites may have changed in the detail screen.
        hotAdapter.notifyDataSetChanged()
        refreshHero()
    }

    override fun onPause() {
        super.onPause()
        PreviewPlayer.stop()
        PreviewPlayer.onStateChanged = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _b = null
    }

    /** 5–10 点早上，11–12 中午，13–17 下午，18–22 晚上，其余深夜。 */
    private fun greetingRes(hour: Int): Int = when (hour) {
        in 5..10 -> R.string.home_greeting_morning
        in 11..12 -> R.string.home_greeting_noon
        in 13..17 -> R.string.home_greeting_afternoon
        in 18..22 -> R.string.home_greeting_evening
        else -> R.string.home_greeting_night
    }

    /** Rereads ActiveState, so a call show or ringtone set elsewhere shows on return. */
    private fun refreshHero() {
        val show = ActiveState.callShow(requireContext())
        b.tvHeroTitle.text = show?.title ?: getString(R.string.home_hero_none)
        b.tvHeroSub.text = show?.let { getString(R.string.home_hero_using_fmt, it.author) }
            ?: getString(R.string.home_hero_none_sub)
        if (show != null) ColorArt.applyCover(b.heroThumbBox, show.id, 12f)
        else b.heroThumbBox.setBackgroundResource(R.color.primary)
        val title = ActiveState.ringtoneTitle(requireContext())
        b.tvHeroRingtone.text = title?.let { getString(R.string.home_hero_ringtone_fmt, it) }
            ?: getString(R.string.home_hero_ringtone_unset)
        b.btnHeroPreview.visibility = if (title == null) View.GONE else View.VISIBLE
        refreshPreviewIcon()
    }

    private fun refreshPreviewIcon() {
        val playing = ActiveState.ringtone(requireContext())?.let { PreviewPlayer.isPlaying(it.key) } == true
        b.btnHeroPreview.setImageResource(if (playing) R.drawable.ic_pause else R.drawable.ic_play)
    }
}
