/*
 * Backs a file list page: loadData reads every FileBean record from LitePal, drops repeated paths,
 * refreshes existence and folder flags from disk, saves them back and keeps only the tier that
 * matches tabType. Selection mode mirrors the application-wide MyApplication.dialogLiveData, and
 * EventBus subscribers refresh the list, raise the tab or pass move/copy completion to the
 * FileListListener. unzipFile picks an extraction path by file suffix and runs it through execute,
 * handing success and errors to per-format callbacks. Other methods gate actions behind login and
 * membership, copy files to Downloads for sharing, and choose list icons through a data-binding
 * adapter.
 */
package com.norbetro.file.module.home_page.file

import app.util.ToastHelper
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.view.Gravity
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.AhzyPluginRegistry
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.util.AdConfigHelper
import com.google.gson.Gson
import com.rainy.dialog.bindDialog
import com.norbetro.file.MyApplication
import com.norbetro.file.R
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogGzipTypeLayoutBinding
import com.norbetro.file.databinding.DialogNewAdLayoutBinding
import com.norbetro.file.diy.FileLoaderFactory
import com.norbetro.file.module.base.MYBaseListViewModel
import com.norbetro.file.module.login.NewLoginActivity
import com.norbetro.file.module.member.Vest3MemberFragment
import com.norbetro.file.module.home_page.select.HomePageSelectFragment
import com.norbetro.file.module.home_page.select.SampleFileCreator
import com.norbetro.file.module.home_page.select.contextCheckCoroutine
import event.FolderCreatedEvent
import event.MoveOrCopySuccessEvent
import event.RefreshEvent
import app.event2.HomeSelectEvent
import app.file.FileNameUtil
import app.logging.LogDispatcher
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal
import share.ShareUtil
import net.lingala.zip4j.core.ZipFile as ZipArchive

/**
 * 文件列表ViewModel
 */
class FileListViewModel(app: Application, bundle: Bundle) : MYBaseListViewModel<FileBean>(app) {

    /** 外部监听器 */
    var listener: FileListListener? = null

    /** 页面状态LiveData列表 */
    val isSelectMode = MutableLiveData(false)       // 是否处于选择模式
    /**
     * A plain list rather than LiveData, so observers are not told when it changes; selectedCount
     * and isAllSelected have to be updated separately.
     */
    val selectedFiles = arrayListOf<FileBean>()     // 已选中的文件列表
    val isAllSelected = MutableLiveData(false)      // 是否全选
    val selectedCount = MutableLiveData(0)          // 已选数量
    val isMoveMode = MutableLiveData(false)         // 是否移动模式
    val isCopyMode = MutableLiveData(false)         // 是否复制模式
    val isDeleteMode = MutableLiveData(false)       // 是否删除模式
    val isShareMode = MutableLiveData(false)        // 是否分享模式
    val isSearchMode = MutableLiveData(false)       // 是否搜索模式
    var canLoadMore: Boolean =  true                     // 是否可加载更多
    var currentPath = ""                            // 当前路径
    var currentFolder = ""                          // 当前文件夹
    /**
     * Bundle.getInt returns 0 when the key is missing, and loadData's else branch then keeps only
     * tier 2 records.
     */
    val tabType = bundle.getInt("intent_home_file_tab_type") // Tab类型
    var hasLoadedOnce = false                       // 标示是否已经加载过一次数据
    val sortType = MutableLiveData<Int>(1)         // 排序类型
    /**
     * Renders timestamps to the minute; SimpleDateFormat keeps internal state, so this shared
     * instance should only be used from one thread.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)

    /**
     * 文件列表监听器接口
     */
    interface FileListListener {
        /** Tab切换时通知 */
        fun onTabSelected(tab: Int)
        /** 刷新时通知 */
        fun onRefreshFinished()
        /** 文件移动或复制完成时通知 */
        fun onMoveOrCopyDone()
    }

