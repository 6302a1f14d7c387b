/*
 * Shows a folder picker for moving or copying the paths passed through Launcher, with
 * FileMigrateViewModel doing the loading. Level 0 lists recorded FileBean rows, and each deeper
 * level lists one folder under the app's "Test/UnZip" external files directory. Tapping an item
 * pushes its path and name onto the view model's stacks and raises level. Back pops them or, at
 * level 0, closes the host activity with result 0. The view model's onSuccess callback posts
 * MoveOrCopySuccessEvent and closes the screen the same way.
 */
package com.norbetro.file.module.migrate

import android.os.Bundle
import android.view.View
import event.MoveOrCopySuccessEvent
import com.welsalia.base.arch.list.AhzyPageAdapter
import com.welsalia.base.util.BundleIntentBuilder
import com.welsalia.topon.module.interstitial.InterstitialAdHelper2
import com.norbetro.file.MyApplication
import com.norbetro.file.R
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.databinding.FragmentFileMigrateBinding
import com.norbetro.file.module.base.MYBaseListFragment
import org.greenrobot.eventbus.EventBus
import app.logging.LogDispatcher
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FileMigrateFragment : MYBaseListFragment<FragmentFileMigrateBinding, FileMigrateViewModel, FileBean>(),FileMigrateViewModel.ResultListener {

 companion object{
     /**
      * Level 0 is the database-backed list, and only there does back close the screen.
      */
     const val ROOT_LEVEL=0
 }

    val interstitialAdHelper by lazy {
        // Built lazily because requireActivity() throws until the fragment is attached, so the
        // first use must come after attach.
        InterstitialAdHelper2(requireActivity(), this, FileMigrateAdListener(this))
    }

    override val viewModel by viewModel<FileMigrateViewModel> {
        // The fragment arguments become the view model's Bundle, which carries the
        // "select_items_path" list that Launcher put in.
        parametersOf(arguments)
    }

    override val pageAdapter = AhzyPageAdapter<FileBean>(this, 30, R.layout.item_file_migrate)
    /**
     * 实现点击事件
     */
    override fun onItemClick(itemView: View, view: View, item: FileBean) {
        when(view.id) {
            // Close and delete views are matched on purpose so a tap on them does not fall through
            // into navigation.
            R.id.iv_close->{}
            R.id.iv_del->{}
            else -> {
                viewModel.level.value=viewModel.level.value?.plus(1)
                viewModel.currentPath = if ("${item.absolutePath}".startsWith("/storage") && "${item.absolutePath}".contains("Test/UnZip/")){
                    // Keeps only the part after "Test/UnZip/", 11 characters long, so the view
                    // model can prepend that folder again. Other paths are kept whole.
                    item.absolutePath!!.substring(item.absolutePath!!.indexOf("Test/UnZip/")+11)
                }else{
                    "${item.absolutePath}"
                }
                // The stacks keep one entry per level, starting with "" and "首页" at level 0, so
                // after this push the top entry sits at index level.
                viewModel.pathStack?.add(viewModel.currentPath)
                viewModel.nameStack?.add(item.name)
                viewModel.currentName = "${item.name}"
                viewModel.refresh()
            }
        }
    }

    /**
     * Registers itself as the view model's listener and turns on the shared loading flag, which
     * both exit paths turn off again.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.lifecycleOwner = this
        binding.page = this
        binding.viewModel = viewModel
        viewModel.listener=this
        MyApplication.loadingLiveData.value=true
    }

    override fun onBackPressed(): Boolean {
        if (viewModel.level.value==ROOT_LEVEL){
            MyApplication.loadingLiveData.value=false
            val hostActivity = activity
            if (hostActivity != null && !hostActivity.isFinishing) {
                hostActivity.setResult(0)
                hostActivity.finish()
            } else {
                LogDispatcher.logError(null, "IntentUtils activity is null or is finishing")
            }
        }else{
            // Removing at the current level before decrementing drops the top entry. For example,
            // at level 2 with stacks of size 3, removeAt(2) leaves size 2, level becomes 1, and
            // get(1) restores the parent folder's path and name.
            viewModel.level.value?.let { viewModel.pathStack?.removeAt(it) }
            viewModel.level.value?.let { viewModel.nameStack?.removeAt(it) }
            viewModel.level.value=viewModel.level.value?.minus(1)
            viewModel.currentPath= viewModel.level.value?.let {
                viewModel.pathStack?.get(
                    it
                )}?:""
            viewModel.currentName = viewModel.level.value?.let {
                viewModel.nameStack?.get(
                    it
                )} ?:""
            viewModel.refresh()
        }
        // Back is always consumed, so the host never handles it.
        return true
    }

    override fun createListConfig() = super.createListConfig().apply {
        layoutRes = R.layout.fragment_file_migrate
    }

    /**
     * 退出选择界面
     */
    fun finishWithCancel() {
        MyApplication.loadingLiveData.value=false
        val hostActivity = activity
        if (hostActivity != null && !hostActivity.isFinishing) {
            hostActivity.setResult(0)
            hostActivity.finish()
        } else {
            LogDispatcher.logError(null, "IntentUtils activity is null or is finishing")
        }
    }

    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun onError() {

    }

    /**
     * Reloads on every resume, so files changed while the screen was hidden show up again.
     */
    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    override fun onSuccess() {
        EventBus.getDefault().post(MoveOrCopySuccessEvent())
        finishWithCancel()
    }

    object Launcher {

        /**
         * The list goes under "select_items_path", the key FileMigrateViewModel reads.
         */
        fun start(any: Any,itemsPath:ArrayList<String>){
            val builder = BundleIntentBuilder(any)
            builder.put("select_items_path", itemsPath)
            builder.startFragment(FileMigrateFragment::class.java)
        }
    }
}
