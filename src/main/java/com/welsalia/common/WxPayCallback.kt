package com.welsalia.common

/**
 * The outcome of a WeChat payment: (paid, message, code), e.g. (true, "支付成功", "8000") or
 * (false, "用户取消支付", "3").
 */
interface WxPayCallback : (Boolean, String, String) -> Unit
