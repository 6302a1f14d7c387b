/*
 * Empty view model for the history screen; all behaviour comes from MYBaseViewModel.
 */
package com.oblalio.masters.module.history

import android.app.Application
import com.oblalio.masters.module.base.MYBaseViewModel

class HistoryViewModel(app: Application) : MYBaseViewModel(app)
