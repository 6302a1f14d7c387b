/*
 * Empty view model for the tab screen, adding nothing to MYBaseViewModel.
 */
package com.norbetro.file.module.test_tab

import android.app.Application
import com.norbetro.file.module.base.MYBaseViewModel

class TestTabViewModel(app: Application) : MYBaseViewModel(app) {

}
