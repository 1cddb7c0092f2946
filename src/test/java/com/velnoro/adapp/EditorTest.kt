/*
 * Robolectric tests for the editor tab in MainActivity. They pick a file through a faked picker
 * result, check the labels, slider limits, preview timing and saving, and check the messages for
 * missing, unreadable or empty input. wav() writes a real PCM file, so the editor parses actual
 * bytes, including an odd-sized chunk it must skip. The activity is built lazily, on the first
 * editor() call in each test.
 */
package com.velnoro.adapp

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velnoro.adapp.data.LibraryStore
import com.velnoro.adapp.databinding.FragmentEditorBinding
import com.velnoro.adapp.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EditorTest {
    private val app = RuntimeEnvironment.getApplication()
    private val activity by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun str(id: Int, vararg args: Any) = app.getString(id, *args)

    private fun editor(): FragmentEditorBinding {
        // Switching tabs posts a transaction, so the looper must be drained before the fragment's
        // view exists.
        activity.switchToEditor(); idle()
        return FragmentEditorBinding.bind(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.requireView())
    }

    /** Picks [file] through the system picker's result. */
    private fun pick(b: FragmentEditorBinding, file: File) {
        b.pickCard.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT to "audio/*", started.intent.action to started.intent.type)
        // Delivers the file's Uri as the picker's result, standing in for a user choice.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idle()
    }

    /** A 16-bit mono 8 kHz WAV of [seconds], with an odd-sized chunk before "data". */
    private fun wav(seconds: Int): File {
        // One 16-bit sample per tick at 8000 Hz, so 2 seconds gives n = 16000 samples and 32000
        // data bytes.
        val n = 8000 * seconds
        // 44 header bytes plus 12 for the LIST chunk plus the data; the RIFF size is the total
        // minus 8, e.g. 36 + 12 + 32000 for 2 s.
        val buf = ByteBuffer.allocate(44 + 12 + n * 2).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + 12 + n * 2).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            .put("LIST".toByteArray()).putInt(3).put(byteArrayOf(1, 2, 3, 0))
            .put("data".toByteArray()).putInt(n * 2)
        // Writes a sine wave of amplitude 8000, so the samples are not all silent.
        repeat(n) { buf.putShort((Math.sin(it / 10.0) * 8000).toInt().toShort()) }
        return File.createTempFile("tone", ".wav").apply { writeBytes(buf.array()) }
    }

    @Test
    fun pickSaveShowsInRecentAndMine() {
        val b = editor()
        val file = wav(2)
        pick(b, file)
        assertEquals(file.name, b.tvFileName.text.toString())
        assert(b.tvFileMeta.text.startsWith(str(R.string.editor_total_fmt, "0:02.0", "")))
        assertEquals(str(R.string.editor_clip_len_fmt, "0:02.0"), b.tvClipLen.text.toString())

        b.btnSave.performClick()
        assertEquals(str(R.string.editor_saved), ShadowToast.getTextOfLatestToast())
        val edit = LibraryStore.edits(app).single()
        assertEquals(2000, edit.durationMs)
        // The saved file is a 44-byte header plus 2 s × 8000 × 2 bytes; the LIST chunk is not
        // written out again.
        assertEquals(44L + 32000, File(edit.path).length())
        assertEquals(1, b.recentList.childCount)

        activity.findViewById<BottomNavigationView>(R.id.bottomNav)!!.selectedItemId = R.id.nav_mine; idle()
        assertEquals("1", activity.findViewById<TextView>(R.id.tvEditCount)!!.text.toString())
    }

    @Test
    fun rangeIsHeldToThirtySeconds() {
        val b = editor()
        // A 40 s file: the end starts at 30000 ms. Moving the end to 40000 pulls the start to
        // 10000, and moving the start to 2000 pushes the end to 32000, so the span stays at 30 s.
        pick(b, wav(40))
        assertEquals(30000, b.seekEnd.progress)
        b.seekEnd.progress = 40000
        assertEquals(10000, b.seekStart.progress)
        b.seekStart.progress = 2000
        assertEquals(32000, b.seekEnd.progress)
        assertEquals(str(R.string.editor_clip_len_fmt, "0:30.0"), b.tvClipLen.text.toString())
    }

    @Test
    fun previewPlaysRangeThenStops() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        val b = editor()
        pick(b, wav(2))
        b.btnPreview.performClick()
        assertEquals(str(R.string.editor_stop), b.btnPreview.text.toString())
        // The player reports a 2000 ms length, and 2100 ms passes the end of the 2 s range, so the
        // preview has stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertEquals(str(R.string.editor_preview), b.btnPreview.text.toString())
    }

    @Test
    fun messagesForNoFileNotAudioAndEmptyRange() {
        val b = editor()
        b.btnSave.performClick()
        assertEquals(str(R.string.editor_save_empty), ShadowToast.getTextOfLatestToast())
        // A .wav name with text content fails to load and leaves the file label at its empty text.
        pick(b, File.createTempFile("note", ".wav").apply { writeText("not audio") })
        assertEquals(str(R.string.editor_load_fail), ShadowToast.getTextOfLatestToast())
        assertEquals(str(R.string.editor_empty), b.tvFileName.text.toString())
        pick(b, wav(1))
        // Start at 1000 on a 1 s file leaves a zero-length range, so save refuses and stores
        // nothing.
        b.seekStart.progress = 1000
        b.btnSave.performClick()
        assertEquals(str(R.string.editor_need_selection), ShadowToast.getTextOfLatestToast())
        assertEquals(0, LibraryStore.editCount(app))
    }
}
