/*
 * Runs the main tabbed screen. HomeTabAdapter fills the binding's tab host, each tab view gets a
 * TabClickListener carrying its index, and the add button opens the menu sheet. The menu's import
 * entries come back through checkStoragePermissions and pickMediaFile, whose results meet in
 * deliver as MediaFile entries for ImageImportCallback. showRewardAd runs an action only after the
 * reward slot's ad. Starter and the companion start bring an existing instance forward instead of
 * stacking a new one.
 */
package com.norbetro.file.module.home_tab

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.util.ToastHelper
import com.norbetro.file.databinding.FragmentTabHomeBinding
import com.norbetro.file.module.base.MYBaseActivity
import com.norbetro.file.module.base.RewardCallback
import com.oblalio.masters.util.ActivityPermissionCallback
import com.oblalio.masters.util.ActivityRationaleDialog
import com.oblalio.masters.util.rationaleDialog
import com.rainy.dialog.bindDialog
import com.rainy.dialog.commonDialog
import com.welsalia.base.util.BundleIntentBuilder
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.topon.TopOnAdRequest
import com.welsalia.permission.PermissionChecker
import com.welsalia.permission.PermissionRequest
import com.welsalia.topon.module.interstitial.InterstitialAdHelper2
import media.MediaFile
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.tab.TabClickListener

/**
 * The home screen: tabs home page, file manager and mine (HomeTabAdapter), the "+" menu, and the
 * album/local pickers the menu's import entries end in. It is the app's main screen (AhzyMainActivity).
 */
class HomeTabActivity : MYBaseActivity<FragmentTabHomeBinding, HomeTabViewModel>(), AhzyMainActivity {

    override val viewModel: HomeTabViewModel by viewModel()

    /**
     * Lazy, so the ad helper and its listener are built only when an interstitial is first needed.
     */
    val mInterstitialAdHelper by lazy { InterstitialAdHelper2(this, this, HomeTabInterstitialListener(this)) }

    /**
     * Held as Lazy objects; initView reads value to create and register both observers.
     */
    val loginObserverLazy = lazy { AhzyLoginActivity.LoginResultLauncherLifecycleObserver(activityResultRegistry) }

    val vipObserverLazy = lazy { AhzyVipFragment.VipResultLauncherLifecycleObserver(activityResultRegistry) }

    lateinit var tabAdapter: HomeTabAdapter

    private val albumPicker = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { deliver(it.map(Uri::toString)) }

    /**
     * Copying runs through launchOnIO. An empty pick copies nothing, and deliver then reports a
     * cancel.
     */
    private val localPicker = registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
        viewModel.launchOnIO { PickedDocuments.copy(this@HomeTabActivity, uris) }
            .onSuccess { deliver(it) }.onError { ToastHelper.show(it.message) }
    }

    /**
     * Example: API 33 and above requests READ_MEDIA_IMAGES, while older releases request
     * READ_EXTERNAL_STORAGE.
     */
    private val storagePermissions =
        if (Build.VERSION.SDK_INT >= 33) listOf(Manifest.permission.READ_MEDIA_IMAGES)
        else listOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    override fun initView(savedInstanceState: Bundle?) {
        lifecycle.addObserver(loginObserverLazy.value)
        lifecycle.addObserver(vipObserverLazy.value)
        tabAdapter = HomeTabAdapter(binding.tabhost, supportFragmentManager, this)
        // The listener is set before populateTabs, so it is already in place while the tabs are
        // added.
        tabAdapter.tabChangeListener = HomeTabTabChangeListener(this)
        tabAdapter.populateTabs()
        val tabs = binding.tabhost.tabWidget
        // The loop reaches only the tab views present at this point, which is why it follows
        // populateTabs.
        for (i in 0 until tabs.tabCount) {
            // Replaces each tab view's own click handling; the listener receives its index i and
            // the adapter.
            tabs.getChildTabViewAt(i).setOnClickListener(TabClickListener(HomeTabChangeListener(this), i, tabAdapter))
        }
        binding.btnAdd.setOnClickListener { bindDialog(HomeTabMenuAddDialogConfig(this)).show(this) }
    }

    /** Album import: the storage rationale over the system prompt, then the image picker. */
    fun checkStoragePermissions() {
        if (!PermissionChecker.isGranted(this, storagePermissions)) {
            rationaleDialog = commonDialog(ActivityRationaleDialog(this)).also { it.show(this) }
        }
        PermissionRequest(this).permission(storagePermissions)
            .request(ActivityPermissionCallback(null, this) { albumPicker.launch("image/*") })
    }

    /** Local import: any files through the system document picker, handed on as copies (PickedDocuments). */
    fun pickMediaFile() = localPicker.launch(arrayOf("*/*"))

    private fun deliver(addresses: List<String>) {
        val callback = ImageImportCallback(this)
        // An empty list becomes a cancel. Otherwise each address fills only the third MediaFile
        // argument and the second stays empty, unlike in the home page fragment.
        if (addresses.isEmpty()) callback.onCancel()
        else callback.importImages(addresses.mapTo(ArrayList()) { MediaFile(0, "", it, null, null, null, "", 0, 0) })
    }

    /** The import's reward ad; action runs only when the ad reports the reward. */
    fun showRewardAd(action: () -> Unit) {
        // Always uses the load_in_reward slot, whereas the home page fragment passes its slot in.
        TopOnAdRequest.load(TopOnAdRequest(this, "YOUR_TOPON_PLACEMENT_ID", "load_in_reward"), RewardCallback(action))
    }

    object Starter {
        @JvmStatic
        fun start(from: Any) {
            val builder = BundleIntentBuilder(from)
            // With CLEAR_TOP and SINGLE_TOP, an existing instance in the task is kept: screens
            // above it close, and it receives the intent through onNewIntent.
            builder.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            builder.startActivity(HomeTabActivity::class.java, null)
        }
    }

    /**
     * Static for Java callers as HomeTabActivity.start(from); it only forwards to Starter.
     */
    companion object {
        @JvmStatic
        fun start(from: Any) = Starter.start(from)
    }
}
