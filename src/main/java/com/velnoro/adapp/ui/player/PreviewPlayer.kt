/*
 * Plays one looping ringtone preview at a time from a process-wide object, keyed by a string the
 * caller chooses. Calling toggle with the key that is playing stops it; any other key stops the
 * current preview first and then starts the new one. The getters poll the current player and
 * return 0 when nothing plays or the player throws. Every caller shares this state and the single
 * onStateChanged slot.
 */
package com.velnoro.adapp.ui.player

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri

/** 全局单例铃声试听器：同一时刻只播放一条，点击同一条即停止。 */
object PreviewPlayer {
    /**
     * Set together with playingKey only after a successful start, and cleared together in stop.
     */
    private var player: MediaPlayer? = null
    var playingKey: String? = null
        private set
    /**
     * Holds one listener; assigning a new one replaces the previous one.
     */
    var onStateChanged: (() -> Unit)? = null

    fun isPlaying(key: String) = playingKey == key

    /** 未指定内置音频时依次用设备默认铃声 / 通知音 / 闹钟音兜底。 */
    private fun fallbackUri(): Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)

    /**
     * An audioRes of 0 selects the device default sound; any other value is loaded as a package
     * resource URI.
     */
    fun toggle(context: Context, key: String, audioRes: Int = 0) {
        if (playingKey == key) { stop(); return }
        stop()
        val ctx = context.applicationContext
        val mp = MediaPlayer()
        try {
            mp.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            if (audioRes != 0) {
                mp.setDataSource(ctx, Uri.parse("android.resource://${ctx.packageName}/$audioRes"))
            } else {
                // With no default sound, nothing plays and the listener is not notified. The
                // preview that was playing has already been stopped.
                val uri = fallbackUri() ?: run { mp.release(); return }
                mp.setDataSource(ctx, uri)
            }
            mp.isLooping = true
            mp.prepare()
            mp.start()
            player = mp
            playingKey = key
            onStateChanged?.invoke()
        } catch (_: Exception) {
            // On failure the state stays cleared by the earlier stop. Listeners were only told
            // about that stop.
            try { mp.release() } catch (_: Throwable) {}
        }
    }

    fun stop() {
        val p = player; val had = playingKey != null
        // The fields are cleared before release, so isPlaying and playingKey already read as
        // stopped when the listener runs.
        player = null; playingKey = null
        if (p != null) {
            try { if (p.isPlaying) p.stop() } catch (_: Throwable) {}
            try { p.release() } catch (_: Throwable) {}
        }
        if (had) onStateChanged?.invoke()
    }

    /** 当前试听进度 0f..1f；不在播或出错返 0。 */
    fun progress(): Float {
        return try {
            val p = player ?: return 0f
            val d = p.duration
            // For example, position 1500 with duration 6000 gives 0.25. An unknown duration of 0
            // or less gives 0.
            if (d <= 0) 0f else (p.currentPosition.toFloat() / d).coerceIn(0f, 1f)
        } catch (_: Throwable) { 0f }
    }

    /** 当前试听位置 ms；不在播或出错返 0。 */
    fun positionMs(): Int {
        return try { player?.currentPosition ?: 0 } catch (_: Throwable) { 0 }
    }

    /** 当前试听总时长 ms；不在播或出错返 0。 */
    fun durationMs(): Int {
        return try { player?.duration ?: 0 } catch (_: Throwable) { 0 }
    }
}
