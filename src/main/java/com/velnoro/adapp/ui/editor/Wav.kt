package com.velnoro.adapp.ui.editor

import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.abs

/** PCM 音频（8/16 位，单声道/立体声）：格式与 data 块的字节。 */
class Wav(val channels: Int, val rate: Int, val bits: Int, val data: ByteArray) {

    private val frameSize get() = channels * bits / 8
    val durationMs get() = (data.size / frameSize * 1000L / rate).toInt()

    /** 把样本分成 [n] 段，每段的最大振幅 0f..1f。 */
    fun peaks(n: Int): FloatArray {
        val count = data.size / (bits / 8)
        return FloatArray(n) { i ->
            var max = 0
            for (s in (count.toLong() * i / n).toInt() until (count.toLong() * (i + 1) / n).toInt()) {
                // 8 位样本无符号（中点 128），16 位为有符号小端
                val v = if (bits == 8) (data[s].toInt() and 0xFF) - 128
                else (data[2 * s].toInt() and 0xFF) or (data[2 * s + 1].toInt() shl 8)
                max = maxOf(max, abs(v))
            }
            max / if (bits == 8) 128f else 32768f
        }
    }

    /** 把 [startMs]..[endMs] 写成新的 WAV 文件，返回写入片段的时长 ms。 */
    fun writeClip(file: File, startMs: Int, endMs: Int): Int {
        val from = (startMs.toLong() * rate / 1000).toInt() * frameSize
        val to = minOf(data.size / frameSize * frameSize, (endMs.toLong() * rate / 1000).toInt() * frameSize)
        val len = to - from
        val pad = len and 1 // RIFF 块补齐到偶数字节
        val h = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + len + pad).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(channels.toShort()).putInt(rate).putInt(rate * frameSize)
            .putShort(frameSize.toShort()).putShort(bits.toShort())
            .put("data".toByteArray()).putInt(len)
        file.outputStream().use { it.write(h.array()); it.write(data, from, len); if (pad == 1) it.write(0) }
        return (len / frameSize * 1000L / rate).toInt()
    }

    companion object {
        /** 解析 RIFF/WAVE：找到 "fmt " 与 "data" 块；不是支持的 PCM 时返回 null。 */
        fun parse(b: ByteArray): Wav? {
            if (b.size < 12 || String(b, 0, 4) != "RIFF" || String(b, 8, 4) != "WAVE") return null
            val buf = ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN)
            var fmt: IntArray? = null
            var pos = 12L
            while (pos + 8 <= b.size) {
                val p = pos.toInt()
                val len = buf.getInt(p + 4).toLong() and 0xFFFFFFFFL
                val body = p + 8
                if (String(b, p, 4) == "fmt " && len >= 16) {
                    fmt = intArrayOf(buf.getShort(body).toInt(), buf.getShort(body + 2).toInt(),
                        buf.getInt(body + 4), buf.getShort(body + 14).toInt())
                } else if (String(b, p, 4) == "data") {
                    val (tag, ch, rate, bits) = fmt ?: return null
                    if (tag != 1 || ch !in 1..2 || (bits != 8 && bits != 16) || rate <= 0) return null
                    // 长度超出文件（流式写入的文件常见）时取到文件末尾
                    val w = Wav(ch, rate, bits, b.copyOfRange(body, minOf(b.size.toLong(), body + len).toInt()))
                    return if (w.data.size < w.frameSize) null else w
                }
                pos = body + len + (len and 1)
            }
            return null
        }
    }
}
