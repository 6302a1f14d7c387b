/*
 * Picks the media read permissions from the device API level and the app's target SDK. It then
 * requests them through the fragment, passing a RecoverLaunchLambda as the callback that opens the
 * recover screen.
 */
package com.oblalio.masters.module.home

import android.Manifest
import android.os.Build
import android.view.View
import app.listener.PairSelectListener
import app.model.HomeItem
import com.oblalio.masters.util.requestPermissions

class PhotoItemClickListener(val fragment: PhotoFragment) : PairSelectListener<HomeItem> {

    override fun onPairSelected(
        itemView: View,
        view: View,
        item: HomeItem
    ) {

        // The visible label is what gets forwarded as the recover type.
        val recoverType = item.text
        val context = fragment.requireContext()
        val permissions: List<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val targetSdkVersion = context.applicationInfo.targetSdkVersion
            when {
                // Targeting API 34 or higher adds READ_MEDIA_VISUAL_USER_SELECTED alongside the
                // image and video permissions.
                targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                    listOf(
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                    )
                }
                // Equality suffices because targets of 34 and above are caught first; a target of
                // 32 or lower falls to READ_EXTERNAL_STORAGE.
                targetSdkVersion == Build.VERSION_CODES.TIRAMISU -> {
                    listOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                    )
                }
                else -> {
                    listOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                }
            }
        } else {
            // Below API 34, only an API 33 device with a target of 33 or higher gets the media
            // permissions. For example, an API 33 device targeting 31 requests
            // READ_EXTERNAL_STORAGE, and so does any API 30 device.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU
                && context.applicationInfo.targetSdkVersion >= Build.VERSION_CODES.TIRAMISU
            ) {
                listOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                )
            } else {
                listOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }
        }
        // The message tells the user that viewing images needs these permissions.
        fragment.requestPermissions(
            permissions,
            "查看图片需要授予本应用对应权限", null,
            RecoverLaunchLambda(fragment, recoverType)
        )
    }
}
