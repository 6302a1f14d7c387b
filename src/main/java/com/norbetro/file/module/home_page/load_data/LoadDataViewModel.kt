/*
 * Holds the import screen's state. ready starts from MyApplication.isReady and gates intent
 * handling, and failed marks an unresolved or uncopied file.
 */
package com.norbetro.file.module.home_page.load_data

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.norbetro.file.MyApplication
import com.norbetro.file.module.base.MYBaseViewModel

class LoadDataViewModel(app: Application) : MYBaseViewModel(app) {

    val ready: MutableLiveData<Boolean> = MutableLiveData(MyApplication.isReady)
    val failed = MutableLiveData(false)


}
