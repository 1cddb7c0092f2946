package com.velnoro.adapp.ui.util

import android.graphics.drawable.GradientDrawable
import android.view.View

/** Plain cover art: one solid colour per catalog id, drawn as a rounded rectangle. */
object ColorArt {

    private val PALETTE = intArrayOf(
        0xFF5B6CF0.toInt(), 0xFFF0746B.toInt(), 0xFF3BB08F.toInt(),
        0xFFF2A93B.toInt(), 0xFF9B62E0.toInt(), 0xFF3A9EDB.toInt(),
    )

    /** Gives [view] the colour of [id] with corners of [radiusDp]. */
    fun applyCover(view: View, id: Int, radiusDp: Float) {
        view.background = GradientDrawable().apply {
            setColor(PALETTE[Math.floorMod(id, PALETTE.size)])
            cornerRadius = radiusDp * view.resources.displayMetrics.density
        }
    }
}
