package com.oblalio.masters.module.main

import android.app.Application
import com.oblalio.masters.module.base.MYBaseViewModel

/**
 * 主界面VM
 */
class MainViewModel(app: Application) : MYBaseViewModel(app)
