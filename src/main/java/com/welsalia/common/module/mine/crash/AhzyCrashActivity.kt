package com.welsalia.common.module.mine.crash

import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the stack trace of the crash that ended the app (extra crash_log).
 */
class AhzyCrashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val text = TextView(this)
        text.setTextIsSelectable(true)
        text.text = intent.getStringExtra("crash_log").orEmpty()
        setContentView(ScrollView(this).apply { addView(text) })
    }
}
