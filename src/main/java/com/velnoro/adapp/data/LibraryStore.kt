package com.velnoro.adapp.data

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONArray
import org.json.JSONObject

/**
 * The user's local library, kept in SharedPreferences: favourite ringtones by key, the current
 * callshow and ringtone, and the clips saved by the editor.
 */
object LibraryStore {

    /** A clip saved by the editor. */
    data class Edit(val name: String, val path: String, val durationMs: Int)

    private const val KEY_FAVORITES = "favorites"
    private const val KEY_CALLSHOW = "current_callshow"
    private const val KEY_RINGTONE = "current_ringtone"
    private const val KEY_EDITS = "edits"

    private fun prefs(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences("library", Context.MODE_PRIVATE)

    private fun favorites(context: Context): Set<String> =
        prefs(context).getStringSet(KEY_FAVORITES, null) ?: emptySet()

    fun favoriteCount(context: Context): Int = favorites(context).size

    fun isFavorite(context: Context, key: String): Boolean = key in favorites(context)

    /** Adds or removes [key]; returns true when it is a favourite afterwards. */
    fun toggleFavorite(context: Context, key: String): Boolean {
        val set = favorites(context).toMutableSet()
        val now = set.add(key) || !set.remove(key)
        prefs(context).edit().putStringSet(KEY_FAVORITES, set).apply()
        return now
    }

    fun currentCallShow(context: Context): CallShow? =
        prefs(context).getString(KEY_CALLSHOW, null)?.let { CallShowData.byKey(it) }

    /** A null [key] clears the current callshow. */
    fun setCurrentCallShow(context: Context, key: String?) {
        prefs(context).edit().putString(KEY_CALLSHOW, key).apply()
    }

    fun currentRingtone(context: Context): Ringtone? =
        prefs(context).getString(KEY_RINGTONE, null)?.let { RingtoneData.byKey(it) }

    fun setCurrentRingtone(context: Context, key: String) {
        prefs(context).edit().putString(KEY_RINGTONE, key).apply()
    }

    /** Saved clips, newest first. */
    fun edits(context: Context): List<Edit> {
        val arr = JSONArray(prefs(context).getString(KEY_EDITS, "[]"))
        return (0 until arr.length()).map {
            val o = arr.getJSONObject(it)
            Edit(o.getString("name"), o.getString("path"), o.getInt("durationMs"))
        }
    }

    fun addEdit(context: Context, edit: Edit) {
        val old = JSONArray(prefs(context).getString(KEY_EDITS, "[]"))
        val arr = JSONArray().put(JSONObject().put("name", edit.name).put("path", edit.path)
            .put("durationMs", edit.durationMs))
        for (i in 0 until old.length()) arr.put(old.get(i))
        prefs(context).edit().putString(KEY_EDITS, arr.toString()).apply()
    }

    fun editCount(context: Context): Int = edits(context).size
}
