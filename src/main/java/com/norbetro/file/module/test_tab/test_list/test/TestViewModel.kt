/*
 * Exposes the Test read once, at construction, from the "test" entry of the passed bundle; it
 * stays null if either is missing.
 */
package com.norbetro.file.module.test_tab.test_list.test

import android.app.Application
import android.os.Bundle
import com.norbetro.file.data.bean.Test
import com.norbetro.file.module.base.MYBaseViewModel
import app.network.MyApi

class TestViewModel(
    app: Application, private val myApi: MyApi, savedStateHandle: Bundle?
) : MYBaseViewModel(app) {

    @JvmField
    val test: Test? = savedStateHandle?.getParcelable("test")

}
