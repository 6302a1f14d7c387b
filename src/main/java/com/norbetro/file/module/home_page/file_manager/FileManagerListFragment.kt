/*
 * Shows one directory's files in a list driven by FileManagerListViewModel, and turns taps into
 * selection changes, dialogs, navigation into a subfolder, or opening a file. The view model
 * reports taps back through ItemClickListener. Each selection change is counted by
 * updateSelectionState, which writes selectedCount. An observer set up in onActivityCreated turns
 * that count into which share, rename, delete, move and zip actions are enabled. Selection mode
 * mirrors MyApplication.dialogLiveData, which is copied in at creation and on every resume, and
 * interstitial ads load at points gated by remote config flags.
 */
package com.norbetro.file.module.home_page.file_manager

import android.app.Activity
import android.os.Bundle
import android.os.StrictMode
import android.view.View
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.BundleIntentBuilder
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.util.AdConfigHelper
import com.welsalia.topon.module.interstitial.InterstitialAdHelper2
import com.rainy.dialog.bindDialog
import com.norbetro.file.MyApplication
import com.norbetro.file.R
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.FileManagerFragmentListBinding
import com.norbetro.file.diy.FileLoaderFactory
import com.norbetro.file.diy.deleteFileOrDirectory
import com.norbetro.file.module.base.MYBaseListFragment
import app.logging.LogDispatcher
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.welsalia.base.arch.list.PageState
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FileManagerListFragment :
        MYBaseListFragment<FileManagerFragmentListBinding, FileManagerListViewModel, FileBean>(),
        FileManagerListViewModel.ItemClickListener {

    companion object {
        const val INTERSTITIAL_SLOT = 0
    }

    override val pageAdapter = createPageAdapter(30, R.layout.item_file_list)

    override val viewModel: FileManagerListViewModel by viewModel { parametersOf(arguments) }

    /**
     * Load-more is off, so each refresh of the view model fills the whole list at once.
     */
    override fun isLoadMoreEnabled() = false

    override fun getLoadMoreType() = LoadMoreType.NONE

    /**
     * Keeps the base config and only adds the top bar layout above the list.
     */
    override fun createListConfig(): PageState.Config {
        return super.createListConfig().apply { topLayoutId = R.layout.file_manager_top_list }
    }

    /**
     * The `!!` reads on select, isSelecting, absolutePath and name throw if any of them is null,
     * so the view model must fill them before a tap can arrive.
     */
    override fun onItemClick(itemView: View, view: View, fileBean: FileBean) {
        when (view.id) {
            R.id.tvName -> {
                if (!fileBean.select.value!!) {
                    fileBean.select.value = true
                    // 更新选择状态
                    updateSelectionState()
                } else {
                    fileBean.select.value = false
                    // 更新选择状态
                    updateSelectionState()
                }
            }
            // An archive gets the file action dialog, and any other entry gets the rename dialog.
            // Both dialogs receive this fragment so they can call back into it.
            R.id.btnOptions -> {
                run {
                    (if (viewModel.isArchive(fileBean.absolutePath!!)) {
                        bindDialog(FileActionDialogBinder(fileBean, this))
                    } else {
                        bindDialog(RenameDialogInitializer(fileBean, this))
                    }).show(this)
                }
            }
            // Taps on these two views are swallowed on purpose, so they do not fall into the open
            // or select branch below.
            R.id.sci_main, R.id.sci_other -> {}
            else -> run {
                // isSelecting being true means choose mode is on. In that mode, tapping a row
                // toggles its selection the same way tapping its name does.
                if (!viewModel.isSelecting.value!!) {
                    if (viewModel.isArchive(fileBean.absolutePath!!)) {
                        bindDialog(ItemActionDialogBinder(fileBean, this)).show(this)
                    } else {
                        // A name without a dot is treated as a possible folder, but the entry is
                        // opened only if it is not a regular file. A dotless regular file does
                        // nothing here.
                        if (!fileBean.name!!.contains(".")) {
                            if (!File(fileBean.absolutePath!!).isFile) {
                                // 解压目录下的路径只保留 "Test/UnZip/" 之后的部分
                                val filePath = if (fileBean.absolutePath.toString().contains("/storage") && fileBean.absolutePath.toString().contains("Test/UnZip/")) {
                                    fileBean.absolutePath!!.substring(
                                            fileBean.absolutePath!!.indexOf("Test/UnZip/") + 11
                                    )
                                } else {
                                    fileBean.absolutePath.toString()
                                }

                                val fileName = fileBean.name!!

                                // Opens a new instance of this same fragment for the subfolder.
                                // The path and name go in as arguments, which the view model
                                // receives through parametersOf(arguments).
                                val builder = BundleIntentBuilder(this)
                                builder.put("filePath", filePath)
                                builder.put("fileName", fileName)
                                builder.start(FileManagerListFragment::class.java)
                            }
                        } else {
                            // Any dotted name is handed to whichever loader the factory picks for
                            // that path.
                            FileLoaderFactory().getLoader(fileBean.absolutePath)
                                    .open(view, fileBean.absolutePath)
                        }
                    }
                } else {
                    if (!fileBean.select.value!!) {
                        fileBean.select.value = true
                        // 更新选择状态
                        updateSelectionState()
                    } else {
                        fileBean.select.value = false
                        // 更新选择状态
                        updateSelectionState()
                    }
                }
            }
        }
    }

    /**
     * These lazy members are created on first access (for the two observers below, at addObserver
     * in onActivityCreated). Creating them needs an attached activity, since requireActivity
     * throws otherwise.
     */
    val loginResultObserver: AhzyLoginActivity.LoginResultLauncherLifecycleObserver by lazy {
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    val vipResultObserver: AhzyVipFragment.VipResultLauncherLifecycleObserver by lazy {
        AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    /**
     * The ad helper is only built the first time one of the flag-gated loadAd calls runs.
     */
    val interstitialAdHelper: InterstitialAdHelper2 by lazy {
        InterstitialAdHelper2(requireActivity(), this, FileManagerInterstitialListener(this))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.page = this

        // Must be set before refresh so that clicks on the freshly bound rows reach onItemClick.
        viewModel.itemClickListener = this
        topBar?.setTitle("")

        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()

        lifecycle.addObserver(loginResultObserver)
        lifecycle.addObserver(vipResultObserver)
        // Copies the app-wide selection flag in before observing, so the observer below fires once
        // with it at start.
        viewModel.isSelecting.value = MyApplication.dialogLiveData.value
        viewModel.isSelecting.observe(viewLifecycleOwner) {
            if (it) {
                if (AdConfigHelper.isEnabled("is_choosing_inter")) {
                    interstitialAdHelper.loadAd("YOUR_INTERSTITIAL_PLACEMENT_ID", null, null)
                }
            }
        }

        // Example: one selected folder whose isFileExplorer is true enables share, delete, move
        // and zip but not rename. Two or more selections enable only share, delete and zip, and
        // zero disables all five.
        viewModel.selectedCount.observe(viewLifecycleOwner) { count ->
            // 判断选中条数
            if (count != 0) {
                if (count == 1) {
                    viewModel.shareEnabledLiveData.value = true
                    // Index 0 is filled here, because updateSelectionState leaves exactly one bean
                    // in selectedFiles when the count is 1.
                    viewModel.renameEnabledLiveData.value = viewModel.selectedFiles.get(0)?.isFileExplorer?.value != true
                    viewModel.deleteEnabledLiveData.value = true
                    viewModel.moveEnabledLiveData.value = true
                    viewModel.zipEnabledLiveData.value = true
                } else {
                    viewModel.shareEnabledLiveData.value = true
                    viewModel.renameEnabledLiveData.value = false
                    viewModel.deleteEnabledLiveData.value = true
                    viewModel.moveEnabledLiveData.value = false
                    viewModel.zipEnabledLiveData.value = true
                }
            } else {
                viewModel.shareEnabledLiveData.value = false
                viewModel.renameEnabledLiveData.value = false
                viewModel.deleteEnabledLiveData.value = false
                viewModel.moveEnabledLiveData.value = false
                viewModel.zipEnabledLiveData.value = false
            }
        }

        viewModel.refresh()

        if (AdConfigHelper.isEnabled("folder_inter")
        ) {
            interstitialAdHelper.loadAd("YOUR_INTERSTITIAL_PLACEMENT_ID", null, null)
        }
    }

    override fun onResume() {
        super.onResume()

        // The flag is resynced on each return. The list is reloaded only when selection mode is
        // off, so an ongoing selection survives, and a null flag skips the reload.
        viewModel.isSelecting.value = MyApplication.dialogLiveData.value
        if (viewModel.isSelecting.value == false) {
            viewModel.refresh()
        }
    }

    /**
     * In selection mode the selection is toggled first. Either way the host activity is finished
     * with RESULT_CANCELED, and true is returned in every case.
     */
    override fun onBackPressed(): Boolean {
        if (MyApplication.dialogLiveData.value == true) {
            viewModel.toggleSelectAll()
        }
        val hostActivity = activity
        if (hostActivity != null && !hostActivity.isFinishing) {
            hostActivity.setResult(Activity.RESULT_CANCELED)
            hostActivity.finish()
        } else {
            LogDispatcher.logVerbose("IntentUtils activity is null or is finishing")
        }
        return true
    }

    /**
     * 更新文件选择列表, 切换文件选择状态
     */
    fun updateSelectionState() {
        // Walks the adapter's current list rather than the view model's, so the count matches what
        // is on screen.
        var selectedCount = 0

        (binding.recyclerView.adapter as CommonAdapter<FileBean>).currentList.forEach { bean ->
            if (bean.select.value == true) {
                selectedCount++
                if (selectedCount == 1) {
                    // selectedFiles keeps the lone selection only when exactly one bean is
                    // selected. For example, with A and C selected, A is stored at the first hit
                    // and the list is cleared at the second, leaving it empty.
                    viewModel.selectedFiles.clear()
                    viewModel.selectedFiles.add(bean)
                } else {
                    viewModel.selectedFiles.clear()
                }
            }
        }

        viewModel.selectedCount.value = selectedCount


        // For an empty list, 0 equals the size, so the first inner branch runs and marks
        // everything as selected. allSelectedLiveData is written only when its value actually
        // changes.
        if ((viewModel.selectedCount.value == (binding.recyclerView.adapter as CommonAdapter<FileBean>).currentList.size) || viewModel.selectedCount.value == 0
        ) {
            /*
             * 判断是否全选
             */
            if (viewModel.selectedCount.value == (binding.recyclerView.adapter as CommonAdapter<FileBean>).currentList.size) {
                binding.tvChooseAll.text = "取消全选"
                if (viewModel.allSelectedLiveData.value == false) {
                    viewModel.allSelectedLiveData.value = true
                }
            } else {
                binding.tvChooseAll.text = "全选"
                if (viewModel.allSelectedLiveData.value == true) {
                    viewModel.allSelectedLiveData.value = false
                }
            }
        } else {
            binding.tvChooseAll.text = "全选"
            if (viewModel.allSelectedLiveData.value == true) {
                viewModel.allSelectedLiveData.value = false
            }
        }
    }

    /**
     * 将选中的文件复制到以当前时间命名的新文件夹中, 再交由 viewModel 处理该文件夹
     */
    fun copySelectedToNewFolder() {
        // Paths are collected from the adapter's current list, in list order, for every row whose
        // select value is true.
        val pathList = mutableListOf<String>()
        (binding.recyclerView.adapter as CommonAdapter<FileBean>).currentList.forEach {
            if (it.select.value == true) {
                LogDispatcher.logWarn("绝对路径==>>${it.absolutePath}")
                pathList.add(it.absolutePath.toString())
            }
        }
        // The folder name is the current time to the second, under the view model's current path.
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date()).run {
            val newFolder = File("${viewModel.currentPath}/$this")

            // mkdirs returns false if the folder already exists or cannot be made. In that case
            // nothing is copied and no dialog is shown.
            if (newFolder.mkdirs()) {

                pathList.forEach {
                    LogDispatcher.logWarn("复制路径==>>$it")
                    val file = File(it)
                    // copyRecursively does not overwrite. Two selected files with the same name would clash
                    // in the new folder.
                    file.copyRecursively(File(newFolder, file.name))
                    LogDispatcher.logWarn("${it}复制完成==>>")
                }

                // After the dialog's action completes, the temporary folder is deleted and the
                // selection is toggled through the view model.
                viewModel.showGzipDialog(requireActivity(), newFolder.absolutePath) {
                    deleteFileOrDirectory(newFolder)
                    viewModel.toggleSelectAll()
                }
            }
        }
    }

    /**
     * Called after a move or copy; it only loads an ad, and only when the move_or_copy_inter flag
     * is on.
     */
    override fun onMoveOrCopySuccess() {
        if (AdConfigHelper.isEnabled("move_or_copy_inter")
        ) {
            interstitialAdHelper.loadAd("YOUR_INTERSTITIAL_PLACEMENT_ID", null, null)
        }
    }


}
