/*
 * Parcelable wrapper around a single nullable path string, null by default.
 */
package com.norbetro.file.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectItemsPath(var path:String?=null): Parcelable
