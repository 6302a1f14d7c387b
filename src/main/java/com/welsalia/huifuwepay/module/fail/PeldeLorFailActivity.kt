/*
 * Builds its layout in code rather than from XML: a vertical, centered column of a title, three
 * lines read from the intent extras and a back text that finishes the activity. open starts the
 * activity and fills those three extras under the same keys.
 */
package com.welsalia.huifuwepay.module.fail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * Shown after a WeChat mini-program payment did not go through: the goods, the amount and the order
 * number, and a button back.
 */
class PeldeLorFailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 16dp is converted to pixels and truncated by toInt; at density 2.0 this gives 32 px.
        val pad = (16 * resources.displayMetrics.density).toInt()
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            // The top padding is three times the unit, so 96 px at density 2.0.
            setPadding(pad, pad * 3, pad, pad)
        }
        root.addView(TextView(this).apply { text = "支付失败"; textSize = 20f })
        // A missing extra shows only the label followed by nothing.
        root.addView(TextView(this).apply { text = "商品：${intent.getStringExtra(KEY_GOOD_NAME) ?: ""}" })
        // A missing amount reads as 0 and shows "0.00". %.2f rounds, so 9.999 shows "10.00", and
        // the default locale picks the decimal separator.
        root.addView(TextView(this).apply { text = "金额：¥${String.format("%.2f", intent.getFloatExtra(KEY_AMOUNT, 0f))}" })
        root.addView(TextView(this).apply { text = "订单号：${intent.getStringExtra(KEY_ORDER_NO) ?: ""}" })
        root.addView(TextView(this).apply {
            text = "返回"
            setPadding(pad, pad, pad, pad)
            // Tapping the text only finishes the activity, which returns to the screen below it.
            setOnClickListener { finish() }
        })
        setContentView(root)
    }

    companion object {
        const val KEY_AMOUNT = "amount"
        const val KEY_ORDER_NO = "order_no"
        const val KEY_GOOD_NAME = "good_name"

        @JvmStatic
        fun open(activity: Activity, amount: Float, orderNo: String, goodName: String) {
            // The amount is stored as a Float, which is what getFloatExtra expects; other numeric
            // types would read back as 0.
            activity.startActivity(Intent(activity, PeldeLorFailActivity::class.java)
                .putExtra(KEY_AMOUNT, amount)
                .putExtra(KEY_ORDER_NO, orderNo)
                .putExtra(KEY_GOOD_NAME, goodName))
        }
    }
}
