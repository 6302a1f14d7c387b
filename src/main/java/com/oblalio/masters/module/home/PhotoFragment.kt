/*
 * Home tab that shows a grid of six fixed entries, each made of a label, an icon and an ARGB
 * background color. Tapping an entry goes to PhotoItemClickListener, which requests media
 * permissions. It then hands the entry's label to RecoverLaunchLambda, which opens the recover
 * screen.
 */
package com.oblalio.masters.module.home

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.util.AdConfigHelper
import com.oblalio.masters.R
import com.oblalio.masters.databinding.FragmentPhotoBinding
import app.model.HomeItem

class PhotoFragment : BaseFragment<FragmentPhotoBinding>() {

    override fun initView(view: View, savedInstanceState: Bundle?) {

        binding.lifecycleOwner = this
        binding.page = this
        // The layout gets this flag from AdConfigHelper.isAuditing() and decides for itself how to
        // use it.
        binding.isAuditing = AdConfigHelper.isAuditing()


        // The anonymous subclass only supplies the item layout. The listener gets this fragment so
        // it can request permissions and start the next screen from it.
        binding.rvType.adapter = object : CommonAdapter<HomeItem>(
            30, 0, 0, 0,
            ListHelper.getSimpleItemCallback(),
            PhotoItemClickListener(this@PhotoFragment),
            null, null
        ) {
            override fun getLayoutId(): Int = R.layout.fragment_home_item
        }.apply {
            // Each label also serves as the recover type passed onward, so editing a label's text
            // changes what the recover screen receives.
            submitList(
                listOf(
                    HomeItem("查找相册照片", R.drawable.ic_photo_1, 0xffdee8ff.toInt()),
                    HomeItem("查找相册视频", R.drawable.ic_photo_2, 0xffeee8ff.toInt()),
                    HomeItem("查找微信照片", R.drawable.ic_photo_3, 0xfffff2d9.toInt()),
                    HomeItem("查找微信视频", R.drawable.ic_photo_4, 0xffffe4fb.toInt()),
                    HomeItem("查找QQ照片", R.drawable.ic_photo_5, 0xffe9e3ff.toInt()),
                    HomeItem("查找QQ视频", R.drawable.ic_photo_6, 0xffffe2d1.toInt()),
                )
            )
        }
    }

    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
