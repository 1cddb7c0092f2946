package com.velnoro.adapp.data

/**
 * A built-in ringtone catalog entry, see [RingtoneData].
 */
data class Ringtone(
    val id: Int,
    val title: String,
    val artist: String,
    val category: String,
    val durationSec: Int,
    val heat: Int,
    val tag: String? = null,
    val mood: Int = 0,
    /** The bundled audio resource; 0 means none. */
    val rawRes: Int = 0,
) {
    /** Key form resolved by [RingtoneData.byKey]. */
    val key: String get() = "r$id"

    /** Minutes, then seconds padded to two digits: 75 gives "1:15", 9 gives "0:09". */
    val durationText: String get() = "%d:%02d".format(durationSec / 60, durationSec % 60)
}
