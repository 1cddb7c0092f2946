/*
 * Shows the about page and wires its shared header: the title comes from a string resource, and
 * the back box finishes the activity.
 */
package com.velnoro.adapp.ui.about

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velnoro.adapp.R
import com.velnoro.adapp.databinding.ActivityAboutBinding

/** 关于我们：应用名、版本与简介。 */
class AboutActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val header = binding.header
        header.tvTitle.text = getString(R.string.about_title)
        header.btnBackBox.setOnClickListener { finish() }
    }
}
