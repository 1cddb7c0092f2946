package com.velnoro.adapp.ui.feedback

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.velnoro.adapp.R
import com.velnoro.adapp.databinding.ActivityFeedbackBinding
import org.json.JSONObject

/** 意见反馈：内容必填，联系方式选填；提交后保存在本机。 */
class FeedbackActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.header.tvTitle.text = getString(R.string.feedback_title)
        binding.header.btnBackBox.setOnClickListener { finish() }

        binding.btnSubmit.setOnClickListener {
            val content = binding.etContent.text.toString().trim()
            if (content.isEmpty()) {
                Toast.makeText(this, R.string.feedback_empty, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val contact = binding.etContact.text.toString().trim()
            val time = System.currentTimeMillis()
            getSharedPreferences("feedback", MODE_PRIVATE).edit()
                .putString("fb_$time", JSONObject().put("content", content).put("contact", contact).toString())
                .apply()
            Toast.makeText(this, R.string.feedback_success, Toast.LENGTH_SHORT).show()
            finish()
        }
    }
}
