/*
 * Shows a fixed delete-succeeded toast and never reads the Boolean from onSuccess.
 */
package com.norbetro.file.module.home_page.file_manager

import app.util.ToastHelper

fun DeleteSuccessToast(it: Boolean) {
    ToastHelper.show("删除成功!")
}
