/*
 * Shows the stored FileBean entries from LitePal as a selectable list and routes taps on them. On
 * first display it either refreshes at once or, when the table is empty, first saves a default
 * "Test/Copy" entry if storage permissions are granted. Selecting entries updates selectedCount,
 * whose observer switches the view model's action flags on and off. Tapping a folder opens
 * FileManagerListFragment, tapping a file opens it through a loader, and tapping a missing path
 * offers deletion. The view model calls back through FileListListener after a move or copy and
 * after a refresh.
 */
package com.norbetro.file.module.home_page.file

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.StrictMode
import android.view.View
import androidx.core.content.ContextCompat
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.util.BundleIntentBuilder
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.util.AdConfigHelper
import com.welsalia.topon.module.interstitial.InterstitialAdHelper2
import com.rainy.dialog.bindDialog
import com.norbetro.file.R
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.FragmentFileListBinding
import com.norbetro.file.diy.FileLoaderFactory
import com.norbetro.file.diy.deleteFileOrDirectory
import com.norbetro.file.module.base.MYBaseListFragment
import com.norbetro.file.module.home_page.file_manager.FileManagerListFragment
import com.norbetro.file.module.home_page.select.HomePageSelectFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.litepal.LitePal
import app.util.ToastHelper
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FileListFragment : MYBaseListFragment<FragmentFileListBinding, FileListViewModel, FileBean>(),
    FileListViewModel.FileListListener {

    companion object {
        /**
         * List position that onRefreshFinished scrolls back to.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Koin builds the view model with the fragment's arguments Bundle as its parameter, which may
     * be null.
     */
    override val viewModel by viewModel<FileListViewModel> { parametersOf(arguments) }
    override val pageAdapter = createPageAdapter(30, R.layout.item_file_list)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.page = this
        viewModel.run {
            listener = this@FileListFragment
            // The observers are attached from initView, so the lazy registrations first
            // touch the activity's result registry after the fragment is attached.
            lifecycle.addObserver(loginObserver)
            lifecycle.addObserver(vipObserver)

            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())
            builder.detectFileUriExposure()

            //判断是否第一次进入Fragment，加载LitePal中存储的数据
            val allCollections = LitePal.findAll(FileBean::class.java)
            // Seeding happens only while the FileBean table is empty, so removing every stored
            // entry brings the default entry back on the next initView.
            if (allCollections.isNotEmpty()) {
                refresh()
            } else {
                //插入一些默认数据
                val testCopyPath = requireContext().getExternalFilesDir("Test/Copy")
                // getExternalFilesDir can return null when shared storage is unavailable, and the
                // !! then throws here.
                val fileCopy = File(testCopyPath!!.absolutePath)
                if (!fileCopy.exists()) {
                    fileCopy.mkdirs()
                }
                // The permission check runs through the view model's launch, and its Boolean
                // result reaches onSuccess.
                viewModel.launch {
                    permissions.all {
                        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
                    }
                }.onSuccess { permissionGranted ->
                    if (permissionGranted) {
                        // Saved only with both permissions granted; tier 1 and unzipCount 0 match
                        // the bean built in copySelectedToNewFolder.
                        FileBean(
                            timestamp = Date().time,
                            name = testCopyPath.name,
                            absolutePath = testCopyPath.absolutePath,
                            updateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(testCopyPath.lastModified()),
                            source = null,
                            size = testCopyPath.length(),
                            unzipStatus = false,
                            tier = 1,
                            unzipCount = 0
                        ).save()
                    }
                    // Refresh runs whether or not the entry was saved, and onError refreshes too,
                    // so the list always loads.
                    refresh()
                }.onError {
                    refresh()
                }
            }

            isSelectMode.observe(viewLifecycleOwner) {
                // Only entering select mode (true) loads an interstitial, and only while the
                // "is_choosing_inter" switch is enabled.
                if (it && AdConfigHelper.isEnabled("is_choosing_inter")) {
                    interstitialAdHelper.loadAd("YOUR_TOPON_PLACEMENT_ID", null, null)
                }
            }

            selectedCount.observe(viewLifecycleOwner) { count ->
                when (count) {
                    // Nothing selected turns every action flag off.
                    0 -> {
                        isMoveMode.value = false
                        isCopyMode.value = false
                        isDeleteMode.value = false
                        isShareMode.value = false
                        isSearchMode.value = false
                    }

                    1 -> {
                        isMoveMode.value = true
                        // Rename is offered for a single selection only when it is not a
                        // file-explorer entry. A null selection list or first item also counts as
                        // "not a file-explorer entry".
                        isCopyMode.value = !(selectedFiles?.get(0)?.isFileExplorer?.value == true)
                        isDeleteMode.value = true
                        isShareMode.value = true
                        isSearchMode.value = true
                    }

                    else -> {
                        isMoveMode.value = true
                        isCopyMode.value = false
                        isDeleteMode.value = true
                        isShareMode.value = false
                        isSearchMode.value = true
                    }
                }
            }
        }
    }

    /**
     * Hands the chosen tab index to the parent HomePageSelectFragment under
     * "intent_home_file_tab_type".
     */
    override fun onTabSelected(index: Int) {
        BundleIntentBuilder(this).apply {
            isForward = true
            isInit = true
            put("intent_home_file_tab_type", index)
        }.startParentFragment(HomePageSelectFragment::class.java)
    }


    override fun onItemClick(itemView: View, view: View, item: FileBean) {
        val file = item.absolutePath?.let { File(it) }
        // A null path also takes this branch. Only a path that is set but absent from disk reaches
        // the not-found handling below.
        if (file == null || file.exists()) {
            when (view.id) {
                // Taps on this view and the next do nothing.
                R.id.item_linear_click -> {
                    return
                }

                R.id.item_proportion_ImageView -> {
                    return
                }

                R.id.item_more_yijian -> {
                    // Archives get FileOptionDialogBinder, everything else ItemDialogBinder.
                    if (viewModel.isArchive(item.absolutePath!!))
                        bindDialog(FileOptionDialogBinder(item, this@FileListFragment)).show(this@FileListFragment)
                    else
                        bindDialog(ItemDialogBinder(item, this@FileListFragment)).show(this@FileListFragment)
                    return
                }
            }
            // 点击勾选框时不论是否处于选择模式都切换选中状态
            if (view.id == 2131296874 || viewModel.isSelectMode.value == true) {
                // Throws if select holds null.
                item.select.value = !item.select.value!!
                // The count is rebuilt from the whole adapter list on every toggle instead of
                // being adjusted by one, so it cannot drift from the checkboxes.
                var count = 0
                (binding.recyclerView.adapter as CommonAdapter<FileBean>).currentList.forEach {
                    if (it.select.value == true) {
                        count += 1
                        // Afterwards selectedFiles holds the item only when exactly one is
                        // selected. With A and C selected, A leaves [A], then C at count 2 clears
                        // it. With none selected, the list is not touched.
                        if (count == 1) {
                            viewModel.selectedFiles?.clear()
                            viewModel.selectedFiles?.add(it)
                        } else {
                            viewModel.selectedFiles?.clear()
                        }

                    }
                }
                // Setting the count triggers the selectedCount observer in initView.
                viewModel.selectedCount.value = count
            } else {
                // Anything that is not a regular file, such as a directory, opens in
                // FileManagerListFragment.
                if (!file!!.isFile) {
                    // The path after "Test/UnZip/" is passed on: 11 is the length of that marker.
                    // For example, "/storage/emulated/0/Android/data/x/files/Test/UnZip/a/b"
                    // becomes "a/b". Other paths are passed on whole.
                    val intent = if ("${item.absolutePath}".contains("/storage") && "${item.absolutePath}".contains("Test/UnZip/")) {
                        "${item.absolutePath}".substring(item.absolutePath!!.indexOf("Test/UnZip/") + 11)
                    } else {
                        "${item.absolutePath}"
                    }
                    // Throws if the entry has no name.
                    val zipName = item.name!!

                    BundleIntentBuilder(this).apply {
                        put("filePath", intent)
                        put("fileName", zipName)

                    }.startParentFragment(FileManagerListFragment::class.java)
                } else {
                    //文件的跳转
                    if (!viewModel.isArchive("${item.absolutePath}")) {
                        // Archive files do nothing on tap and are handled only through the option
                        // dialog.
                        val fileLoader = FileLoaderFactory().getLoader(item.absolutePath)
                        fileLoader.open(view, item.absolutePath)
                    }
                }
            }
        } else {
            ToastHelper.show(this@FileListFragment, "文件不存在")
            // Only a true value is changed, so a null isExists stays null.
            if (item.isExists.value == true) {
                item.isExists.value = false
            }
            // After the toast, the user is offered removal of the stale entry.
            bindDialog(
                DeleteFileDialogBinder(
                    item,
                    this@FileListFragment
                )
            ).show(this@FileListFragment)

        }
    }


    fun copySelectedToNewFolder() {
        val selectedFilePaths = mutableListOf<String>()
        (binding.recyclerView.adapter as CommonAdapter<FileBean>).currentList.forEach { obj ->
            if (obj.select.value == true) {
                // A null path is added as the text "null".
                selectedFilePaths.add("${obj.absolutePath}")
            }
        }
        // 创建一个新的文件夹
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        val result = formatter.format(Date())
        // The folder is named by the current time to the second, inside Test/UnZip.
        val newFolder = File(requireActivity().getExternalFilesDir("Test/UnZip")?.path + "/" + result) // 新文件夹的路径
        // mkdirs returns false if the folder already exists, as with two copies in the same
        // second, or if creation fails. Nothing is copied then and no message is shown.
        val bool = newFolder.mkdirs() // 创建新文件夹

        if (bool) {
            // 如果文件夹创建成功，那么将选中的文件复制到新文件夹中
            viewModel.launch {
                // Copying runs on the IO dispatcher, and the callbacks below resume afterwards.
                withContext(Dispatchers.IO) {
                    for (path in selectedFilePaths) {
                        val file = File(path)
                        // copyRecursively throws if the target already exists. Selected items are
                        // copied flat into the new folder by name, so two selections sharing a name
                        // collide.
                        file.copyRecursively(File(newFolder, file.name))
                    }
                }
            }.onSuccess {
                // The copy can outlast the fragment, and requireActivity below would throw once it
                // is detached.
                if (!isAdded) return@onSuccess
                // This bean describes the new folder and is not saved here; it is only handed to
                // showConfirmDialog.
                val copyFileBean = FileBean(
                    timestamp = Date().time,
                    name = newFolder.name,
                    absolutePath = newFolder.absolutePath,
                    updateTime = formatter.format(newFolder.lastModified()),
                    source = null,
                    size = newFolder.length(),
                    unzipStatus = false,
                    tier = 1,
                    unzipCount = 0
                ).apply {
                    isFileExplorer.value = newFolder.isDirectory
                }
                // Load-more stays off while the dialog is pending, and the block below turns it
                // back on.
                viewModel.canLoadMore = false
                viewModel.showConfirmDialog(
                    requireActivity(),
                    copyFileBean
                ) {
                    // This block removes the new folder, re-enables loading, calls
                    // toggleSelectMode and refreshes. showConfirmDialog decides when it runs.
                    deleteFileOrDirectory(newFolder)
                    viewModel.canLoadMore = true
                    viewModel.toggleSelectMode()
                    viewModel.refresh()
                }
            }.onError {
                // A failed copy removes whatever was already written. The toast is shown only
                // while the fragment is attached.
                deleteFileOrDirectory(newFolder)
                if (isAdded) {
                    ToastHelper.show(this@FileListFragment, "复制失败")
                }
            }
        }
    }

    override fun createListConfig() = super.createListConfig().apply {
        emptyLayoutRes = 2131493271
    }

    /**
     * With pull-to-refresh off, refreshes come from initView, onResume and the listener callbacks.
     * On first display both initView and onResume refresh.
     */
    override fun isRefreshEnabled(): Boolean = false

    override fun onResume() {
        super.onResume()
        // Runs on every return to the fragment, so files changed elsewhere are picked up.
        viewModel.refresh()
    }


    /**
     * Used only to decide whether the default entry is seeded.
     */
    val permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    //section =============================================== 广告辅助类 ===============================================
    val interstitialAdHelper by lazy {
        // Lazy, so the helper is built on the first ad load, when requireActivity can succeed.
        InterstitialAdHelper2(requireActivity(), this, FileListInterstitialListener(this))
    }


    //section =============================================== viewModel实现接口 ===============================================
    override fun onMoveOrCopyDone() {
        // Gated by the "move_or_copy_inter" switch, like the select-mode ad.
        if (AdConfigHelper.isEnabled("move_or_copy_inter")) {
            interstitialAdHelper.loadAd("YOUR_TOPON_PLACEMENT_ID", null, null)
        }
    }

    override fun onRefreshFinished() {
        viewModel.launch {
            // Waits 500 ms in the view model's scope before scrolling, giving the adapter time to
            // apply the refreshed list.
            delay(500)
        }.onSuccess {
            binding.recyclerView.smoothScrollToPosition(DEFAULT_INDEX)
        }
    }
    //section =============================================== viewModel实现接口 ===============================================

    //section =============================================== 登录结果观察者 ===============================================
    val loginObserver by lazy {
        // Built on the activity's result registry, so registration lives there rather than on the
        // fragment.
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }
    //section =============================================== 登录结果观察者 ===============================================

    //section =============================================== VIP页结果观察者 ===============================================
    val vipObserver by lazy {
        // Registered on the fragment lifecycle in initView, the same way as loginObserver.
        AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }
    //section =============================================== VIP页结果观察者 ===============================================

}
