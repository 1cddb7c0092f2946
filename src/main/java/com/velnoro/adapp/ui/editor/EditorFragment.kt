package com.velnoro.adapp.ui.editor

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.OpenableColumns
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.velnoro.adapp.R
import com.velnoro.adapp.data.LibraryStore
import com.velnoro.adapp.databinding.FragmentEditorBinding
import com.velnoro.adapp.databinding.ItemMineEntryBinding
import java.io.File
import java.util.Locale

/** 剪辑：选一个 WAV 文件，截取一段（最长 30 秒）试听并另存，最近保存的片段列在下方。 */
class EditorFragment : Fragment() {

    private var _b: FragmentEditorBinding? = null
    private val b get() = _b!!

    private var wav: Wav? = null
    private var uri: Uri? = null
    private var fileName = ""
    private var player: MediaPlayer? = null
    private val handler = Handler(Looper.getMainLooper())
    private val previewEnd = Runnable { stopPreview() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _b = FragmentEditorBinding.inflate(inflater, container, false)
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        b.tvFileName.text = getString(R.string.editor_empty)
        b.tvFileMeta.text = getString(R.string.editor_empty_sub)
        b.pickCard.setOnClickListener {
            val pick = Intent(Intent.ACTION_GET_CONTENT).setType("audio/*").addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(pick, REQ_PICK)
        }
        val seek = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                // 超过最长片段时拖动的一端带着另一端走
                if (b.seekEnd.progress - b.seekStart.progress > MAX_MS) {
                    if (bar === b.seekStart) b.seekEnd.progress = progress + MAX_MS
                    else b.seekStart.progress = progress - MAX_MS
                }
                showRange()
            }
            override fun onStartTrackingTouch(bar: SeekBar) {}
            override fun onStopTrackingTouch(bar: SeekBar) {}
        }
        b.seekStart.setOnSeekBarChangeListener(seek)
        b.seekEnd.setOnSeekBarChangeListener(seek)
        b.btnPreview.setOnClickListener { if (player != null) stopPreview() else startPreview() }
        b.btnSave.setOnClickListener { save() }
        showRange()
        showRecent()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val picked = data?.data
        if (requestCode != REQ_PICK || resultCode != Activity.RESULT_OK || picked == null) return
        val resolver = requireContext().contentResolver
        // 读不了或不是支持的 PCM WAV 都算失败，界面保持原样
        val bytes = try { resolver.openInputStream(picked)?.use { it.readBytes() } } catch (_: Exception) { null }
        val loaded = try { bytes?.let { Wav.parse(it) } } catch (_: Exception) { null }
        if (bytes == null || loaded == null) {
            Toast.makeText(requireContext(), R.string.editor_load_fail, Toast.LENGTH_SHORT).show()
            return
        }
        stopPreview()
        wav = loaded; uri = picked
        fileName = try {
            resolver.query(picked, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { if (it.moveToFirst()) it.getString(0) else null }
        } catch (_: Exception) { null } ?: picked.lastPathSegment ?: ""
        b.tvFileName.text = fileName
        b.tvFileMeta.text = getString(R.string.editor_total_fmt, time(loaded.durationMs),
            Formatter.formatShortFileSize(requireContext(), bytes.size.toLong()))
        b.waveform.setPeaks(loaded.peaks(PEAKS))
        b.seekStart.progress = 0
        b.seekEnd.progress = 0
        b.seekStart.max = loaded.durationMs
        b.seekEnd.max = loaded.durationMs
        b.seekEnd.progress = minOf(loaded.durationMs, MAX_MS)
        showRange()
    }

    /** 起止时间、片段时长与波形上的范围跟随两个滑杆。 */
    private fun showRange() {
        val start = b.seekStart.progress
        val end = b.seekEnd.progress
        b.tvStart.text = getString(R.string.editor_start, time(start))
        b.tvEnd.text = getString(R.string.editor_end, time(end))
        b.tvClipLen.text = getString(R.string.editor_clip_len_fmt, time(maxOf(0, end - start)))
        val total = wav?.durationMs ?: 0
        if (total > 0) b.waveform.setRange(start.toFloat() / total, end.toFloat() / total)
    }

    /** 没有文件或范围为空时提示并返回 false。 */
    private fun checkRange(): Boolean {
        val msg = when {
            wav == null -> R.string.editor_save_empty
            b.seekEnd.progress <= b.seekStart.progress -> R.string.editor_need_selection
            else -> return true
        }
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
        return false
    }

    private fun startPreview() {
        val source = uri
        if (!checkRange() || source == null) return
        val start = b.seekStart.progress
        val mp = MediaPlayer()
        try {
            mp.setDataSource(requireContext(), source)
            mp.prepare()
            mp.seekTo(start)
            mp.start()
        } catch (_: Exception) {
            mp.release()
            return
        }
        player = mp
        b.btnPreview.text = getString(R.string.editor_stop)
        handler.postDelayed(previewEnd, (b.seekEnd.progress - start).toLong())
    }

    private fun stopPreview() {
        handler.removeCallbacks(previewEnd)
        player?.let { p ->
            try { if (p.isPlaying) p.stop() } catch (_: Throwable) {}
            p.release()
        }
        player = null
        _b?.btnPreview?.text = getString(R.string.editor_preview)
    }

    private fun save() {
        if (!checkRange()) return
        val ctx = requireContext()
        val dir = File(ctx.filesDir, "edits").apply { mkdirs() }
        val file = File(dir, "edit_${System.currentTimeMillis()}.wav")
        val start = b.seekStart.progress
        val end = b.seekEnd.progress
        val duration = wav!!.writeClip(file, start, end)
        val name = "${fileName.substringBeforeLast('.')} ${time(start)}-${time(end)}"
        LibraryStore.addEdit(ctx, LibraryStore.Edit(name, file.path, duration))
        Toast.makeText(ctx, R.string.editor_saved, Toast.LENGTH_SHORT).show()
        showRecent()
    }

    /** 最近保存的片段，新的在前。 */
    private fun showRecent() {
        b.recentList.removeAllViews()
        val edits = LibraryStore.edits(requireContext())
        if (edits.isEmpty()) {
            ItemMineEntryBinding.inflate(layoutInflater, b.recentList, true).tvTitle.text =
                getString(R.string.editor_recent_empty)
        }
        for (edit in edits) {
            val row = ItemMineEntryBinding.inflate(layoutInflater, b.recentList, true)
            row.ivIcon.setImageResource(R.drawable.ic_scissors)
            row.tvTitle.text = edit.name
            row.tvValue.visibility = View.VISIBLE
            row.tvValue.text = time(edit.durationMs)
        }
    }

    override fun onPause() {
        super.onPause()
        stopPreview()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _b = null
    }

    private fun time(ms: Int) = String.format(Locale.US, "%d:%02d.%d", ms / 60000, ms / 1000 % 60, ms / 100 % 10)

    private companion object {
        const val REQ_PICK = 1
        const val MAX_MS = 30_000
        const val PEAKS = 80
    }
}
