/*
 * Shows a list of stored files that can be opened, browsed or selected, and keeps the view model's
 * selection and action flags in step with what is checked. Clicks come in through onItemClick and
 * are routed by the clicked view's id. A selection change is recounted in updateChooseAllState,
 * which sets viewModel.selectedCount. The selectedCount observer in initView then turns the move,
 * rename, delete, share and search actions on or off. On first launch, with no saved FileBean
 * rows, a working folder is created and seeded through the view model before the first refresh.
 * copySelectedToNewFolder copies the checked paths into a timestamped folder and hands the result
 * to a confirmation dialog.
 */
package com.norbetro.file.module.home_page.select

import android.Manifest
import android.os.Bundle
import android.os.StrictMode
import android.view.View
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.util.BundleIntentBuilder
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.util.AdConfigHelper
import com.welsalia.topon.module.interstitial.InterstitialAdHelper2
import com.rainy.dialog.bindDialog
import com.norbetro.file.MyApplication
import com.norbetro.file.R
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.FragmentHomePageSelectBinding
import com.norbetro.file.diy.FileLoaderFactory
import com.norbetro.file.diy.deleteFileOrDirectory
import com.norbetro.file.module.base.MYBaseListFragment
import com.norbetro.file.module.home_page.file.FileListViewModel
import com.norbetro.file.module.home_page.file_manager.FileManagerListFragment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal
import com.welsalia.base.arch.list.PageState
import org.koin.core.parameter.parametersOf
import app.util.ToastHelper

