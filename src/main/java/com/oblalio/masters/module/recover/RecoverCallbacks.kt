package com.oblalio.masters.module.recover

/** Told whether a check passed. */
typealias BooleanCallback = (Boolean) -> Unit

/** Told which button of a dialog was chosen. */
typealias IntCallback = (Int) -> Unit
