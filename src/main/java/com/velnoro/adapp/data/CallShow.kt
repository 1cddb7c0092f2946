package com.velnoro.adapp.data

/**
 * A callshow catalog entry ("来电秀").
 */
data class CallShow(
    val id: Int,
    val title: String,
    val author: String,
    val category: String,
    val durationSec: Int,
    val uses: Int,
    val tag: String? = null,
    val mood: Int = 0,
) {
    /** Key form resolved by [CallShowData.byKey]. */
    val key: String get() = "c$id"

    /**
     * Minutes, then seconds padded to two digits: 75 gives "1:15", 9 gives "0:09".
     */
    val durationText: String get() = "%d:%02d".format(durationSec / 60, durationSec % 60)
}
