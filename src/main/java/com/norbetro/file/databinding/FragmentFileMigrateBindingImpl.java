/*
 * Implements the migrate screen's binding by keeping dirty bits that record which inputs changed,
 * then applying only the affected views in executeBindings. Setting the page or view model marks a
 * bit and requests a rebind. The view model's level LiveData is observed in slot 0, so a change to
 * it marks bit 0x1. During a rebind, level 0 shows the view model's homeName and any other level
 * shows currentName. The page's createNewFolder handler and the view model's copy and move
 * handlers are wired to three text views through reusable Function0 wrappers, and a fixed click
 * callback cancels through the page.
 */
package com.norbetro.file.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welsalia.base.arch.BaseViewModel;
import com.welsalia.base.coroutine.CoroutineLauncher;
import com.rainy.dialog.CommonBindDialogKt;
import com.norbetro.file.BR;
import com.norbetro.file.module.migrate.CreateFolderDialogConfigurator;
import com.norbetro.file.module.migrate.CopyMoveFilesCoroutineKt;
import com.norbetro.file.module.migrate.FileMigrateCopyCoroutine;
import com.norbetro.file.module.migrate.MigrateErrorCoroutine2Kt;
import com.norbetro.file.module.migrate.MigrateErrorCoroutineKt;
import com.norbetro.file.module.migrate.MigrateSuccessCoroutine2Kt;
import com.norbetro.file.module.migrate.MigrateSuccessCoroutineKt;

import app.binding2.BindingAdapters;

import callbacks.ClickCallback;