class HomePageSelectFragment :
    MYBaseListFragment<FragmentHomePageSelectBinding, FileListViewModel, FileBean>(), FileListViewModel.FileListListener {

    companion object {
        /*默认为0*/
        const val DEFAULT_MODE = 0
    }

    /**
     * The fragment's arguments are passed to the view model's constructor through Koin, so the
     * view model sees the same bundle this page was started with.
     */
    override val viewModel: FileListViewModel by viewModel { parametersOf(arguments) }

    val permissions =
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * These are lazy because requireActivity only works once the fragment is attached; initView
     * adds both to the lifecycle before they are used.
     */
    val loginLauncherObserver by lazy { AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry) }
    val vipLauncherObserver by lazy { AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry) }
    /**
     * The listener receives this fragment, and the helper is first built when select mode turns on
     * or a move or copy finishes.
     */
    val interstitialAdHelper by lazy { InterstitialAdHelper2(requireActivity(), this, HomePageSelectInterstitialListener(this)) }


    /**
     * Handles clicks on a row and its child views; the view id decides whether to toggle
     * selection, open actions, open a file or enter a folder.
     */
    override fun onItemClick(itemView: View, view: View, item: FileBean) {
        val file = item.absolutePath?.let { File(it) }
        //文件存在
        if (file?.exists() != false) {
            //文件列表子控件点击
            when (view.id) {
                // Checkbox clicks do nothing here.
                R.id.check_box, R.id.check_box_hidden -> {}

                //编辑按钮
                R.id.iv_edit -> {
                    //是否归档文件
                    if (!viewModel.isArchive(item.absolutePath!!)) {
                        //显示操作弹出框
                        ActionDialogInitializer(item, this).apply { bindDialog(this).show(this@HomePageSelectFragment) }
                    } else {
                        //显示底部弹出框2
                        BottomDialogInitializer2(item, this).apply { bindDialog(this).show(this@HomePageSelectFragment) }
                    }
                }

                R.id.iv_icon -> {
                    // Flips the bean's selection flag, which must already hold a value, then
                    // recounts every selection.
                    item.select.value = !item.select.value!!
                    updateChooseAllState()
                }

                else -> {
                    // In select mode, a tap anywhere else on the row toggles selection instead of
                    // opening the item.
                    if (viewModel.isSelectMode.value == true) {
                        item.select.value = !item.select.value!!
                        updateChooseAllState()
                    } else {
                        //不是选择模式
                        file!!.let {
                            if (it.isFile) {
                                //不是归档文件
                                if (!viewModel.isArchive("${item.absolutePath}")) {
                                    // Archive files are skipped here; other files are opened by
                                    // whichever loader the factory picks for the path.
                                    val loader = FileLoaderFactory().getLoader(item.absolutePath)
                                    loader.open(view, item.absolutePath)
                                }
                            } else {
                                //是目录
                                val formatFilePath: String
                                // For a path under /storage, everything up to and including
                                // "Test/UnZip/" (11 characters) is dropped. For example,
                                // ".../files/Test/UnZip/a/b" becomes "a/b". Without that marker
                                // the full path is kept.
                                if ("${item.absolutePath}".contains("/storage")) {
                                    //截取 Test/UnZip/ 之后的相对路径
                                    val start = item.absolutePath!!.indexOf("Test/UnZip/")
                                    formatFilePath = if (start >= 0) item.absolutePath!!.substring(start + 11) else "${item.absolutePath}"
                                } else {
                                    formatFilePath = "${item.absolutePath}"
                                }
                                val type = item.name!!
                                //通过intent带参跳转页面
                                val builder = BundleIntentBuilder(this)
                                // The target page reads these two keys from its bundle: the
                                // possibly shortened path and the folder's display name.
                                builder.put("filePath", formatFilePath)
                                builder.put("fileName", type)
                                builder.startFragment(FileManagerListFragment::class.java)
                            }
                        }
                    }
                }
            }
        } else {
            //文件不存在
            ToastHelper.show(this, "文件不存在")
            //标记文件不存在
            if (item.isExists.value == true) {
                // The flag is only written when it reads true, so an already false or null flag is
                // left alone and observers are not notified again.
                item.isExists.value = false
            }
            //显示删除确认对话框
            DeleteDialogInitializer(item, this).apply { bindDialog(this).show(this@HomePageSelectFragment) }
        }
    }

    /*页面创建后*/
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        //绑定 viewLifecycleOwner
        binding.lifecycleOwner = viewLifecycleOwner
        //绑定 viewModel
        binding.viewModel = viewModel
        //绑定 page
        binding.page = this

        // Registering here lets the view model call back onMoveOrCopyDone and onRefreshFinished on
        // this page.
        viewModel.listener = this
        //注册登录和会员结果监听
        lifecycle.addObserver(loginLauncherObserver)
        lifecycle.addObserver(vipLauncherObserver)

        //重置 VmPolicy，不检测文件 Uri 暴露
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()

        //设置选择模式
        viewModel.isSelectMode.value = MyApplication.dialogLiveData.value

        // All saved rows are loaded only to test whether any exist, which marks whether this is
        // the first launch.
        val find = LitePal.findAll(FileBean::class.java)
        if (find.isNotEmpty()) {
            //刷新文件列表
            viewModel.refresh()
        } else {
            //创建一个空目录
            val path = requireContext().getExternalFilesDir("Test/Copy")
            // getExternalFilesDir can return null when external storage is not available, and the
            // !! here would then throw.
            val folder = File(path!!.absolutePath)
            if (!folder.exists()) {
                folder.mkdirs()
            }
            // The short delay runs on the view model's coroutine. The seed files are created only
            // if it succeeds, but the refresh in onFinally runs either way.
            viewModel.execute {
                delay(200)
            }.onSuccess {
                //创建文件和文件夹，仅限于第一次启动时
                viewModel.createFile(path, this@HomePageSelectFragment)
            }.onFinally {
                //刷新文件列表
                viewModel.refresh()
            }
        }
        //进入选择模式时按配置加载插屏广告
        viewModel.isSelectMode.observe(viewLifecycleOwner) {
            // An interstitial is loaded each time select mode turns on, provided the remote config
            // switch is enabled.
            if (it) {
                if (AdConfigHelper.isEnabled("is_choosing_inter")) {
                    interstitialAdHelper.loadAd("YOUR_INTERSTITIAL_PLACEMENT_ID", null, null)
                }
            }
        }
        // 监听选中数量变化
        viewModel.selectedCount.observe(viewLifecycleOwner) { selectedCount ->
            when (selectedCount) {
                // With nothing selected, every batch action is turned off. One item enables all of
                // them, while two or more disable rename (isCopyMode) and share.
                0 -> {
                    viewModel.apply {
                        isMoveMode.value = false
                        isCopyMode.value = false
                        isDeleteMode.value = false
                        isShareMode.value = false
                        isSearchMode.value = false
                    }

                }
                1 -> {
                    viewModel.apply {
                        isMoveMode.value = true
                        // Rename is offered for a single selection only when that item is not marked
                        // as a directory (isFileExplorer). With selectedFiles empty or null, the
                        // check reads false and rename is enabled.
                        isCopyMode.value = !(viewModel.selectedFiles?.get(0)?.isFileExplorer?.value == true)
                        isDeleteMode.value = true
                        isShareMode.value = true
                        isSearchMode.value = true
                    }

                }
                else -> {
                    viewModel.apply {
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
     * The base config is reused, with only the page layout swapped.
     */
    override fun createListConfig(): PageState.Config = super.createListConfig().apply {
            layoutRes = R.layout.fragment_home_page_select
        }

    /**
     * Loading is started by hand in initView (refresh) and onResume (refresh), not by
     * the base list.
     */
    override fun isAutoLoadEnabled() = false

    /**
     * The adapter's rows use item_file_list.
     */
    override val pageAdapter = createPageAdapter(30, R.layout.item_file_list)

    override fun onTabSelected(tabIndex: Int) {

    }

    /**
     * Called through FileListListener after a move or copy; a separate config switch controls this
     * interstitial.
     */
    override fun onMoveOrCopyDone() {
        if (AdConfigHelper.isEnabled("move_or_copy_inter")) {
            interstitialAdHelper.loadAd("YOUR_INTERSTITIAL_PLACEMENT_ID", null, null)
        }
    }

    /**
     * Called when a refresh ends; after half a second the list scrolls smoothly back to its first
     * row.
     */
    override fun onRefreshFinished() {
        viewModel.execute {
            delay(500)
        }.onSuccess {
            binding.recyclerView.smoothScrollToPosition(0)// 滚动到顶部
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is refreshed on every return to this page, including the first show after
        // initView.
        viewModel.refresh()
    }

    /**
     * Select mode, shared through MyApplication.dialogLiveData, is only ever set to false here,
     * never to true. The host activity is then closed without a transition, and returning true
     * tells the caller that the back press was handled.
     */
    override fun onBackPressed(): Boolean {
        if (MyApplication.dialogLiveData.value == true) {
            MyApplication.dialogLiveData.value = !MyApplication.dialogLiveData.value!!
        }
        activity?.apply {
            finish()
            overridePendingTransition(0, 0)
        }
        return true
    }

    /**
     * 更新全选状态和按钮显示
     */
    fun updateChooseAllState() {
        // Only the adapter's current list is counted, so rows that are not loaded into it are
        // never counted.
        val duplicateDocuments =
            (binding.recyclerView.adapter as CommonAdapter<FileBean>).currentList
        var selectedCount = 0
        // selectedFiles holds the one selected bean only while exactly one is selected. For
        // example, if the rows are [checked, unchecked, checked], the first checked row is added,
        // the second clears the list, and the count ends at 2 with an empty list.
        for (doc in duplicateDocuments) {
            if (doc.select.value == true) {
                selectedCount++
                if (selectedCount == 1) {
                    viewModel.selectedFiles?.clear()
                    viewModel.selectedFiles?.add(doc)
                } else {
                    viewModel.selectedFiles?.clear()
                }
            }
        }
        viewModel.selectedCount.value = selectedCount
        // The label and isAllSelected depend only on whether the count equals the list size. An
        // empty list therefore reads as all selected: 0 equals 0, so the label shows "取消全选". Both
        // branches of the inner check do the same thing.
        if (viewModel.selectedCount.value != (binding.recyclerView.adapter as CommonAdapter<FileBean>).currentList.size) {
            if (viewModel.selectedCount.value == 0) {
                binding.tvChooseAll.text = "全选"
                if (viewModel.isAllSelected.value == true) viewModel.isAllSelected.value = false
            } else {
                binding.tvChooseAll.text = "全选"
                if (viewModel.isAllSelected.value == true) viewModel.isAllSelected.value = false
            }
        } else {
            binding.tvChooseAll.text = "取消全选"
            if (viewModel.isAllSelected.value == false) viewModel.isAllSelected.value = true
        }
    }

    /**
     * 复制选中的文件到新建文件夹
     */
    fun copySelectedToNewFolder() {
        // Paths are gathered as strings, so a bean with a null path adds the text "null".
        val selectedFiles = mutableListOf<String>()
        val duplicateDocuments = (binding.recyclerView.adapter as CommonAdapter<FileBean>).currentList
        for (doc in duplicateDocuments) {
            if (doc.select.value == true) {
                selectedFiles.add("${doc.absolutePath}")
            }
        }
        // 创建新文件夹
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        // The folder name has one-second resolution.
        val folderName = "${sdf.format(Date())}"
        val newFolder = File(
            requireActivity().getExternalFilesDir("Test/UnZip")?.path + "/" + folderName
        )

        // mkdirs returns false if the folder cannot be made, for example when a folder with the
        // same name from the same second already exists. In that case nothing is copied and no
        // message is shown.
        if (newFolder.mkdirs()) {
            // 复制文件到新文件夹
            // copyRecursively throws if the target already exists: two selections sharing a name
            // collide, and the copy is then given up.
            try {
                for (filePath in selectedFiles) {
                    val sourceFile = File(filePath)
                    val destFile = File(newFolder, sourceFile.name)
                    sourceFile.copyRecursively(destFile)
                }
            } catch (e: java.io.IOException) {
                // On failure the folder is deleted with everything already copied into it, so no
                // partial folder is left behind.
                deleteFileOrDirectory(newFolder)
                ToastHelper.show(this, "复制失败")
                return
            }
            val fileBean = FileBean(
                Date().time, newFolder.name,
                newFolder.absolutePath,
                SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", Locale.CHINA
                ).format(
                    newFolder.lastModified()
                ),
                "", newFolder.length(), 1,
                0, false,
                false,
                0, 0
            )
            // The bean's directory flag is taken from the file system rather than from the
            // constructor arguments.
            fileBean.isFileExplorer.value = newFolder.isDirectory
            //不刷新加载
            viewModel.canLoadMore = false
            // The callback is the only code here that cleans up. It deletes the new folder, turns
            // loading back on, leaves select mode, and closes the activity without a transition.
            viewModel.showConfirmDialog(requireActivity(), fileBean)
            {
                //删除
                deleteFileOrDirectory(newFolder)
                //恢复加载
                viewModel.canLoadMore = true
                //关闭选择模式
                viewModel.toggleSelectMode()
                //摧毁当前页面
                activity?.apply {
                    finish()
                    overridePendingTransition(0, 0)
                }
            }
        }
    }
}
