/*
 * Lists the ringtone catalogue and filters it either by the chosen category chip or by the text in
 * etSearch. The chips are built once, in onViewCreated, from RingtoneData.CATEGORIES. Chip clicks,
 * the clear button and typing all change the search field, and its watcher calls show(), so show()
 * is where every refresh happens. show() picks the list, decides whether it is grouped, updates
 * the count and empty labels, and recolours the chips. onResume attaches a PreviewPlayer callback
 * that redraws the rows, and onPause stops playback and detaches that callback.
 */
package com.velnoro.adapp.ui.ringtone

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.velnoro.adapp.R
import com.velnoro.adapp.data.RingtoneData
import com.velnoro.adapp.databinding.FragmentRingtoneBinding
import com.velnoro.adapp.ui.player.PreviewPlayer

/** 铃声：搜索 + 分类行 + 列表（混合分类时分组）。 */
class RingtoneFragment : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView; reading b outside that window throws.
     */
    private var _b: FragmentRingtoneBinding? = null
    private val b get() = _b!!
    /**
     * The adapter belongs to the fragment, not the view, so it outlives view recreation; a row
     * click opens the detail screen with that row's key.
     */
    private val adapter = RingtoneAdapter(showRank = true) { RingtoneDetailActivity.start(requireContext(), it.key) }
    /**
     * A fragment field, so the chosen category survives the view being destroyed and rebuilt.
     */
    private var category = RingtoneData.ALL

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _b = FragmentRingtoneBinding.inflate(inflater, container, false)
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        b.rvRingtone.layoutManager = LinearLayoutManager(requireContext())
        b.rvRingtone.adapter = adapter
        for (cat in RingtoneData.CATEGORIES) {
            val chip = layoutInflater.inflate(R.layout.item_chip, b.catRow, false) as TextView
            chip.text = "$cat ${RingtoneData.countOf(cat)}"
            // show() compares this tag with category to decide which chip is marked.
            chip.tag = cat
            // Picking a category drops the search, so the list is the category again.
            chip.setOnClickListener { category = cat; b.etSearch.setText("") }
            b.catRow.addView(chip)
        }
        b.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Runs on every edit, including the programmatic clears, so the list always matches
            // the field.
            override fun afterTextChanged(s: Editable?) = show()
        })
        b.btnClear.setOnClickListener { b.etSearch.setText("") }
    }

    override fun onResume() {
        super.onResume()
        // PreviewPlayer is a shared object holding one callback, so only the resumed screen is
        // notified; a full redraw keeps each row's play state current.
        PreviewPlayer.onStateChanged = { adapter.notifyDataSetChanged() }
        // Shown again on every resume, so hearts changed in the detail screen follow.
        show()
    }

    override fun onPause() {
        super.onPause()
        PreviewPlayer.stop()
        PreviewPlayer.onStateChanged = null
    }

    /** A search covers every category, so while one is typed no chip is marked. */
    private fun show() {
        val q = b.etSearch.text.toString()
        // A query of only spaces counts as no search, so the list falls back to the category.
        val list = if (q.isBlank()) RingtoneData.byCategory(category) else RingtoneData.search(q)
        // Only a single category shows a flat list; for example, category ALL or any non-blank
        // query gives grouped = true.
        adapter.submit(list, grouped = q.isNotBlank() || category == RingtoneData.ALL)
        b.tvCount.text = getString(R.string.ringtone_count_fmt, list.size)
        b.tvEmpty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        for (i in 0 until b.catRow.childCount) {
            val chip = b.catRow.getChildAt(i) as TextView
            // A chip is marked only with no active search and a tag equal to category.
            val on = q.isBlank() && chip.tag == category
            chip.setBackgroundResource(if (on) R.color.primary else R.color.card)
            chip.setTextColor(ContextCompat.getColor(requireContext(), if (on) R.color.white else R.color.text_primary))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _b = null
    }
}
