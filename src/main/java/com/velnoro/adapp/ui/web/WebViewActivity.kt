/*
 * Shows one URL in a WebView. start() puts the URL and title into the intent extras, and onCreate
 * reads them back to fill the header and load the page; the back button only finishes the
 * activity.
 */
package com.velnoro.adapp.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velnoro.adapp.databinding.ActivityWebBinding

/** Shows one page, such as the bundled legal pages, under a titled header. */
class WebViewActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"

        fun start(context: Context, url: String, title: String) {
            context.startActivity(
                Intent(context, WebViewActivity::class.java)
                    .putExtra(EXTRA_URL, url)
                    .putExtra(EXTRA_TITLE, title),
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener { finish() }
        binding.tvTitle.text = intent.getStringExtra(EXTRA_TITLE)
        // With no URL extra, onCreate returns after the header is set up, and no page is loaded.
        binding.webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: return)
    }
}
