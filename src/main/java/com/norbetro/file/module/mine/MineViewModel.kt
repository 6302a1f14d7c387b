/*
 * Adds the app's version name to AhzyMineViewModel, read from PackageManager once when the view
 * model is built.
 */
package com.norbetro.file.module.mine

import android.app.Application

import com.welsalia.common.module.mine.AhzyMineViewModel

class MineViewModel(application: Application) : AhzyMineViewModel(application) {

    val appVersionName =
        application.packageManager.getPackageInfo(application.packageName,0).versionName
}
