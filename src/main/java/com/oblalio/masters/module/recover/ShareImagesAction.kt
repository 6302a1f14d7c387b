package com.oblalio.masters.module.recover

import android.net.Uri
import androidx.core.app.ShareCompat
import app.model.MediaWrap

class ShareImagesAction(
    private val fragment: RecoverFragment,
    private val ls: ArrayList<MediaWrap>,
) : () -> Unit {

    override fun invoke() {
        ShareCompat.IntentBuilder(fragment.requireContext())
            .setType(if (ls.all { mediaWrap -> mediaWrap.isVideo() }) "video/*" else "image/*")
            .apply {
                ls.forEach { mediaWrap ->
                    addStream(Uri.parse(mediaWrap.media.uri))
                }
            }
            .setChooserTitle("分享")
            .startChooser()
        // The count is charged when the chooser opens, even if the user then cancels.
        fragment.viewModel.addFreeCount(-ls.size)
    }

}
