/*
 * Declares the member page's view model, with no behavior beyond AhzyVipViewModel's.
 */
package com.norbetro.file.module.member

import android.app.Application
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

class Vest3MemberViewModel(app: Application) : AhzyVipViewModel(app)
