package com.velnoro.adapp.ui.favorites

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.velnoro.adapp.R
import com.velnoro.adapp.data.LibraryStore
import com.velnoro.adapp.data.RingtoneData
import com.velnoro.adapp.databinding.ActivityFavoritesBinding
import com.velnoro.adapp.ui.player.PreviewPlayer
import com.velnoro.adapp.ui.ringtone.RingtoneAdapter
import com.velnoro.adapp.ui.ringtone.RingtoneDetailActivity

/** 我的收藏：收藏的铃声，按曲库顺序。 */
class FavoritesActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFavoritesBinding
    private val adapter = RingtoneAdapter(showRank = false) { RingtoneDetailActivity.start(this, it.key) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFavoritesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.header.tvTitle.text = getString(R.string.fav_title)
        binding.header.btnBackBox.setOnClickListener { finish() }
        binding.rvFav.layoutManager = LinearLayoutManager(this)
        binding.rvFav.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        PreviewPlayer.onStateChanged = { adapter.notifyDataSetChanged() }
        val list = RingtoneData.ITEMS.filter { LibraryStore.isFavorite(this, it.key) }
        adapter.submit(list)
        binding.tvEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onPause() {
        super.onPause()
        PreviewPlayer.stop()
        PreviewPlayer.onStateChanged = null
    }
}
