/*
 * View model for the guide page; it adds nothing to MYBaseViewModel.
 */
package com.norbetro.file.module.guide

import android.app.Application
import com.norbetro.file.module.base.MYBaseViewModel

class GuidePageViewModel(app: Application) : MYBaseViewModel(app)
