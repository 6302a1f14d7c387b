/*
 * Binds the file-selection screen's layout to a HomePageSelectFragment and its FileListViewModel,
 * so that the action buttons that show and the selected-count label follow the view model's
 * LiveData. Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates just the views
 * whose bits are set. Each of the six Function0Impl classes holds the page; when its bottom-menu
 * button is tapped, it walks the RecyclerView adapter's current list and acts on items whose
 * select value is true. The close button reaches onItemClick through ClickCallback.
 */
package com.norbetro.file.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import callbacks.ClickCallback
import app.binding2.BindingAdapters
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.BundleIntentBuilder
import com.welsalia.permission.PermissionRequester
import com.rainy.dialog.bindDialog
import com.norbetro.file.BR
import com.norbetro.file.MyApplication
import com.norbetro.file.R
import com.norbetro.file.data.bean.FileBean
import com.norbetro.file.module.home_page.file.FileListViewModel
import com.norbetro.file.module.home_page.select.DeleteDialogBuilder
import com.norbetro.file.module.home_page.select.HomePageSelectFragment
import com.norbetro.file.module.home_page.select.RenameDialogBuilder
import com.norbetro.file.module.home_page.select.ShareFileAction
import com.norbetro.file.module.home_page.select.ZipCompressAction
import com.norbetro.file.module.migrate.FileMigrateFragment

class FragmentHomePageSelectBindingImpl: FragmentHomePageSelectBinding, ClickCallback.Listener {
  
