/*
 * Shows export history records in a three-column grid, filtered by a file-type integer in the
 * fragment arguments. Launcher builds the fragment through the manager's FragmentFactory and
 * stores that type under "file_type". The view model is created by Koin with the same arguments,
 * reads the key and loads the matching records. Load-more is switched off, so one load brings in
 * the whole list, and the list reloads on every resume.
 */
package com.oblalio.masters.module.history.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbetro.file.databinding.BaseFragmentListBinding
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.oblalio.masters.R
import com.oblalio.masters.module.base.MYBaseListFragment
import app.model.ExportHistory
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.welsalia.base.arch.list.PageState

// 图片和视频 历史记录 共用
class HistoryListFragment : MYBaseListFragment<BaseFragmentListBinding, HistoryListViewModel, ExportHistory>() {

    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }

    // 刷新一下数据
    override fun onResume() {
        super.onResume()
        // Reloading here picks up records written while another screen was in front.
        vm.refresh()
    }

    /**
     * The view model's constructor takes a non-null Bundle, so the arguments must be set, as
     * Launcher does, before vm is first read.
     */
    private val vm by viewModel<HistoryListViewModel> { parametersOf(arguments) }

    override val viewModel get() = vm

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(requireContext(), 3)
    }

    override val pageAdapter = createPageAdapter<ExportHistory>(15, R.layout.item_history)

    override fun onItemClick(itemView: View, view: View, item: ExportHistory) {
    }

    override fun createListConfig(): PageState.Config {
        val stateConfig = super.createListConfig()
        // Only the empty-state layout changes; this layout shows when loadData returns no records,
        // and the rest of the base config is kept.
        stateConfig.emptyLayoutRes = R.layout.layout_empty
        return stateConfig
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Binding updates then follow the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    object Launcher {

        fun newInstance(fragmentManager: FragmentManager, fileType: Int): Fragment {
            return fragmentManager.fragmentFactory
                .instantiate(HistoryListFragment::class.java.classLoader, HistoryListFragment::class.java.name)
                .apply {
                    // HistoryListViewModel reads the same key; a value of 1 selects video records
                    // and any other value selects non-video records.
                    arguments = Bundle().apply { putInt("file_type", fileType) }
                }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
