package com.norbetro.file.module.home_page.file_manager

import toast.ToastUtil

/**
 * The throwable is ignored; every failure shows the same message.
 */
fun DeleteFailedToast(it: Throwable) {
    ToastUtil.show("删除失败!")
}