    /**
     * Runs inside the base list ViewModel's load cycle; the list it returns is the full page,
     * since no paging is applied here.
     */
    override fun loadData(): List<FileBean> {
        // 按路径去重
        val seenPaths = HashSet<String?>()
        // The sort runs before filterTo, so for duplicate paths the record the comparator puts
        // first is kept. HashSet.add returns false for a path it already holds, e.g. paths a, b, a
        // keep only the first a and b. A null path is kept once as well.
        var files = LitePal.findAll(FileBean::class.java)
            .sortedWith(FileTimestampComparator<FileBean>())
            .filterTo(ArrayList()) { item ->
                seenPaths.add(item.absolutePath)
            }

        // Each surviving record is checked against the disk so stale rows are marked rather than
        // removed.
        files.forEach {
            val file = if (it.absolutePath != null) File(it.absolutePath!!) else null
            if (file == null || !file.exists()) {
                // Only a true-to-false change is posted, so a missing file already marked false is
                // left alone. postValue hands the update to the main thread instead of setting it
                // at once.
                if (it.isExists.value == true) {
                    it.isExists.postValue(false)
                }
            }
            // 目录标记为文件夹
            if (file != null && file.isDirectory) {
                // Folder status is only ever raised here, never cleared.
                it.isFileExplorer.postValue(true)
            }
        }

        // 将文件状态同步到数据库
        LitePal.saveAll(files)

        LogDispatcher.logInfo("数据源" + Gson().toJson(files))
        // Tab 1 shows every record, and tabs 2 and 3 show tiers 0 and 1. Any other tabType value
        // shows tier 2, so tabType 4 and tabType 0 return the same list.
        when (tabType) {
            1 -> {
                files = files
            }
            2 -> {
                files = files.filter { it.tier == 0 } as ArrayList<FileBean>
            }
            3 -> {
                files = files.filter { it.tier == 1 } as ArrayList<FileBean>
            }
            else -> {
                files = files.filter { it.tier == 2 } as ArrayList<FileBean>
            }
        }
        return files
    }

    /**
     * 切换选择状态
     */
    fun toggleSelectMode() {
        // Flips the app-wide flag shared by every list using it; the !! throws if that LiveData
        // holds null. value must be set on the main thread.
        MyApplication.dialogLiveData.value = !MyApplication.dialogLiveData.value!!
        isSelectMode.value = MyApplication.dialogLiveData.value
        // Other lists pick up the new mode through the RefreshEvent rather than a direct call.
        EventBus.getDefault().post(RefreshEvent())
    }

    /**
     * 解压压缩文件
     * @param fragmentActivity FragmentActivity
     * @param fileBean 要解压的文件项
     * @param action 解压完成回调
     */
    fun unzipFile(
        fragmentActivity: FragmentActivity,
        fileBean: FileBean,
        action: () -> Unit
    ) {
        // 显示加载对话框
        val loadingDialog = bindDialog(LoadDialogConfigurer("解压中，请稍后～\n解压过程中请勿退出APP"))
        // The loading dialog is shown after the existence check, so the early return below never
        // leaves it open.
        val mDialog = DismissLoadDialogLambda(loadingDialog, action)
        // 检查文件是否存在
        if (!File(fileBean.absolutePath!!).exists()) {
            ToastHelper.show("文件不存在!")
            return
        }
        loadingDialog.show(fragmentActivity)
        // 根据文件类型进行解压
        when {
            // Suffix matching is case-sensitive, so "A.ZIP" matches no branch. A null name also
            // matches none.
            fileBean.name?.endsWith(".zip") == true -> {
                // Each format wraps the same mDialog in its own runner, so every success and error
                // callback closes the one loading dialog shown above.
                val dialogInitializer = ActionRunner4(mDialog)
                val zipFilePath = fileBean.absolutePath
                val zipFile = ZipArchive(zipFilePath)
                // The header is read (isValidZipFile) before isEncrypted is checked.
                if (!zipFile.isValidZipFile()) {
                    ToastHelper.show("压缩文件已损坏!")
                    loadingDialog.dismiss()
                    return
                }
                // Encrypted archives skip extraction here; the bound dialog receives the view
                // model, file and runner so extraction can continue after it closes.
                if (zipFile.isEncrypted()) {
                    bindDialog(
                        BindFileDialogLambda(this, fileBean, fragmentActivity, dialogInitializer)
                    ).show(fragmentActivity)
                } else {
                    // The same timestamp goes to both the task and the save step, tying the save
                    // to this extraction run.
                    var time = Date().time
                    val dispose = execute { unzipFileTask(fileBean, fragmentActivity, time) }
                    dispose.onSuccess { unzipSaveAction(fileBean, fragmentActivity, time, true, this@FileListViewModel, dialogInitializer) }
                    dispose.onError { unzipErrorLogAction(it, fragmentActivity, dialogInitializer) }
                }
            }
            fileBean.name?.endsWith(".rar") == true -> {
                val dialogInitializer = ActionRunner1(mDialog)
                var time = Date().time
                val rarItemConverter = File(fileBean.absolutePath)
                // Output lands in a fresh folder under the app's external "Test/UnZip" directory,
                // named by the current milliseconds, so repeated extractions of one archive do not
                // overwrite each other.
                val outputFolder = fragmentActivity.getExternalFilesDir("Test/UnZip")
                val f = File(outputFolder?.path + "/" + time)
                val dispose = execute(ExtractRarCoroutine(rarItemConverter, f))
                dispose.onSuccess { UnzipFileAction(fileBean, f, time, this@FileListViewModel, fragmentActivity, dialogInitializer)(this, it as Array<File>) }
                // The error handler receives the same source file, output folder and timestamp, so
                // any retry it starts writes to the same place.
                dispose.onError(PasswordPromptAction(fragmentActivity, this@FileListViewModel, rarItemConverter, f, fileBean, time, dialogInitializer))
            }
            fileBean.name?.endsWith(".7z") == true -> {
                val dialogInitializer = ActionRunner2(mDialog)
                var time = Date().time
                val rarItemConverter = File(fileBean.absolutePath)
                val outputFolder = fragmentActivity.getExternalFilesDir("Test/UnZip")
                val f = File(outputFolder?.path + "/" + time)
                val dispose = execute { extractRarLambda(rarItemConverter, f) }
                dispose.onSuccess { UnzipFileLambda(fileBean, f, true, time, this@FileListViewModel, fragmentActivity, dialogInitializer) }
                // Like the .rar branch, the 7z error path reuses the source file, output folder
                // and timestamp, plus the extra true flag also passed on success.
                dispose.onError(ShowEncryptDialogCoroutine(fragmentActivity, this@FileListViewModel, rarItemConverter, f, fileBean, true, time, dialogInitializer))
            }
            fileBean.name?.endsWith(".jar") == true -> {
                val dialogInitializer = ActionRunner3(mDialog)
                var time = Date().time
                val rarItemConverter = File(fileBean.absolutePath)
                val outputFolder = fragmentActivity.getExternalFilesDir("Test/UnZip")
                val f = File(outputFolder?.path + "/" + time)
                val dispose = execute(RarExtractCoroutine(rarItemConverter, f))
                // Unlike the other branches, the success handler is passed as an object instead of
                // being wrapped in a lambda.
                dispose.onSuccess(ExtractAndSaveCoroutine(fileBean, f, true, time, this@FileListViewModel, fragmentActivity, dialogInitializer))
                dispose.onError { ExtractErrorHandler(fragmentActivity, dialogInitializer)(it) }
            }
        }
    }

