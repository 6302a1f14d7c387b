/*
 * Passes each creation of this activity to WeChatEntryHandler.handleWXEntry, only after
 * super.onCreate has finished the platform's setup.
 */
package com.norbetro.file.wxapi

import android.app.Activity
import android.os.Bundle
import com.welsalia.wechatloginpay.WeChatEntryHandler

class WXEntryActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        WeChatEntryHandler.handleWXEntry(this)
    }
}