public class FragmentFileMigrateBindingImpl extends FragmentFileMigrateBinding implements ClickCallback.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a layout view id to its slot in the bindings array, slots 6 to 10, which the private
   * constructor hands to the superclass fields; slots 0 to 5 are the tagged views bound below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131296606, 6);
    sViewsWithIds.put(2131296585, 7);
    sViewsWithIds.put(2131297733, 8);
    sViewsWithIds.put(2131297732, 9);
    sViewsWithIds.put(2131296610, 10);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
   * any rebind runs.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextView mboundView5;

  /**
   * Created once in the constructor and attached only when bit 0x10 is set, so it is rebound on a
   * full invalidate and not on variable changes.
   */
  @Nullable
  private final View.OnClickListener mCallback4;

  /**
   * Wrapper instances are created lazily and reused, with setValue only swapping their target, so
   * a rebind does not allocate new listeners.
   */
  private Function0Impl mPageCreateNewFolderKotlinJvmFunctionsFunction0;

  private Function0Impl1 mViewModelFileCopyKotlinJvmFunctionsFunction0;

  private Function0Impl2 mViewModelFileMoveKotlinJvmFunctionsFunction0;

  public FragmentFileMigrateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an 11-entry array, one entry per slot from 0 to 10, before the private
    // constructor runs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentFileMigrateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count of 1 matches the single LiveData slot, 0, that executeBindings registers for the
    // view model's level.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[7]
        , (android.view.View) bindings[6]
        , (LinearLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to locate each bound view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new ClickCallback(this, 1);
    // Forces an initial full bind; without it the views stay empty until a variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier pending bits are replaced by 0x10, and every
        // mask in executeBindings includes that bit.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Dispatches by variable id; ids 25 and 30 are the same ids that setPage and setViewModel pass
   * to notifyPropertyChanged. Unknown ids return false so the caller can tell the variable does
   * not belong to this layout.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
        setApp((com.norbetro.file.MyApplication) variable);
    }
    else if (25 == variableId) {
        setPage((com.norbetro.file.module.migrate.FileMigrateFragment) variable);
    }
    else if (30 == variableId) {
        setViewModel((com.norbetro.file.module.migrate.FileMigrateViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the value; it sets no dirty bit and requests no rebind.
   */
  @Override
  public void setApp(@Nullable com.norbetro.file.MyApplication App) {
    this.mApp = App;
  }
  @Override
  public void setPage(@Nullable com.norbetro.file.module.migrate.FileMigrateFragment Page) {
    this.mPage = Page;
    synchronized(this) {
        // Bit 0x4 triggers the blocks masked with 0x14, which rebuild and rebind the create-folder
        // handler.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.norbetro.file.module.migrate.FileMigrateViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x8 falls inside both the 0x19 mask, which re-reads level and the title, and the
        // 0x18 mask, which rebinds the copy and move handlers.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelFolderLevel((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  /**
   * Any change notification from the observed level LiveData arrives as BR._all and marks bit 0x1,
   * so only the title re-evaluates.
   */
  private boolean onChangeViewModelFolderLevel(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFolderLevel, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies the pending bits and clears them under the lock, so a change that arrives during the
    // rebind sets fresh bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.norbetro.file.module.migrate.FileMigrateFragment page = mPage;
    java.lang.String viewModelCurrentName = null;
    com.norbetro.file.module.migrate.FileMigrateViewModel viewModel = mViewModel;
    int viewModelLevelGetValue = 0;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelLevel = null;
    java.lang.String viewModelHomeName = null;
    java.lang.Integer viewModelLevelGetValue1 = null;
    boolean viewModelLevelGetValueInt0 = false;
    Function0Impl pageCreateNewFolderKotlinJvmFunctionsFunction0 = null;
    Function0Impl1 viewModelFileCopyKotlinJvmFunctionsFunction0 = null;
    Function0Impl2 viewModelFileMoveKotlinJvmFunctionsFunction0 = null;

    if ((dirtyFlags & 0x14L) != 0) {



            // A null page leaves the handler null, so the create-folder view gets a null click
            // handler.
            if (page != null) {
                    // read Page::createNewFolder
                    if (mPageCreateNewFolderKotlinJvmFunctionsFunction0 == null) {
                        mPageCreateNewFolderKotlinJvmFunctionsFunction0 = new Function0Impl();
                    }
                    pageCreateNewFolderKotlinJvmFunctionsFunction0 = mPageCreateNewFolderKotlinJvmFunctionsFunction0.setValue(page);
            }
    }
    if ((dirtyFlags & 0x19L) != 0) {



            if (viewModel != null) {
                    // read ViewModel.level
                    viewModelLevel = viewModel.level;
            }
            // Re-registers slot 0 on every level-related pass, so replacing the view model moves
            // the observation to the new LiveData, or drops it when the new value is null.
            updateLiveDataRegistration(0, viewModelLevel);


            // safeUnbox turns a null value into 0, so a missing view model, a null LiveData or an
            // unset value all take the level-0 branch.
            if (viewModelLevel != null) {
                    // read ViewModel.level.getValue()
                    viewModelLevelGetValue1 = viewModelLevel.getValue();
            }


            // read safeUnbox(ViewModel.level.getValue())
            viewModelLevelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLevelGetValue1);
            // read (safeUnbox(ViewModel.level.getValue())) == (0)
            viewModelLevelGetValueInt0 = (viewModelLevelGetValue) == (0);
        // These bits are added only to the local copy, and the blocks that follow use them to
        // decide which name to read. For example, level 0 sets 0x40 so homeName is read, while
        // level 3 sets 0x20 so currentName is read.
        if((dirtyFlags & 0x19L) != 0) {
            if(viewModelLevelGetValueInt0) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                    // read ViewModel::fileCopy
                    if (mViewModelFileCopyKotlinJvmFunctionsFunction0 == null) {
                        mViewModelFileCopyKotlinJvmFunctionsFunction0 = new Function0Impl1();
                    }
                    viewModelFileCopyKotlinJvmFunctionsFunction0 = mViewModelFileCopyKotlinJvmFunctionsFunction0.setValue(viewModel);
                    // read ViewModel::fileMove
                    if (mViewModelFileMoveKotlinJvmFunctionsFunction0 == null) {
                        mViewModelFileMoveKotlinJvmFunctionsFunction0 = new Function0Impl2();
                    }
                    viewModelFileMoveKotlinJvmFunctionsFunction0 = mViewModelFileMoveKotlinJvmFunctionsFunction0.setValue(viewModel);
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x40L) != 0) {



            // With a null view model the name stays null, and the title text is set to null.
            if (viewModel != null) {
                    // read ViewModel.homeName
                    viewModelHomeName = viewModel.homeName;
            }
    }
    if ((dirtyFlags & 0x20L) != 0) {



            if (viewModel != null) {
                    // read ViewModel.currentName
                    viewModelCurrentName = viewModel.currentName;
            }
    }
    // batch finished
    java.lang.String viewModelFolderLevelViewModelHomeNameViewModelCurrentName = null;
    // Example: with the level at 0 and homeName set, the title shows homeName; after the level
    // changes to 2, bit 0x1 triggers a pass that sets 0x20, and the title shows currentName.
    if ((dirtyFlags & 0x19L) != 0) {


            // read ViewModel.level.getValue() == 0 ? ViewModel.homeName : ViewModel.currentName
            viewModelFolderLevelViewModelHomeNameViewModelCurrentName = ((viewModelLevelGetValueInt0)) ? (viewModelHomeName) : (viewModelCurrentName);
    }
    // batch finished
    if ((dirtyFlags & 0x10L) != 0) {

        // Only a full invalidate attaches the cancel callback, since it depends on no variable.
        BindingAdapters.setOnClick(this.mboundView1, mCallback4);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFolderLevelViewModelHomeNameViewModelCurrentName);
    }
    if ((dirtyFlags & 0x14L) != 0) {

        // The interval variant of the click adapter is used for the three action views.
        BindingAdapters.setOnClickWithInterval(this.mboundView3, pageCreateNewFolderKotlinJvmFunctionsFunction0);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        BindingAdapters.setOnClickWithInterval(this.mboundView4, viewModelFileCopyKotlinJvmFunctionsFunction0);
        BindingAdapters.setOnClickWithInterval(this.mboundView5, viewModelFileMoveKotlinJvmFunctionsFunction0);
    }
  }
  // callback impls
  // callback1
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // page
    com.norbetro.file.module.migrate.FileMigrateFragment page = mPage;
    // page != null
    boolean pageJavaLangObjectNull = false;



    pageJavaLangObjectNull = (page) != (null);
    if (pageJavaLangObjectNull) {
            page.finishWithCancel();
    }
  }
  /**
   * Copy action: it runs the copy in a coroutine scoped to the view model, then attaches a success
   * handler and an error handler to the same launcher.
   */
  public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.norbetro.file.module.migrate.FileMigrateViewModel value;
        @Override
        public kotlin.Unit invoke() {
            // Reads the field into a local so that the lambdas capture the view model present at
            // click time, even if setValue runs again later.
            com.norbetro.file.module.migrate.FileMigrateViewModel value = this.value;
            // copy the files in a coroutine with result handlers
            CoroutineLauncher launcher = BaseViewModel.launch(value, (scope, c) -> new FileMigrateCopyCoroutine(value).copy());
            CoroutineLauncher.onSuccess(launcher, (scope, it, c) -> MigrateSuccessCoroutineKt.MigrateSuccessCoroutine(value, scope, (kotlin.Unit) it, c));
            CoroutineLauncher.onError(launcher, (scope, e, c) -> MigrateErrorCoroutineKt.MigrateErrorCoroutine(value, scope, e, c));
            return null;
        }
        public Function0Impl1 setValue(com.norbetro.file.module.migrate.FileMigrateViewModel value) {
            this.value = value;
            // Returning null for a null view model makes the adapter receive a null handler
            // instead of a wrapper around null.
            return value == null ? null : this;
        }
    }
  /**
   * Move action: the same launch, success and error sequence as the copy wrapper, but with the
   * move coroutine and its own pair of result handlers.
   */
  public static class Function0Impl2 implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.norbetro.file.module.migrate.FileMigrateViewModel value;
        @Override
        public kotlin.Unit invoke() {
            com.norbetro.file.module.migrate.FileMigrateViewModel value = this.value;
            // move the files in a coroutine with result handlers
            CoroutineLauncher launcher = BaseViewModel.launch(value, (scope, c) -> CopyMoveFilesCoroutineKt.CopyMoveFiles(value, c));
            CoroutineLauncher.onSuccess(launcher, (scope, it, c) -> MigrateSuccessCoroutine2Kt.MigrateSuccessCoroutine2(value, scope, (kotlin.Unit) it, c));
            CoroutineLauncher.onError(launcher, (scope, e, c) -> MigrateErrorCoroutine2Kt.MigrateErrorCoroutine2(value, scope, e, c));
            return null;
        }
        public Function0Impl2 setValue(com.norbetro.file.module.migrate.FileMigrateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
  /**
   * Create-folder action: it builds a dialog from a configurator bound to the page and shows it on
   * that same page.
   */
  public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.norbetro.file.module.migrate.FileMigrateFragment value;
        @Override
        public kotlin.Unit invoke() {
            com.norbetro.file.module.migrate.FileMigrateFragment value = this.value;
            CommonBindDialogKt.bindDialog(new CreateFolderDialogConfigurator(value)).show(value);
            return null;
        }
        public Function0Impl setValue(com.norbetro.file.module.migrate.FileMigrateFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
  /* flag mapping
        flag 0 (0x1L): viewModel.level
        flag 1 (0x2L): app
        flag 2 (0x4L): page
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.level.getValue() != 0
        flag 6 (0x40L): viewModel.level.getValue() == 0
    flag mapping end*/
}