    /** 首次启动：复制示例压缩包，成功后登记为文件记录 */
    fun createFile(dir: File, fragment: HomePageSelectFragment) {
        // SampleFileCreator runs only if contextCheckCoroutine completes without error.
        launch { contextCheckCoroutine(fragment) }.onSuccess(SampleFileCreator(dir, fragment))
    }

    /**
     * EventBus delivers this only while the instance is registered; the mode is re-read from the
     * shared flag before reloading.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(refreshEvent : FolderCreatedEvent) {
        isSelectMode.value = MyApplication.dialogLiveData.value
        refresh()
    }

    /**
     * Tabs share one HomeSelectEvent; each view model checks the position against its own tabType.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectPageList(selectEvent : HomeSelectEvent) {
        // HomeSelectEvent.tabPosition is zero-based while tabType starts at 1, so index 0 selects tab 1.
        if (selectEvent.tabPosition == tabType - 1) {
            listener?.onTabSelected(tabType)
        }
    }

    /**
     * Always on, but onLoadMoreFinished does nothing, so loading more adds no extra behaviour
     * here.
     */
    override fun isLoadMoreEnabled(): Boolean {
        return true
    }

    override fun onLoadMoreFinished() {
    }

    /**
     * The listener is told right after the base refresh call returns.
     */
    override fun refresh() {
        super.refresh()
        listener?.onRefreshFinished()
    }

    /**
     * 显示解压确认对话框
     * @param fragmentActivity FragmentActivity
     * @param fileBean 文件项
     * @param action 确认回调
     */
    fun showConfirmDialog(fragmentActivity: FragmentActivity, fileBean: FileBean, action: () -> Unit) {
        // 检查文件是否存在
        if (!File(fileBean.absolutePath!!).exists()) {
            // Returns before any dialog is built when the file is gone.
            ToastHelper.show("文件不存在!")
            return
        }
        bindDialog<DialogGzipTypeLayoutBinding> {
            layoutId = R.layout.dialog_gzip_type_layout
            setGravity(Gravity.CENTER)
            // The dialog is centred at 80% of the screen width; GzipDialogInitializer receives the
            // dialog itself so it can act on it.
            setWidthScale(0.8f)
            this.action = GzipDialogInitializer(this@FileListViewModel, fileBean, this, fragmentActivity, action)
        }.show(fragmentActivity)
    }


