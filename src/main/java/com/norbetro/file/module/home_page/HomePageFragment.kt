/*
 * Builds the library tab from a ViewPager of FileListFragment pages, one per title, linked to a
 * TabLayout, and offers the import paths its menu calls. Both imports end in deliver. Album images
 * come back as content addresses, while local documents are first copied to cache paths through
 * launchOnIO. Either list becomes MediaFile entries for ImageImportCallback, or a cancel when it
 * is empty. The view model calls back through TabChangeListener, set in initView, to switch pages
 * and to post refresh and select events on EventBus.
 */
package com.norbetro.file.module.home_page

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import app.event2.HomeSelectEvent
import app.util.ToastHelper
import com.norbetro.file.MyApplication
import com.norbetro.file.databinding.FragmentHomePageBinding
import com.norbetro.file.module.base.MYBaseFragment
import com.norbetro.file.module.base.RewardCallback
import com.norbetro.file.module.home_page.file.FileListFragment
import com.norbetro.file.module.home_tab.PickedDocuments
import com.oblalio.masters.util.ActivityRationaleDialog
import com.oblalio.masters.util.HomePagePermissionCallback
import com.oblalio.masters.util.rationaleDialog
import com.rainy.dialog.commonDialog
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.topon.TopOnAdRequest
import com.welsalia.permission.PermissionChecker
import com.welsalia.permission.PermissionRequest
import com.welsalia.topon.module.interstitial.InterstitialAdHelper2
import event.RefreshEvent
import media.MediaFile
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The library/file tab: the stored files per tab type (FileListFragment pages), the album and
 * local import, the "+" menu and the choose-mode toggle (bound in fragment_home_page).
 */
class HomePageFragment : MYBaseFragment<FragmentHomePageBinding, HomePageViewModel>(),
    HomePageViewModel.TabChangeListener {

    override val viewModel: HomePageViewModel by viewModel()

    /**
     * Lazy because requireActivity throws before the fragment is attached, so first use must come
     * after attachment.
     */
    val adHelper by lazy { InterstitialAdHelper2(requireActivity(), this, HomePageInterstitialListener(this)) }

    /**
     * Built on the activity's result registry, not the fragment's, and only added as a lifecycle
     * observer in initView.
     */
    val loginLauncher by lazy { AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry) }

    val vipLauncher by lazy { AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry) }

    /**
     * The picker yields an empty list when the user backs out, and deliver turns that into a
     * cancel.
     */
    private val albumPicker = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { deliver(it.map(Uri::toString)) }

    /**
     * The picked URIs are copied off the main thread. On success their cache paths go to deliver;
     * on failure the exception message is toasted and nothing is imported.
     */
    private val localPicker = registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
        viewModel.launchOnIO { PickedDocuments.copy(requireContext(), uris) }
            .onSuccess { deliver(it) }.onError { ToastHelper.show(it.message) }
    }

    /**
     * Example: on API 33 and above only READ_MEDIA_IMAGES is requested; on API 32 and below,
     * READ_EXTERNAL_STORAGE.
     */
    private val storagePermissions =
        if (Build.VERSION.SDK_INT >= 33) listOf(Manifest.permission.READ_MEDIA_IMAGES)
        else listOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    /** Tab types of FileListFragment ("intent_home_file_tab_type"): all, then tiers 0, 1 and 2. */
    private val tabTitles = arrayOf("全部", "压缩包", "文件夹", "导入")

    override fun initView(view: View, bundle: Bundle?) {
        super.initView(view, bundle)
        lifecycle.addObserver(loginLauncher)
        lifecycle.addObserver(vipLauncher)
        binding.setPage(this)
        binding.setViewModel(viewModel)
        // Lets LiveData-backed expressions in the layout update with the view's lifecycle rather
        // than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        // From here on, the view model's tab and choose-mode changes call back into onTabChanged
        // and onVipToggled.
        viewModel.tabListener = this
        // Only the visible page reaches RESUMED; neighbouring pages kept by the pager stay at
        // STARTED.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = tabTitles.size
            override fun getPageTitle(position: Int) = tabTitles[position]
            override fun getItem(position: Int): Fragment = FileListFragment().apply {
                // Tab types start at 1: position 0 ("全部") gives 1 and position 3 gives 4.
                arguments = Bundle().apply { putInt("intent_home_file_tab_type", position + 1) }
            }
        }
        // Tab labels come from getPageTitle, so the tab strip follows tabTitles in the same order.
        binding.tab.setupWithViewPager(binding.viewPager)
    }

    override fun onTabChanged(position: Int) {
        // Moving the pager also moves the tab strip joined to it by setupWithViewPager.
        binding.viewPager.currentItem = position
    }

    /** The choose mode flipped: the pages re-read it; switched on, the current tab opens its select page. */
    override fun onVipToggled() {
        EventBus.getDefault().post(RefreshEvent())
        // A null LiveData value counts as off, as does false; only an explicit true sends the
        // select event for the page now showing.
        if (MyApplication.dialogLiveData.value == true) {
            EventBus.getDefault().post(HomeSelectEvent(binding.viewPager.currentItem))
        }
    }

    /** Album import: the storage rationale over the system prompt, then the image picker. */
    fun requestStoragePermission() {
        if (!PermissionChecker.isGranted(requireContext(), storagePermissions)) {
            // Shown only while the permission is still missing, and stored in the shared
            // rationaleDialog property.
            rationaleDialog = commonDialog(ActivityRationaleDialog(requireActivity())).also { it.show(this) }
        }
        PermissionRequest(requireActivity()).permission(storagePermissions)
            .request(HomePagePermissionCallback(this) { albumPicker.launch("image/*") })
    }

    /** Local import: any files through the system document picker, handed on as copies (PickedDocuments). */
    fun pickMediaFile() = localPicker.launch(arrayOf("*/*"))

    private fun deliver(addresses: List<String>) {
        val callback = ImageImportCallback(this)
        // An empty list becomes a cancel. Otherwise each address fills both the second and third
        // MediaFile arguments, and the remaining fields are empty or zero.
        if (addresses.isEmpty()) callback.onCancel()
        else callback.importImages(addresses.mapTo(ArrayList()) { MediaFile(0, it, it, null, null, null, "", 0, 0) })
    }

    /** The reward ad of slot (load_in_reward, zip_reward); action runs only when it reports the reward. */
    fun runWithInterstitialAd(slot: String, action: () -> Unit) {
        TopOnAdRequest.load(TopOnAdRequest(requireActivity(), "YOUR_TOPON_PLACEMENT_ID", slot), RewardCallback(action))
    }
}
