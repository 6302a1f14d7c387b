/*
 * Carries one file's record, stored through LitePal and passable in a Parcel; the body adds
 * observable flags that only the primary-constructor fields escape.
 */
package com.norbetro.file.data.bean

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.norbetro.file.MyApplication
import kotlinx.parcelize.Parcelize
import org.litepal.crud.LitePalSupport

@Parcelize
data class FileBean(var timestamp: Long?, var name: String?,
                    var absolutePath: String?,var updateTime: String?,var source: String?,
                    var size: Long? = 0,var tier: Int? = 0,
                    var sourceTimestamp: Long? = 0,var unzipStatus: Boolean? = false,
                    var deleteStatus: Boolean? = false,var unzipCount: Int? = 0,
                    var gzipCount: Int? = 0): LitePalSupport(), Parcelable{
    /**
     * These body fields are left out of the Parcel and of data-class equals, hashCode and copy; a
     * copy gets fresh defaults.
     */
    var isExists = MutableLiveData<Boolean>(true)
    var isFileExplorer = MutableLiveData<Boolean>(false)
    var select=MutableLiveData<Boolean>(false)
    /**
     * Reads dialogLiveData once, at construction; later changes there never reach this field.
     */
    var isChoosing=MutableLiveData<Boolean>(MyApplication.dialogLiveData.value)
}