    /**
     * 判断是否为压缩文件
     * @param filePath 文件路径
     * @return 是否为压缩文件
     */
    fun isArchive(filePath: String): Boolean =
            filePath.endsWith(".zip")
            || filePath.endsWith(".rar")
            || filePath.endsWith(".7z")
            || filePath.endsWith(".jar")
            || filePath.endsWith(".gz")

    /**
     * 未登录时先登录，非会员时打开会员页，结果通过回调返回
     */
    fun checkLoginAndVip(
        fragmentActivity: FragmentActivity,
        mLoginResultLauncherLifecycleObserver: AhzyLoginActivity.LoginResultLauncherLifecycleObserver,
        vipResultLauncherLifecycleObserver: AhzyVipFragment.VipResultLauncherLifecycleObserver,
        callBack: (Boolean) -> Unit
    ) {
        // In free mode callBack(true) runs at once, with no login or membership check.
        if (!AdConfigHelper.isFreeMode()) {
            // If the user is not logged in, the membership check runs inside the login callback,
            // and the return stops a second callBack from the code below.
            if (!AhzyPluginRegistry.isLogin(fragmentActivity)) {
                NewLoginActivity.ensureLoggedIn(mLoginResultLauncherLifecycleObserver, fragmentActivity) {
                    if (!AhzyPluginRegistry.isVip(fragmentActivity)) {
                        // callBack gets false from the first lambda given to ensureVip and true
                        // from the second.
                        Vest3MemberFragment.ensureVip(vipResultLauncherLifecycleObserver, fragmentActivity,
                            { callBack(false) }, { callBack(true) })
                    } else {
                        callBack(true)
                    }
                }
                return
            }
            // A logged-in user without membership goes straight to the membership page; only a
            // logged-in member reaches the final callBack(true).
            if (!AhzyPluginRegistry.isVip(fragmentActivity)) {
                Vest3MemberFragment.ensureVip(vipResultLauncherLifecycleObserver, fragmentActivity,
                    { callBack(false) }, { callBack(true) })
                return
            }
        }
        callBack(true)
    }


