/*
 * Parcelable holder for a single nullable text string, null by default.
 */
package com.norbetro.file.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Test(var text:String?=null): Parcelable
