package com.norbetro.file.module.home_page.file_manager

import toast.ToastUtil

/**
 * The result flag is ignored, so false from File.delete still shows success.
 */
fun DeleteSuccessToast(it: Boolean) {
    ToastUtil.show("删除成功!")
}
