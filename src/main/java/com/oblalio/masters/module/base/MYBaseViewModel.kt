/*
 * Open base view model that adds nothing to AhzyViewModel.
 */
package com.oblalio.masters.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

open class MYBaseViewModel(app: Application) : AhzyViewModel(app)
