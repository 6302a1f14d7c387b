/*
 * Shows a fixed delete-failed toast and never reads the Throwable from onError.
 */
package com.norbetro.file.module.home_page.file_manager

import app.util.ToastHelper

fun DeleteFailedToast(it: Throwable) {
    ToastHelper.show("删除失败!")
}
