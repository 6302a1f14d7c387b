/*
 * Backs a file-list screen: it lists one directory under the app's external files area and keeps
 * the selection state in LiveData fields. It also opens the dialogs and starts the background jobs
 * for extracting, sharing, compressing, deleting and renaming entries. Extraction chooses a
 * coroutine by the file's suffix. Every flow reports back through the caller's action callback,
 * which is how the host closes dialogs or reloads the list. Select-all shares its flag with the
 * global MyApplication.dialogLiveData, and move/copy success events reach the host through
 * itemClickListener.
 */
package com.norbetro.file.module.home_page.file_manager

import app.util.ToastHelper
import app.file.FileNameUtil
import android.Manifest
import android.app.Application
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import archive.ArchiveReader
import com.welsalia.common.AhzyPluginRegistry
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.welsalia.common.util.AdConfigHelper
import com.welsalia.permission.PermissionRequester
import com.google.gson.Gson
import com.rainy.dialog.bindDialog
import com.norbetro.file.MyApplication
import com.norbetro.file.R
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.DialogDeleteLayoutBinding
import com.norbetro.file.databinding.DialogGzipTypeLayoutBinding
import com.norbetro.file.databinding.DialogNewAdLayoutBinding
import com.norbetro.file.module.base.MYBaseListViewModel
import com.norbetro.file.module.login.NewLoginActivity
import com.norbetro.file.module.member.Vest3MemberFragment
import event.MoveOrCopySuccessEvent
import app.logging.LogDispatcher
import org.greenrobot.eventbus.Subscribe
import share.ShareUtil
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FileManagerListViewModel(app: Application, bundle: Bundle) :
    MYBaseListViewModel<FileBean>(app) {
    /**
     * Read once from the bundle and placed after "Test/UnZip/" in loadData; a null value becomes
     * the literal text "null" in that path.
     */
    private val filePath: String? = bundle.getString("filePath")
    /**
     * Copied unchanged into the source field of every FileBean that loadData builds.
     */
    var fileName: String? = bundle.getString("fileName")
    val pageStatus = MutableLiveData(1)
    /**
     * Formats each entry's lastModified millis for display, for example 0 becomes "1970-01-01 ..."
     * in the device time zone.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    /**
     * Overwritten on every loadData call with the resolved directory path, or null when
     * getExternalFilesDir returns null.
     */
    var currentPath: String? = "" // 当前目录路径
    var itemClickListener: ItemClickListener? = null
    val allSelectedLiveData = MutableLiveData(false)
    val emptyLiveData = MutableLiveData(false)
    val selectedCount = MutableLiveData(0)
    val selectedFiles = ArrayList<FileBean>()
    val isSelecting = MutableLiveData(false)
    val moreMenuLiveData = MutableLiveData(false)
    val deleteEnabledLiveData = MutableLiveData(false)
    val renameEnabledLiveData = MutableLiveData(false)
    val moveEnabledLiveData = MutableLiveData(false)
    val copyEnabledLiveData = MutableLiveData(false)
    val shareEnabledLiveData = MutableLiveData(false)
    val zipEnabledLiveData = MutableLiveData(false)
    /** Archive type chosen in the compress dialog: 1 zip, 2 rar, 3 7z, 4 jar. */
    val sortType = MutableLiveData(1)
    var usePassword = false
    var password = ""
    private var sortKey = ""
    private var searchKeyword = ""
    /**
     * Requested by shareFile before it touches the file.
     */
    private val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * EventBus delivers this on the main thread; if no listener is set, the event is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun moveOrCopySuccess(successEvent: MoveOrCopySuccessEvent) {
        itemClickListener?.onMoveOrCopySuccess()
    }

    /**
     * Resolves the directory from filePath and returns one FileBean per child. It returns an empty
     * list when the directory is missing or is not a directory, and also when listFiles returns
     * null. Entries keep listFiles order, which is unsorted.
     */
    override fun loadData(): List<FileBean> {
        val list: List<FileBean> = arrayListOf()
        LogDispatcher.logWarn("路径==>>${Gson().toJson(filePath)}")
        val dir: File? =
            getApplication<Application>().getExternalFilesDir("Test/UnZip/${filePath}")
        LogDispatcher.logWarn("全路径路径==>>${Gson().toJson(dir)}")
        currentPath = dir?.path
        if (dir == null || !dir.isDirectory) {
            LogDispatcher.logDebug("目标路径不存在或不是目录")
            return emptyList()
        }
        // timestamp is the time the list was built, not the file's time. size comes from
        // File.length(), which for a directory is not the total size of its contents.
        val files = dir.listFiles()?.filter { it.isFile || it.isDirectory }?.map {
            FileBean(
                timestamp = Date().time,
                name = it.name,
                absolutePath = it.absolutePath,
                updateTime = dateFormat.format(it.lastModified()),
                source = fileName,
                size = it.length(),
            ).apply { isFileExplorer.postValue(it.isDirectory) }
        } ?: emptyList()
        LogDispatcher.logWarn("目录==>>${Gson().toJson(files)}")
        return files.toList()
    }

    override fun shouldAutoLoad(): Boolean {
        return true
    }

    override fun refresh() {
        super.refresh()
        // Runs after super.refresh() so the count is cleared whenever the list is reloaded.
        selectedCount.value = 0
    }

    /**
     * Flips the global flag, which needs a non-null value because of !!, and mirrors it into both
     * selection fields. Example: false becomes true, so allSelectedLiveData and isSelecting both
     * become true before the list reloads.
     */
    fun toggleSelectAll() {
        MyApplication.dialogLiveData.apply { value = !value!! }
        allSelectedLiveData.value = MyApplication.dialogLiveData.value
        isSelecting.value = MyApplication.dialogLiveData.value
        // Reloading the list is what applies the new selection flag to the items; refresh
        // also resets the selected count to zero.
        refresh()
    }


    /**
     * Dispatches on a case-sensitive suffix. Only .zip, .rar, .7z and .jar have branches, so for
     * any other path nothing starts and action is not called. Every branch that does run calls
     * action when it finishes, whether it succeeds or fails.
     */
    fun extractArchive(fragmentActivity: FragmentActivity, filePath: String, action: () -> Unit) {
        val file = File(filePath)
        if (!file.exists()) {
            ToastHelper.show("文件不存在!")
            // action still runs here so that a progress dialog opened by extractWithProgress gets
            // dismissed.
            action()
            return
        }

        if (filePath.endsWith(".zip")) {
            val reader = ArchiveReader(filePath).apply { load() }
            // Encrypted zips go to a password dialog, which receives this ViewModel and the same
            // action, so that dialog becomes responsible for finishing the flow.
            if (reader.isEncrypted()) {
                // 加密 ZIP，提示输密码
                bindDialog(PasswordDialogInitializer(fragmentActivity, this, filePath, action))
                    .show(fragmentActivity)
            } else {
                // On failure only action runs, with no toast.
                launch { unzipCoroutine(filePath) }
                    .onSuccess {
                        ToastHelper.show("解压成功!")
                        action()
                    }
                    .onError { action() }
            }
        } else if (filePath.endsWith(".rar")) {
            val source = File(filePath)
            // The archive is extracted next to itself, into its parent directory.
            val targetDir = File(source.parent)

            // The first attempt uses no password. Any failure is treated as a need for a password,
            // so the user is asked and the extraction is retried with that password.
            launch { UnzipRarCoroutine(source, targetDir)(this) }
                .onSuccess {
                    ToastHelper.show("解压成功!")
                    action()
                }
                .onError {
                    DialogPassword.newBuilder(fragmentActivity).show { password ->
                        launch { rarExtractCoroutine(source, targetDir, password) }
                            .onSuccess {
                                ToastHelper.show("解压成功!")
                                action()
                            }
                            .onError { action() }
                    }
                }
        } else if (filePath.endsWith(".7z")) {
            val source = File(filePath)
            val targetDir = File(source.parent)

            // Uses the same no-password-first, then prompt-and-retry pattern as the rar branch.
            launch { ExtractRarCoroutine(source, targetDir)(this) }
                .onSuccess {
                    ToastHelper.show("解压成功!")
                    action()
                }
                .onError {
                    DialogPassword.newBuilder(fragmentActivity).show { password ->
                        launch { ExtractRarTask(source, targetDir, password)() }
                            .onSuccess {
                                ToastHelper.show("解压成功!")
                                action()
                            }
                            .onError { action() }
                    }
                }
        } else if (filePath.endsWith(".jar")) {
            val source = File(filePath)
            val targetDir = File(source.parent)

            // Success is reported through a notification here rather than a toast.
            launch { rarExtractTask(source, targetDir) }
                .onSuccess {
                    NotificationUtil.showNotification(fragmentActivity, "解压成功")
                    action()
                }
                .onError {
                    ToastHelper.show("解压失败")
                    action()
                }
        }
    }

    /**
     * Shows a text dialog first, then wraps action so the dialog is dismissed before the caller's
     * callback runs.
     */
    fun extractWithProgress(
        fragmentActivity: FragmentActivity,
        filePath: String,
        action: () -> Unit
    ) {
        val progress =
            bindDialog(TextDialogInitializer("解压中，请稍后～\n解压过程中请勿退出APP"))
        progress.show(fragmentActivity)
        extractArchive(fragmentActivity, filePath) {
            progress.dismiss()
            action()
        }
    }

    /**
     * The check and the share run only inside the permission-granted callback. If the file is
     * missing or the check fails, a toast is shown and action is not called.
     */
    fun shareFile(fragmentActivity: FragmentActivity, filePath: String, action: () -> Unit) {
        PermissionRequester.requestPermissionsFromActivity(
            fragmentActivity, storagePermissions.toList(),
            "存储权限：用于帮助您实现分享压缩包的相关功能",
            "拒绝后将无法分享"
        ) {
            val file = File(filePath)

            if (!file.exists()) {
                ToastHelper.show("源文件不存在!")
                // The labelled return leaves only the permission lambda, not shareFile.
                return@requestPermissionsFromActivity
            }

            // Only after this job succeeds is the file handed to ShareUtil and action called.
            launch { DownloadsFileExistsCheck(file)(this) }
                .onSuccess {
                    ShareUtil.shareFile(fragmentActivity, file)
                    action()
                }
                .onError {
                    ToastHelper.show("分享失败!")
                }
        }
    }

    /**
     * Checks that the file exists before opening the dialog, then shows a full-width dialog
     * anchored at the bottom. The dialog binder gets this ViewModel, the file, the dialog itself,
     * the activity, the path and action.
     */
    fun showGzipDialog(
        fragmentActivity: FragmentActivity, filePath: String, action: () -> Unit
    ) {
        val file = File(filePath)
        if (!file.exists()) {
            ToastHelper.show("文件不存在!")
            return
        }
        bindDialog<DialogGzipTypeLayoutBinding> {
            layoutId = R.layout.dialog_gzip_type_layout
            setGravity(Gravity.BOTTOM)
            setWidthScale(1f)
            this.action = GzipDialogBinder2(
                this@FileManagerListViewModel, file, this, fragmentActivity, filePath, action
            )
        }.show(fragmentActivity)
    }

    /**
     * Unlike the gzip dialog, this does not check that the file exists before the dialog opens.
     */
    fun showDeleteDialog(
        fragmentActivity: FragmentActivity,
        filePath: String,
        action: () -> Unit
    ) {
        bindDialog<DialogDeleteLayoutBinding> {
            layoutId = R.layout.dialog_delete_layout
            setGravity(Gravity.BOTTOM)
            setWidthScale(1f)
            this.action = DeleteDialogBinder2(
                fragmentActivity, this@FileManagerListViewModel, filePath, action
            )
        }.show(fragmentActivity)
    }

    /**
     * Case-sensitive suffix test that also accepts .gz, which extractArchive has no branch for.
     * Example: "a.tar.gz" gives true, while "A.ZIP" gives false.
     */
    fun isArchive(filePath: String): Boolean {
        return when {
            filePath.endsWith(".zip") -> true
            filePath.endsWith(".rar") -> true
            filePath.endsWith(".7z") -> true
            filePath.endsWith(".jar") -> true
            filePath.endsWith(".gz") -> true
            else -> false
        }
    }

    /** The extension of [filePath] with its dot, or "" when it has none. */
    fun getFileNameExtra(filePath: String): String =
        FileNameUtil.getFileExtension(filePath).let { if (it.isEmpty()) "" else ".$it" }

    /**
     * Bottom-anchored, full-width rename dialog; the binder receives the dialog itself so it can
     * act on it.
     */
    fun showRenameDialog(fragmentActivity: FragmentActivity, filePath: String, action: () -> Unit) {
        bindDialog {
            layoutId = R.layout.dialog_rename_layout
            setGravity(Gravity.BOTTOM)
            setWidthScale(1f)
            this.action = RenameDialogBinder(
                activity = fragmentActivity,
                dialog = this,
                model = this@FileManagerListViewModel,
                filePath = filePath,
                action = action
            )
        }.show(fragmentActivity)
    }

    /*登录会员*/
    fun checkLoginAndVip(
        fragmentActivity: FragmentActivity,
        mLoginResultLauncherLifecycleObserver: AhzyLoginActivity.LoginResultLauncherLifecycleObserver,
        vipResultLauncherLifecycleObserver: AhzyVipFragment.VipResultLauncherLifecycleObserver,
        callBack: (Boolean) -> Unit
    ) {
        // 如果是免广告用户，直接通过
        if (AdConfigHelper.isFreeMode()) {
            // Free mode skips both the login check and the VIP check.
            callBack(true)
            return
        }
        // 检查是否登录
        if (!AhzyPluginRegistry.isLogin(fragmentActivity)) {
            // The VIP check runs only inside the callback that ensureLoggedIn invokes. Both
            // branches then use the same rule: a non-VIP goes through ensureVip, whose first
            // lambda reports false and whose second reports true.
            NewLoginActivity.ensureLoggedIn(mLoginResultLauncherLifecycleObserver, fragmentActivity) {
                // 登录后检查是否会员
                if (!AhzyPluginRegistry.isVip(fragmentActivity)) {
                    // 不是会员，去开通会员
                    Vest3MemberFragment.ensureVip(
                        vipResultLauncherLifecycleObserver, fragmentActivity,
                        { callBack(false) },
                        { callBack(true) }
                    )
                } else {
                    // 是会员
                    callBack(true)
                }
            }
        } else {
            // 已经登录，检查是否会员
            if (!AhzyPluginRegistry.isVip(fragmentActivity)) {
                // 不是会员，去开通会员
                Vest3MemberFragment.ensureVip(
                    vipResultLauncherLifecycleObserver, fragmentActivity,
                    { callBack(false) },
                    { callBack(true) }
                )
            } else {
                // 是会员
                callBack(true)
            }
        }
    }

    /**
     * Centered, full-width dialog; the binder gets zipString and the Int callback unchanged.
     */
    fun showAdDialog(
        fragmentActivity: FragmentActivity, zipString: String, action: (Int) -> Unit
    ) {
        bindDialog<DialogNewAdLayoutBinding> {
            layoutId = R.layout.dialog_new_ad_layout
            setGravity(Gravity.CENTER)
            setWidthScale(1f)
            this.action = AdDialogBinder(zipString, action)
        }.show(fragmentActivity)
    }

    /**
     * Implemented by the host screen; moveOrCopySuccess is the only caller shown.
     */
    interface ItemClickListener {
        fun onMoveOrCopySuccess()
    }
}
