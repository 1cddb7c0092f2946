/*
 * On start, decides whether to go straight to MainActivity or first show a privacy dialog, using a
 * boolean kept in the app SharedPreferences file. Only the agree button sets that flag, so every
 * launch shows the dialog again until it is tapped.
 */
package com.velnoro.adapp.ui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velnoro.adapp.R
import com.velnoro.adapp.databinding.ActivitySplashBinding
import com.velnoro.adapp.databinding.DialogPrivacyBinding
import com.velnoro.adapp.ui.web.WebViewActivity

/** Launcher: asks for privacy consent on the first run, then opens [MainActivity]. */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivitySplashBinding.inflate(layoutInflater).root)

        val prefs = getSharedPreferences("app", MODE_PRIVATE)
        if (prefs.getBoolean(KEY_AGREED, false)) {
            openMain()
            return
        }
        val dialog = Dialog(this, R.style.Theme_ShanLing_Dialog)
        val b = DialogPrivacyBinding.inflate(dialog.layoutInflater)
        b.tvAgreementLink.setOnClickListener {
            WebViewActivity.start(this, "file:///android_asset/legal/agreement.html", getString(R.string.privacy_user_agreement))
        }
        b.tvPrivacyLink.setOnClickListener {
            WebViewActivity.start(this, "file:///android_asset/legal/privacy.html", getString(R.string.privacy_policy))
        }
        b.btnAgree.setOnClickListener {
            // The flag is written before leaving, so the next launch skips the dialog.
            prefs.edit().putBoolean(KEY_AGREED, true).apply()
            dialog.dismiss()
            openMain()
        }
        // Without consent the app does not go on.
        b.btnDisagree.setOnClickListener {
            dialog.dismiss()
            finishAffinity()
        }
        dialog.setContentView(b.root)
        // Not cancelable, so back or an outside tap cannot close the dialog; only agree or
        // disagree ends it.
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing the splash keeps it off the back stack, so back from MainActivity does not
        // return here.
        finish()
    }

    private companion object {
        const val KEY_AGREED = "privacy_agreed"
    }
}