  companion object {
    private val sIncludes: ViewDataBinding.IncludedLayouts? = null
    /**
     * Views that have an id but no binding expression go to slots 17 to 26 of the bindings array;
     * slots 0 to 16 hold the views found through their binding tags.
     */
    private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
      put(R.id.bottom_empty_view_1, 17)
      put(R.id.title, 18)
      put(R.id.bottom_empty_view_3, 19)
      put(R.id.swipeLayout, 20)
      put(R.id.recyclerView, 21)
      put(R.id.rv_copy, 22)
      put(R.id.rv_delete, 23)
      put(R.id.rv_move, 24)
      put(R.id.rv_rename, 25)
      put(R.id.rv_share, 26)
    }
  }
  
  /**
   * Each action object is created once in executeBindings and then reused; later passes only
   * refresh its page reference.
   */
  private var shareAction: Function0Impl? = null
  
  private var chooseAllAction : Function0Impl1? = null
  
  private var zipAction : Function0Impl2? = null
  
  private var renameAction : Function0Impl3? = null
  
  private var moveOrCopyAction : Function0Impl4? = null
  
  private var deleteAction : Function0Impl5? = null
  
  // view holders
  private val mboundView0: ConstraintLayout
  private val mboundView1: LinearLayout
  private val mboundView10: View
  private val mboundView11: TextView
  private val mboundView12: View
  private val mboundView13: TextView
  private val mboundView14: View
  private val mboundView15: TextView
  private val mboundView16: View
  private val mboundView2: ImageView
  
  
  private val mboundView4: TextView
  private val mboundView7: TextView
  private val mboundView8: View
  private val mboundView9: TextView
  
  private val clickCallback: View.OnClickListener

  // values
  private var mDirtyFlags: Long = -1L
  
  /**
   * The 27 is the total slot count for mapBindings: 17 tagged views plus the 10 id-only views
   * listed in sViewsWithIds.
   */
  constructor(bindingComponent: DataBindingComponent?, root: View): this(bindingComponent,
      root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds)) {
  }
  
  /**
   * The 7 passed to super is the number of LiveData sources this binding can observe, indices 0 to
   * 6, as used by onFieldChange and updateLiveDataRegistration.
   */
  private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>)
          :super(bindingComponent, root, 7
          , bindings[19] as FrameLayout, bindings[17] as View, bindings[6] as LinearLayout,
      bindings[22] as FrameLayout, bindings[24] as FrameLayout, bindings[25] as FrameLayout,
      bindings[23] as FrameLayout, bindings[26] as FrameLayout, bindings[21] as RecyclerView,
      bindings[20] as SwipeRefreshLayout, bindings[18] as LinearLayout, bindings[5] as TextView,
      bindings[3] as TextView) {
    // Each captured view's tag is cleared once the view is held in a field, so the layout's
    // binding markers don't stay on the views.
    bottomMenu.setTag(null)
    mboundView0 = bindings[0] as ConstraintLayout
    mboundView0.setTag(null)
    mboundView1 = bindings[1] as LinearLayout
    mboundView1.setTag(null)
    mboundView10 = bindings[10] as View
    mboundView10.setTag(null)
    mboundView11 = bindings[11] as TextView
    mboundView11.setTag(null)
    mboundView12 = bindings[12] as View
    mboundView12.setTag(null)
    mboundView13 = bindings[13] as TextView
    mboundView13.setTag(null)
    mboundView14 = bindings[14] as View
    mboundView14.setTag(null)
    mboundView15 = bindings[15] as TextView
    mboundView15.setTag(null)
    mboundView16 = bindings[16] as View
    mboundView16.setTag(null)
    mboundView2 = bindings[2] as ImageView
    mboundView2.setTag(null)
    mboundView4 = bindings[4] as TextView
    mboundView4.setTag(null)
    mboundView7 = bindings[7] as TextView
    mboundView7.setTag(null)
    mboundView8 = bindings[8] as View
    mboundView8.setTag(null)
    mboundView9 = bindings[9] as TextView
    mboundView9.setTag(null)
    tvChooseAll.setTag(null)
    tvIsSelNum.setTag(null)
    setRootTag(root)
    // listeners
    clickCallback = ClickCallback(this, 1)
    // mDirtyFlags starts at -1 (every bit set), and this call replaces it with only the
    // full-rebind bit, so the first pass binds every view and attaches every listener.
    invalidateAll()
  }
  
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return mDirtyFlags != 0L
    }
  }
  
  /**
   * Bits in mDirtyFlags are 0x1 to 0x40 for the seven LiveData sources in onFieldChange order,
   * 0x80 for the page, 0x200 for the view model and 0x400 (1024) for a full rebind; every mask
   * tested in executeBindings includes 0x400.
   */
  override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1024
    }
    requestRebind()
  }
  
  /**
   * localFieldId is the index passed to updateLiveDataRegistration in executeBindings, so 0 is
   * isDeleteMode, 2 is isCopyMode and 3 is isSearchMode, matching the flag bits. An unknown index
   * returns false and schedules no rebind.
   */
  override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
    when (localFieldId) {
      0 -> {
        return onChangeViewModelWhetherDel(`object` as MutableLiveData<Boolean>, fieldId)
      }
      1 -> {
        return onChangeViewModelWhetherShare(`object` as MutableLiveData<Boolean>, fieldId)
      }
      2 -> {
        return onChangeViewModelWhetherRename(`object` as MutableLiveData<Boolean>, fieldId)
      }
      3 -> {
        return onChangeViewModelWhetherZip(`object` as MutableLiveData<Boolean>, fieldId)
      }
      4 -> {
        return onChangeViewModelChooseNum(`object` as MutableLiveData<Int>, fieldId)
      }
      5 -> {
        return onChangeViewModelChoosingStatus(`object` as MutableLiveData<Boolean>, fieldId)
      }
      6 -> {
        return onChangeViewModelWhetherMoveOrCopy(`object` as MutableLiveData<Boolean>, fieldId)
      }
    }
    return false
  }
  private fun onChangeViewModelWhetherDel(ViewModelWhetherDel: MutableLiveData<Boolean>?,
                                          fieldId: Int): Boolean {
    // Only a whole-object change (BR._all) marks the source dirty; any other fieldId returns false
    // and is ignored. The six handlers below follow the same rule with their own bit.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x1L
      }
      return true
    }
    return false
  }
  private fun onChangeViewModelWhetherShare(ViewModelWhetherShare: MutableLiveData<Boolean>?,
                                            fieldId: Int): Boolean {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x2L
      }
      return true
    }
    return false
  }
  private fun onChangeViewModelWhetherRename(ViewModelWhetherRename: MutableLiveData<Boolean>?,
                                             fieldId: Int): Boolean {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x4L
      }
      return true
    }
    return false
  }
  private fun onChangeViewModelWhetherZip(ViewModelWhetherZip: MutableLiveData<Boolean>?,
                                          fieldId: Int): Boolean {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x8L
      }
      return true
    }
    return false
  }
  private fun onChangeViewModelChooseNum(ViewModelChooseNum: MutableLiveData<Int>?,
                                         fieldId: Int): Boolean {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x10L
      }
      return true
    }
    return false
  }
  private fun onChangeViewModelChoosingStatus(ViewModelChoosingStatus: MutableLiveData<Boolean>?,
                                              fieldId: Int): Boolean {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x20L
      }
      return true
    }
    return false
  }
  private fun onChangeViewModelWhetherMoveOrCopy(ViewModelWhetherMoveOrCopy: MutableLiveData<Boolean>?,
                                                 fieldId: Int): Boolean {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x40L
      }
      return true
    }
    return false
  }
  
  
  /**
   * Ids 25 and 30 match the ones setPage and setViewModel pass to notifyPropertyChanged. Any other
   * id returns false, which tells the caller this binding has no such variable.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean {
    if (25 == variableId) {
      setPage(variable as HomePageSelectFragment?)
    }
    else if (1 == variableId) {
      setApp(variable as MyApplication?)
    }
    else if (30 == variableId) {
      setViewModel(variable as FileListViewModel?)
    }
    else {
      return false
    }
    return true
  }
  
  /**
   * Bit 0x80 together with 0x400 forms the mask 0x480, which rebuilds the six click actions
   * against the new page on the next pass.
   */
  override  fun setPage(page: HomePageSelectFragment?) {
    this.mPage = page
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x80L
    }
    notifyPropertyChanged(25)
    super.requestRebind()
  }
  /**
   * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings never
   * reads mApp.
   */
  override  fun setApp(app: MyApplication?) {
    this.mApp = app
  }
  /**
   * 0x200 is part of every view-model mask (0x601 to 0x640), so a new view model makes the next
   * pass re-read all seven LiveData sources and move the observers to them.
   */
  override  fun setViewModel(viewModel: FileListViewModel?) {
    this.mViewModel = viewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 0x200L
    }
    notifyPropertyChanged(30)
    super.requestRebind()
  }
  /**
   * sourceId is not checked because only one ClickCallback exists. Nothing happens without a page.
   * Otherwise a true dialogLiveData is reset to false before the host activity finishes, and the
   * 0, 0 transition turns off the closing animation.
   */
  override  fun onItemClick(sourceId: Int, callbackArg_0: View?) {
    // localize variables for thread safety
    val selectPage = mPage
    if (selectPage != null) {
      if (MyApplication.dialogLiveData.value == true) {
        MyApplication.dialogLiveData.setValue(false)
      }
      val activity = selectPage.activity
      if (activity != null) {
        activity.finish()
        activity.overridePendingTransition(0, 0)
      }
    }
  }
  override  fun executeBindings() {
    // Flags are copied and cleared in one locked step. A change that arrives during the pass sets
    // fresh bits and schedules another pass instead of being lost.
    var dirtyFlags = synchronized(this) {
      val flags = mDirtyFlags
      mDirtyFlags = 0
      flags
    }
    // localize variables for thread safety
    val page = mPage
    val viewModel = mViewModel
    var pageShare: Function0Impl? = null
    var pageChooseAll: Function0Impl1? = null
    var pageZip: Function0Impl2? = null
    var pageRename: Function0Impl3? = null
    var pageMoveOrCopy: Function0Impl4? = null
    var pageDelete: Function0Impl5? = null
    // 0x480 is the page bit or the full-rebind bit. With no page, every page* local stays null,
    // and the buttons below get null click handlers.
    if ((dirtyFlags and 0x480L) != 0L && page != null) {
      if (shareAction == null) {
        shareAction = Function0Impl()
      }
      // setValue returns the same instance, so the reused object now points at the current page.
      pageShare = shareAction!!.setValue(page)
      
      if (chooseAllAction == null) {
        chooseAllAction = Function0Impl1()
      }
      pageChooseAll = chooseAllAction!!.setValue(page)
      
      if (zipAction == null) {
        zipAction = Function0Impl2()
      }
      pageZip = zipAction!!.setValue(page)
      
      if (renameAction == null) {
        renameAction = Function0Impl3()
      }
      pageRename = renameAction!!.setValue(page)
      
      if (moveOrCopyAction == null) {
        moveOrCopyAction = Function0Impl4()
      }
      pageMoveOrCopy = moveOrCopyAction!!.setValue(page)
      
      if (deleteAction == null) {
        deleteAction = Function0Impl5()
      }
      pageDelete = deleteAction!!.setValue(page)
    }
    var choosingStatus = false
    var notChoosingStatus = false
    var choosingStatusBackground: Drawable? = null
    var notWhetherDel = false
    var notWhetherShare = false
    var notWhetherRename = false
    var notWhetherZip = false
    var notWhetherMoveOrCopy = false
    var chooseNumText: String? = null
    // 0x67f covers the seven LiveData bits plus 0x200 and 0x400. For example, a delete-mode change
    // sets only 0x1, so of these blocks only the 0x601 one runs.
    if ((dirtyFlags and 0x67fL) != 0L) {
      if ((dirtyFlags and 0x601L) != 0L) {
        val viewModelWhetherDel = viewModel?.isDeleteMode
        // Registering under index 0 moves the observer to the current LiveData, or drops it when
        // the view model is null. safeUnbox turns a null value into false, so the delete view
        // shows by default.
        updateLiveDataRegistration(0, viewModelWhetherDel)
        notWhetherDel = !ViewDataBinding.safeUnbox(viewModelWhetherDel?.value)
      }
      if ((dirtyFlags and 0x602L) != 0L) {
        val viewModelWhetherShare = viewModel?.isShareMode
        updateLiveDataRegistration(1, viewModelWhetherShare)
        notWhetherShare = !ViewDataBinding.safeUnbox(viewModelWhetherShare?.value)
      }
      if ((dirtyFlags and 0x604L) != 0L) {
        val viewModelWhetherRename = viewModel?.isCopyMode
        updateLiveDataRegistration(2, viewModelWhetherRename)
        notWhetherRename = !ViewDataBinding.safeUnbox(viewModelWhetherRename?.value)
      }
      if ((dirtyFlags and 0x608L) != 0L) {
        val viewModelWhetherZip = viewModel?.isSearchMode
        updateLiveDataRegistration(3, viewModelWhetherZip)
        notWhetherZip = !ViewDataBinding.safeUnbox(viewModelWhetherZip?.value)
      }
      if ((dirtyFlags and 0x610L) != 0L) {
        // With a count of 3, the label is the first fixed part, then 3, then the second fixed
        // part, built by plain concatenation.
        val viewModelChooseNum = viewModel?.selectedCount
        updateLiveDataRegistration(4, viewModelChooseNum)
        // "已选 " + viewModel.chooseNum.getValue() + " 项"
        chooseNumText = "已选 " + viewModelChooseNum?.value + " 项"
      }
      if ((dirtyFlags and 0x620L) != 0L) {
        // isSelectMode drives five views at once in the 0x620 block below. While selecting,
        // bottomMenu, tvChooseAll and tvIsSelNum show; otherwise mboundView4 shows. mboundView2's
        // background switches between two drawables.
        val viewModelChoosingStatus = viewModel?.isSelectMode
        updateLiveDataRegistration(5, viewModelChoosingStatus)
        choosingStatus = ViewDataBinding.safeUnbox(viewModelChoosingStatus?.value)
        if ((dirtyFlags and 0x620L) != 0L) {
          if (choosingStatus) {
            dirtyFlags = dirtyFlags or 0x1000L
          }
          else {
            dirtyFlags = dirtyFlags or 0x800L
          }
        }
        // background drawable of mboundView2, depending on the choosing status
        choosingStatusBackground = AppCompatResources.getDrawable(mboundView2.context,
            if (choosingStatus) 2131165742 else 2131165722)
        notChoosingStatus = !choosingStatus
      }
      if ((dirtyFlags and 0x640L) != 0L) {
        val viewModelWhetherMoveOrCopy = viewModel?.isMoveMode
        updateLiveDataRegistration(6, viewModelWhetherMoveOrCopy)
        notWhetherMoveOrCopy = !ViewDataBinding.safeUnbox(viewModelWhetherMoveOrCopy?.value)
      }
    }
    if ((dirtyFlags and 0x620L) != 0L) {
      BindingAdapters.setVisible(bottomMenu, choosingStatus)
      ViewBindingAdapter.setBackground(this.mboundView2, choosingStatusBackground)
      BindingAdapters.setVisible(this.mboundView4, notChoosingStatus)
      BindingAdapters.setVisible(this.tvChooseAll, choosingStatus)
      BindingAdapters.setVisible(this.tvIsSelNum, choosingStatus)
    }
    // The close listener depends on no variable, so it is attached only on a full rebind (0x400).
    if ((dirtyFlags and 0x400L) != 0L) {
      BindingAdapters.setOnClickWithInterval(this.mboundView1, clickCallback)
    }
    // Each action's view shows only while its mode LiveData is false or null; for example,
    // isShareMode true hides mboundView10.
    if ((dirtyFlags and 0x602L) != 0L) {
      BindingAdapters.setVisible(mboundView10, notWhetherShare)
    }
    // Each text view gets the action object for its button. These are the same instances on every
    // pass, now carrying the latest page.
    if ((dirtyFlags and 0x480L) != 0L) {
      BindingAdapters.setOnClick(this.mboundView11, pageMoveOrCopy)
      BindingAdapters.setOnClick(this.mboundView13, pageRename)
      BindingAdapters.setOnClick(this.mboundView15, pageZip)
      BindingAdapters.setOnClick(this.mboundView7, pageDelete)
      BindingAdapters.setOnClick(this.mboundView9, pageShare)
      BindingAdapters.setOnClick(this.tvChooseAll, pageChooseAll)
    }
    if ((dirtyFlags and 0x640L) != 0L) {
      BindingAdapters.setVisible(mboundView12, notWhetherMoveOrCopy)
    }
    if ((dirtyFlags and 0x604L) != 0L) {
      BindingAdapters.setVisible(mboundView14, notWhetherRename)
    }
    if ((dirtyFlags and 0x608L) != 0L) {
      BindingAdapters.setVisible(mboundView16, notWhetherZip)
    }
    if ((dirtyFlags and 0x601L) != 0L) {
      BindingAdapters.setVisible(mboundView8, notWhetherDel)
    }
    if ((dirtyFlags and 0x610L) != 0L) {
      TextViewBindingAdapter.setText(tvIsSelNum, chooseNumText)
    }
  }
  // Listener Stub Implementations
  class Function0Impl2 : Function0<Unit> {
    /**
     * Set by setValue from executeBindings. invoke dereferences it with !!, and the binding hands
     * the object out only when a page exists.
     */
    private var value : HomePageSelectFragment? = null
    
    override operator fun invoke() {
      val value = this.value!!
      val model = value.viewModel
      val activity = value.requireActivity()
      // The zip action is not run directly: it is passed to checkLoginAndVip with the page's login
      // and vip launcher observers.
      model.checkLoginAndVip(activity, value.loginLauncherObserver, value.vipLauncherObserver, ZipCompressAction(value))
    }
    
    /**
     * Returns null for a null page so that the click handler is removed; the same pattern repeats
     * in every Function0Impl.
     */
    fun setValue(value: HomePageSelectFragment?): Function0Impl2? {
      this.value = value
      return if (value == null) null else this
    }
  }
  class Function0Impl : Function0<Unit> {
    private var value : HomePageSelectFragment? = null
    
    override operator fun invoke() {
      val value = this.value!!
      (value.binding as FragmentHomePageSelectBinding).recyclerView.adapter
      ((value.binding as FragmentHomePageSelectBinding).recyclerView.adapter as CommonAdapter<FileBean>).currentList.forEach {
        // For each selected item, a permission request is made with its own ShareFileAction, and
        // then, within the same loop iteration, select mode is toggled and the host activity
        // finishes.
        if (it.select.value == true) {
          PermissionRequester.requestPermissionsFromFragment(value, value.permissions.toList(), "存储权限：用于帮助您实现分享压缩包的相关功能", "拒绝后将无法分享", ShareFileAction(it, value))
          
          value.viewModel.toggleSelectMode()
          val activity = value.activity
          if (activity != null) {
            activity.finish()
            activity.overridePendingTransition(0, 0)
          }
        }
      }
    }
    
    fun setValue(value: HomePageSelectFragment?): Function0Impl? {
      this.value = value
      return if (value == null) null else this
    }
  }
  class Function0Impl1 : Function0<Unit> {
    private var value : HomePageSelectFragment? = null
    override operator fun invoke() {
      val value = this.value!!
      // The !! throws if isAllSelected has no value yet. The flipped flag is then copied into the
      // select of every item in the list, and notifyDataSetChanged redraws all rows because each
      // item may have changed.
      value.viewModel.isAllSelected.value = !value.viewModel.isAllSelected.value!!
      ((value.binding as FragmentHomePageSelectBinding).recyclerView.adapter as CommonAdapter<FileBean>).currentList.forEach {
        it.select.value = value.viewModel.isAllSelected.value
      }
      ((value.binding as FragmentHomePageSelectBinding).recyclerView.adapter as CommonAdapter<FileBean>).notifyDataSetChanged()
      // Runs after the list is updated so that the page reads the new selection state.
      value.updateChooseAllState()
    }
    fun setValue(value: HomePageSelectFragment?): Function0Impl1? {
      this.value = value
      return if (value == null) null else this
    }
  }
  class Function0Impl3 : Function0<Unit> {
    private var value : HomePageSelectFragment? = null
    
    override operator fun invoke() {
      val value = this.value!!
      ((value.binding as FragmentHomePageSelectBinding).recyclerView.adapter as CommonAdapter<FileBean>).currentList.forEach {
        // A separate rename dialog is shown for every selected item, each built around that single
        // FileBean.
        if (it.select.value == true) {
          bindDialog(RenameDialogBuilder(it, value)).show(value)
        }
      }
    }
    
    fun setValue(value: HomePageSelectFragment?): Function0Impl3? {
      this.value = value
      return if (value == null) null else this
    }
  }
  class Function0Impl4 : Function0<Unit> {
    private var value : HomePageSelectFragment? = null
    
    override operator fun invoke() {
      val value = this.value!!
      // Paths come from absolutePath in list order; if nothing is selected, an empty list is still
      // sent.
      val list = ArrayList<String>()
      ((value.binding as FragmentHomePageSelectBinding).recyclerView.adapter as CommonAdapter<FileBean>).currentList.forEach {
        if (it.select.value == true) {
          // The paths go to FileMigrateFragment under the key "select_items_path". Selection is
          // cleared and this screen closes right after the start call.
          list.add(it.absolutePath.toString())
        }
      }
      val intentBuilder = BundleIntentBuilder(value)
      intentBuilder.put("select_items_path", list)
      BundleIntentBuilder.start(intentBuilder, FileMigrateFragment::class.java)
      // Runs after start, so the selection has already been read into list before select mode is
      // toggled.
      value.viewModel.toggleSelectMode()
      val activity = value.activity
      if (activity != null) {
        activity.finish()
        activity.overridePendingTransition(0, 0)
      }
    }
    
    fun setValue(value: HomePageSelectFragment?): Function0Impl4? {
      this.value = value
      return if (value == null) null else this
    }
  }
  class Function0Impl5 : Function0<Unit> {
    private var value : HomePageSelectFragment? = null
    
    override operator fun invoke() {
      val value = this.value!!
      // All selected beans go into one list so that a single delete dialog handles them together;
      // that list can be empty.
      val files = ArrayList<FileBean>()
      ((value.binding as FragmentHomePageSelectBinding).recyclerView.adapter as CommonAdapter<FileBean>).currentList.forEach { file ->
        if (file.select.value == true) {
          files.add(file)
        }
      }
      bindDialog(DeleteDialogBuilder(files, value)).show(value)
    }
    
    fun setValue(value: HomePageSelectFragment?): Function0Impl5? {
      this.value = value
      return if (value == null) null else this
    }
  }
  
}
