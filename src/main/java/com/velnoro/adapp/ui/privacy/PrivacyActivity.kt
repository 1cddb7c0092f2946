/*
 * Shows a screen with two legal entries, the user agreement and the privacy policy, and opens the
 * matching bundled HTML page in the in-app web viewer. onCreate inflates the binding and wires the
 * shared header's back button to finish the activity. It then gives each entry an icon and a
 * title, and a click that passes an asset URL plus that same title to WebViewActivity.start.
 */
package com.velnoro.adapp.ui.privacy

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velnoro.adapp.R
import com.velnoro.adapp.databinding.ActivityPrivacyBinding
import com.velnoro.adapp.ui.web.WebViewActivity

/** 隐私声明列表：用户协议与隐私政策入口。 */
class PrivacyActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any view access, so it must not be read earlier in the
     * lifecycle.
     */
    private lateinit var binding: ActivityPrivacyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.header.btnBackBox.setOnClickListener { finish() }
        binding.header.tvTitle.text = getString(R.string.privacy_list_title)

        binding.entryAgreement.ivIcon.setImageResource(R.drawable.ic_about)
        binding.entryAgreement.tvTitle.text = getString(R.string.privacy_user_agreement)
        binding.entryPolicy.ivIcon.setImageResource(R.drawable.ic_privacy)
        binding.entryPolicy.tvTitle.text = getString(R.string.privacy_policy)

        // The viewer's title reuses the entry's own label string, so the list row and the opened
        // page show the same name.
        binding.entryAgreement.root.setOnClickListener {
            WebViewActivity.start(
                this,
                "file:///android_asset/legal/agreement.html",
                getString(R.string.privacy_user_agreement),
            )
        }
        binding.entryPolicy.root.setOnClickListener {
            WebViewActivity.start(
                this,
                "file:///android_asset/legal/privacy.html",
                getString(R.string.privacy_policy),
            )
        }
    }
}
