/*
 * Subclasses AhzyVipViewModel unchanged, giving the VIP page its own injectable type.
 */
package com.oblalio.masters.module.member

import android.app.Application

import com.welsalia.common.module.mine.vip.AhzyVipViewModel

class Vest3VipViewModel(app: Application) : AhzyVipViewModel(app)
