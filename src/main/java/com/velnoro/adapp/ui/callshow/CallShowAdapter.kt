/*
 * Turns the items list into callshow cards, re-reading the saved current callshow on every bind to
 * decide whether to show the using badge. items can be replaced from outside, and whoever replaces
 * it must call notifyDataSetChanged.
 */
package com.velnoro.adapp.ui.callshow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.velnoro.adapp.R
import com.velnoro.adapp.data.CallShow
import com.velnoro.adapp.data.LibraryStore
import com.velnoro.adapp.ui.util.ColorArt

/**
 * 来电秀卡片（item_callshow）：封面色、标题、作者、时长、使用人数、标签，当前来电秀标「使用中」。
 * A [widthDp] above 0 fixes the card width, as in the Home rail.
 */
class CallShowAdapter(
    var items: List<CallShow>,
    private val widthDp: Int = 0,
    private val onPick: (CallShow) -> Unit,
) : RecyclerView.Adapter<CallShowAdapter.Holder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val card = LayoutInflater.from(parent.context).inflate(R.layout.item_callshow, parent, false)
        // widthDp is converted to pixels with the display density and truncated, so 160 at density
        // 2.75 gives 440.
        if (widthDp > 0) card.layoutParams.width = (widthDp * parent.resources.displayMetrics.density).toInt()
        return Holder(card)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) = holder.bind(items[position])

    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        // requireViewById throws instead of returning null when the id is absent, and views are
        // looked up anew on each bind rather than cached.
        private fun text(id: Int) = ViewCompat.requireViewById<TextView>(itemView, id)

        fun bind(item: CallShow) {
            val ctx = itemView.context
            ColorArt.applyCover(ViewCompat.requireViewById(itemView, R.id.cover), item.id, 0f)
            text(R.id.tvTitle).text = item.title
            text(R.id.tvAuthor).text = item.author
            text(R.id.tvDuration).text = item.durationText
            text(R.id.tvUses).text = ctx.getString(R.string.callshow_uses_fmt, item.uses.toString())
            text(R.id.tvTag).visibility = if (item.tag == null) View.GONE else View.VISIBLE
            text(R.id.tvTag).text = item.tag
            // Storage is read on each bind; a null current callshow compares unequal to every key,
            // so no card is marked.
            val using = LibraryStore.currentCallShow(ctx)?.key == item.key
            text(R.id.tvUsing).visibility = if (using) View.VISIBLE else View.GONE
            // Set again on each bind, so a recycled card reports the item it now shows.
            itemView.setOnClickListener { onPick(item) }
        }
    }
}
