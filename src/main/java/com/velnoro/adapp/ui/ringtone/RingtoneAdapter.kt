/*
 * Flattens a list of ringtones into rows of optional category headers and ranked items, then binds
 * each row to a header view or a ringtone view. submit rebuilds the rows and refreshes the whole
 * list. getItemViewType and onBindViewHolder both read those same rows, so each row gets a holder
 * of its own type. Item rows read play state from PreviewPlayer and favorite state from
 * LibraryStore at bind time, and the favorite button rebinds its own row after it toggles.
 */
package com.velnoro.adapp.ui.ringtone

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velnoro.adapp.R
import com.velnoro.adapp.data.LibraryStore
import com.velnoro.adapp.data.Ringtone
import com.velnoro.adapp.databinding.ItemGroupHeaderBinding
import com.velnoro.adapp.databinding.ItemRingtoneBinding
import com.velnoro.adapp.ui.player.PreviewPlayer
import com.velnoro.adapp.ui.util.ColorArt

/**
 * 铃声列表：支持分组与试听。
 */
class RingtoneAdapter(
    private val showRank: Boolean,
    private val onOpen: (Ringtone) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }

    private sealed class Row {
        data class Header(val title: String) : Row()
        data class Item(val tone: Ringtone, val rank: Int) : Row()
    }

    /**
     * Backs the count, the view types and the binding, and only submit changes it.
     */
    private val rows = ArrayList<Row>()

    /** @param grouped 按 category 分组 */
    fun submit(list: List<Ringtone>, grouped: Boolean = false) {
        rows.clear()
        // Distinct categories are counted only to decide whether grouping adds anything: with zero
        // or one category the flat path is used even when grouped is true.
        val categories = list.map { it.category }.distinct()
        if (!grouped || categories.size <= 1) {
            // In flat mode the rank is the 1-based position in the input, so the third tone gets
            // rank 3.
            list.forEachIndexed { index, tone -> rows.add(Row.Item(tone, index + 1)) }
        } else {
            // Keeps categories in order of first appearance, with each category's tones in input
            // order; input categories A, B, A give header A with two tones, then header B.
            val linked = LinkedHashMap<String, MutableList<Ringtone>>()
            list.forEach { linked.getOrPut(it.category) { mutableListOf() }.add(it) }
            for ((cat, items) in linked) {
                // The header shows the category and its tone count, and the rank restarts at 1
                // inside each group.
                rows.add(Row.Header("$cat · ${items.size}"))
                items.forEachIndexed { index, tone ->
                    rows.add(Row.Item(tone, index + 1))
                }
            }
        }
        // The rows are rebuilt from scratch with no diffing, so the whole list is invalidated.
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int =
        if (rows[position] is Row.Header) TYPE_HEADER else TYPE_ITEM

    override fun getItemCount(): Int = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            HeaderHolder(ItemGroupHeaderBinding.inflate(inflater, parent, false))
        } else {
            ItemHolder(ItemRingtoneBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts rely on getItemViewType having created the matching holder.
        when (val row = rows[position]) {
            is Row.Header -> (holder as HeaderHolder).bind(row.title)
            is Row.Item -> (holder as ItemHolder).bind(row.tone, row.rank)
        }
    }

    private class HeaderHolder(private val b: ItemGroupHeaderBinding) :
        RecyclerView.ViewHolder(b.root) {
        fun bind(title: String) {
            b.root.text = title
        }
    }

    /**
     * Declared inner so its listeners can reach showRank, onOpen and the adapter's
     * notifyItemChanged.
     */
    private inner class ItemHolder(
        private val b: ItemRingtoneBinding,
    ) : RecyclerView.ViewHolder(b.root) {

        fun bind(item: Ringtone, rank: Int) {
            val ctx = b.root.context
            ColorArt.applyCover(b.cover, item.id, 16f)
            b.tvTitle.text = item.title
            b.tvMeta.text = ctx.getString(
                R.string.ringtone_meta_fmt,
                item.artist,
                item.category,
                ctx.getString(R.string.ringtone_hot_fmt, item.heat.toString()),
            )
            b.tvDuration.text = item.durationText
            b.tvRank.visibility = if (showRank) View.VISIBLE else View.GONE
            if (showRank) {
                b.tvRank.text = rank.toString()
                // 前三名高亮
                b.tvRank.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        if (rank <= 3) R.color.accent_text else R.color.text_secondary,
                    ),
                )
            }

            // Play state is read only here, so the button's icon, background and description
            // change only when this row is bound again.
            val playing = PreviewPlayer.isPlaying(item.key)
            b.btnPlay.setImageResource(if (playing) R.drawable.ic_pause else R.drawable.ic_play)
            b.btnPlay.setBackgroundResource(
                if (playing) R.drawable.bg_circle_accent else R.drawable.bg_circle_primary,
            )
            b.btnPlay.contentDescription = ctx.getString(
                if (playing) R.string.ringtone_pause else R.string.ringtone_play,
            )

            // Favorite state is read from LibraryStore on every bind, not cached in the row.
            val faved = LibraryStore.isFavorite(ctx, item.key)
            b.btnFav.setImageResource(if (faved) R.drawable.ic_heart_fill else R.drawable.ic_heart)
            b.btnFav.contentDescription = ctx.getString(
                if (faved) R.string.ringtone_fav_remove else R.string.ringtone_fav_add,
            )
            b.btnFav.imageTintList = ContextCompat.getColorStateList(
                ctx,
                if (faved) R.color.accent else R.color.icon_muted,
            )

            b.root.setOnClickListener { onOpen(item) }
            b.btnPlay.setOnClickListener { PreviewPlayer.toggle(ctx, item.key, item.rawRes) }
            b.btnFav.setOnClickListener {
                val nowFav = LibraryStore.toggleFavorite(ctx, item.key)
                Toast.makeText(
                    ctx,
                    if (nowFav) R.string.ringtone_fav_added else R.string.ringtone_fav_removed,
                    Toast.LENGTH_SHORT,
                ).show()
                // Reads the position at click time, so the correct row refreshes even if rows
                // moved after this bind; the rebind then picks up the new favorite icon, tint and
                // description.
                notifyItemChanged(bindingAdapterPosition)
            }
        }
    }
}