    companion object {
        /**
         * 加载文件图标
         * @param imageView ImageView
         * @param file 文件项
         */
        @JvmStatic
        @BindingAdapter("setFileIcon")
        fun loadFileIcon(imageView: ImageView, file: FileBean) {
            // Order matters: the specific suffixes are checked before the general contains(".")
            // branch. For example "song.mp3" gets the music icon, "doc.pdf" goes to the loader,
            // and "README" gets the generic icon. The !! throws on a null name.
            when {
                // All archive suffixes share the zip icon; ".gz" is not listed and falls through
                // to the loader branch.
                file.name!!.endsWith(".zip") -> {
                    imageView.setImageResource(R.drawable.file_icon_zip)
                }
                file.name!!.endsWith(".rar") -> {
                    imageView.setImageResource(R.drawable.file_icon_zip)
                }
                file.name!!.endsWith(".7z") -> {
                    imageView.setImageResource(R.drawable.file_icon_zip)
                }
                file.name!!.endsWith(".jar") -> {
                    imageView.setImageResource(R.drawable.file_icon_zip)
                }
                file.name!!.endsWith(".jpg") -> {
                    // Image and video files get a loader-drawn icon from their path instead of a
                    // fixed drawable.
                    FileLoaderFactory().getLoader(file.absolutePath).loadIcon(imageView, file.absolutePath)
                }
                file.name!!.endsWith(".jepg") -> {
                    FileLoaderFactory().getLoader(file.absolutePath).loadIcon(imageView, file.absolutePath)
                }
                file.name!!.endsWith(".png") -> {
                    FileLoaderFactory().getLoader(file.absolutePath).loadIcon(imageView, file.absolutePath)
                }
                file.name!!.endsWith(".bmp") -> {
                    FileLoaderFactory().getLoader(file.absolutePath).loadIcon(imageView, file.absolutePath)
                }
                file.name!!.endsWith(".mp3") -> {
                    imageView.setImageResource(R.drawable.file_icon_music)
                }
                file.name!!.endsWith(".mp4") -> {
                    FileLoaderFactory().getLoader(file.absolutePath).loadIcon(imageView, file.absolutePath)
                }
                file.name!!.endsWith(".txt") -> {
                    imageView.setImageResource(R.drawable.file_icon_txt)
                }
                file.name!!.contains(".") -> {
                    FileLoaderFactory().getLoader(file.absolutePath).loadIcon(imageView, file.absolutePath)
                }
                else -> {
                    imageView.setImageResource(R.drawable.file_icon_other)
                }
            }
        }

        @JvmStatic
        fun copyTestZipFromAssets(context: Context): Boolean {
            // Copies in 20480-byte chunks; only len bytes are written each time, so the last
            // partial read is not padded.
            val BUFFER_SIZE = 1024 * 20
            val buffer = ByteArray(BUFFER_SIZE)
            var len = 0
            try {
                // The !! turns a null external-files directory into an exception, which the catch
                // below turns into false.
                val storageDir = context.getExternalFilesDir("Test/Copy")
                if (!storageDir!!.exists()) {
                    storageDir.mkdirs()
                }
                val path = storageDir.absolutePath+ File.separator + "TestFile.zip"
                val file = File(path)
                file.exists()
                // createNewFile does nothing if the file exists; FileOutputStream then truncates
                // it, so the asset always replaces the old copy.
                file.createNewFile()
                val fos = FileOutputStream(path)
                val isZip = context.assets.open("TestFile.zip")
                while (isZip.read(buffer).also { len = it } != -1) {
                    fos.write(buffer, 0, len)
                }
                fos.flush()
                isZip.close()
                fos.close()
                // true only after the whole asset is written and both streams are closed; any
                // exception on the way returns false.
                return true
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }


    }


    /**
     * 显示视频广告对话框
     * @param fragmentActivity FragmentActivity
     * @param zipString 解压包名
     * @param action 回调
     */
    fun showExtractDialog(fragmentActivity: FragmentActivity, zipString: String, action: (Int) -> Unit) {
        bindDialog<DialogNewAdLayoutBinding> {
            layoutId = R.layout.dialog_new_ad_layout
            setGravity(Gravity.CENTER)
            // Full-width centred dialog; the binder receives the archive name and the int-valued
            // callback.
            setWidthScale(1f)
            this.action = UnzipAdDialogBinder(zipString, action)
        }.show(fragmentActivity)
    }

    /**
     * 复制文件到下载目录并分享
     * @param context FragmentActivity
     * @param fileBean 文件项
     * @param action 分享完成回调
     */
    fun copyToDownloads(context: FragmentActivity, fileBean: FileBean, action: () -> Unit){
        // The !! throws before any check if the record has no path.
        val sourceFile = File(fileBean.absolutePath!!)

        if (!sourceFile.exists()) {
            ToastHelper.show("源文件不存在!")
            return
        }
        //复制到公共 Downloads 目录
        val fileSystem = execute {
            // The copy keeps the source's file name in the public Downloads folder, e.g.
            // /x/report.pdf goes to <Downloads>/report.pdf.
            val downloadDir =  Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).absolutePath + "/" + sourceFile.name
            val fileNameUtil = FileNameUtil.copyOrMoveFile(sourceFile, File(downloadDir),
                { _, _ -> true }, false)
            // The copy result is only logged, so onSuccess decides by whether the target file
            // exists.
            LogDispatcher.logInfo("复制结果==>>" + fileNameUtil +
                    "==>>${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath}/${sourceFile.name}" )
        }

        fileSystem.onSuccess {
            // The target path is rebuilt the same way as in the copy block; both must stay in
            // sync.
            val downloadDir =  Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).absolutePath+"/"+sourceFile.name
            val share = File(downloadDir)
            if (share.exists()) {
                LogDispatcher.logDebug("share.absolutePath==>>${share.absolutePath}")
                ShareUtil.shareFile(context, share.absolutePath)
                // action runs only after a share was started, not when the copied file is missing.
                action()
            } else {
                ToastHelper.show("分享文件不存在!")
            }

        }

        // Errors thrown by the background copy block end up here.
        fileSystem.onError {
            ToastHelper.show("分享文件出错!")
            LogDispatcher.logDebug("share fail($it)")
        }
    }
    
      /**
     * 文件移动或复制完成后通知监听器
     * @param successEvent 成功事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun moveOrCopySuccess(successEvent : MoveOrCopySuccessEvent) {
        // Only forwards the event; the listener decides what to reload.
        listener?.onMoveOrCopyDone()
    }
}
