package com.velnoro.adapp.data

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings

import androidx.core.content.ContextCompat

/**
 * Read-only view of the currently applied callshow and ringtone, filtered by the permissions each one needs.
 */
object ActiveState {

    fun hasOverlay(context: Context): Boolean = Settings.canDrawOverlays(context)

    fun hasPhoneState(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) ==
            PackageManager.PERMISSION_GRANTED

    /**
     * Both overlay and phone-state permission are required, so either one missing hides the
     * current callshow.
     */
    fun callShowGranted(context: Context): Boolean = hasOverlay(context) && hasPhoneState(context)

    fun ringtoneGranted(context: Context): Boolean = Settings.System.canWrite(context)

    /** The current callshow, or null when overlay or phone-state permission is missing. */
    fun callShow(context: Context): CallShow? {
        if (!callShowGranted(context)) return null
        return LibraryStore.currentCallShow(context)
    }

    /** The current ringtone, or null when WRITE_SETTINGS is missing or it has no audio resource. */
    fun ringtone(context: Context): Ringtone? {
        if (!ringtoneGranted(context)) return null
        val r = LibraryStore.currentRingtone(context) ?: return null
        // An audio resource of 0 is treated as none, so such a ringtone is reported as absent, the
        // same as a missing WRITE_SETTINGS grant.
        return if (r.rawRes != 0) r else null
    }

    /**
     * Null whenever ringtone() is null, including when WRITE_SETTINGS is missing.
     */
    fun ringtoneTitle(context: Context): String? = ringtone(context)?.title
}
