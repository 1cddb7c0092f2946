package com.velnoro.adapp.ui.ringtone

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

class RingtoneDetailActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_KEY = "key"

        fun start(context: Context, key: String) {
            context.startActivity(Intent(context, RingtoneDetailActivity::class.java).putExtra(EXTRA_KEY, key))
        }
    }
}
