/*
 * Hands each creation of this activity to WeChatEntryHandler.handleWXEntry, after super.onCreate
 * has run the usual activity setup.
 */
package com.norbetro.file.wxapi

import android.app.Activity
import android.os.Bundle
import com.welsalia.wechatloginpay.WeChatEntryHandler

class WXPayEntryActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        WeChatEntryHandler.handleWXEntry(this)
    }
}
