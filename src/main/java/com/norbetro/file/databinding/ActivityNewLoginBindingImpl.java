/*
 * Implements the login screen binding: it maps the inflated views into slots, keeps a bit set of
 * what changed, and on executeBindings pushes values from the view model and page into the views.
 * setViewModel, setPage and changes to the observed isAgree LiveData each set their own dirty bit
 * and request a rebind. executeBindings snapshots and clears the bits, then updates only the views
 * whose mask matches. The checkbox drawable follows isAgree, and the two channel containers are
 * shown according to viewModel.loginChannels and start a WeChat or QQ login through ClickCallback
 * and onItemClick. The back icon calls finish on the page.
 */
package com.norbetro.file.databinding;

import app.binding2.BindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;

import callbacks.ClickCallback;

public class ActivityNewLoginBindingImpl extends ActivityNewLoginBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view ids to slots 5, 6 and 7, which the private constructor casts to
        // wechatLogin, qqLogin and tvUser; sIncludes stays null because no included layouts are
        // mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131298532, 5);
        sViewsWithIds.put(2131297723, 6);
        sViewsWithIds.put(2131298481, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView1 acts as the WeChat container and mboundView2 as the QQ one, judged by which
     * channel drives their visibility and which login their callbacks start.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Clicking this icon calls page.finish through Function0Impl.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private OnClickListenerImpl mViewModelOnClickAgreeAndroidViewViewOnClickListener;
    /**
     * These cached adapters are reused across passes: each pass re-points them at the current view
     * model or page with setValue instead of allocating new ones.
     */
    private Function0Impl mPageOnMineClickBackKotlinJvmFunctionsFunction0;
    // 0x1: viewModel.isAgree, 0x2: page, 0x4: viewModel, 0x8: invalidate all,
    // 0x10 / 0x20: isAgree false / true
    private long mDirtyFlags = -1L;
    /**
     * Both callbacks are built once and never change, so they are attached only on the
     * invalidate-all pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityNewLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, with slots 0 to 4 for views tagged in the layout and
        // 5 to 7 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNewLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed LiveData, isAgree, which
        // executeBindings registers as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view's tag is cleared once the view has been found, and setRootTag then links
        // the root to this binding.
        this.ivCheckbox.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        mCallback1 = new ClickCallback(this, 1);
        // The initial value of -1 has every bit set. This narrows it to 0x8, which every mask in
        // executeBindings includes, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone already matches each update
                // block's mask.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including between construction and the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 routes to setViewModel and id 25 to setPage; any other id returns false, so the
        // caller knows this layout has no such variable.
        if (30 == variableId) {
            setViewModel((com.welsalia.common.module.wechatlogin.WeChatLoginViewModel) variable);
        }
        else if (25 == variableId) {
            setPage((com.norbetro.file.module.login.NewLoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welsalia.common.module.wechatlogin.WeChatLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches masks 0xd and 0xc. A new view model therefore re-reads isAgree,
            // moves the observer, and rebinds the agree listener and channel visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.norbetro.file.module.login.NewLoginActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x2 matches only mask 0xa, so a new page rebinds just the back icon's click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isAgree LiveData registered in executeBindings; no other id
                // is observed, so any other id returns false.
                return onChangeViewModelOIsAgree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOIsAgree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> OIsAgree, int fieldId) {
        // Only fieldId 0 sets bit 0x1, and returning true asks for a rebind. Since 0x1 appears
        // only in mask 0xd, just the checkbox drawable is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so bits set by setters or
            // LiveData while views are updating are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so the whole pass works on one consistent pair of page
        // and view model.
        com.norbetro.file.module.login.NewLoginActivity page = mPage;
        com.welsalia.common.module.wechatlogin.WeChatLoginViewModel viewModel = mViewModel;
        java.util.List<com.welsalia.common.data.bean.LoginChannel> viewModelLoginChannels = null;
        OnClickListenerImpl viewModelOnClickAgreeAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOIsAgree = null;
        Function0Impl pageOnMineClickBackKotlinJvmFunctionsFunction0 = null;
        android.graphics.drawable.Drawable ivCheckboxDrawable = null;
        java.lang.Boolean viewModelOIsAgreeGetValue = null;
        boolean viewModelLoginChannelsContainsWechat = false;
        boolean viewModelLoginChannelsContainsQQ = false;

        // Mask 0xa means the page changed or a full invalidate is pending. With a null page the
        // Function0 stays null and the back icon receives a null handler.
        if ((dirtyFlags & 0xaL) != 0) {



                if (page != null) {
                    pageOnMineClickBackKotlinJvmFunctionsFunction0 = (((mPageOnMineClickBackKotlinJvmFunctionsFunction0 == null) ? (mPageOnMineClickBackKotlinJvmFunctionsFunction0 = new Function0Impl()) : mPageOnMineClickBackKotlinJvmFunctionsFunction0).setValue(page));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {



                viewModelOIsAgree = null;
                if (viewModel != null) {
                    // read viewModel.isAgree
                    viewModelOIsAgree = viewModel.isAgree;
                }
                // This runs even when viewModelOIsAgree is null, so switching to a null model or a
                // model whose isAgree is null drops the previous observer.
                updateLiveDataRegistration(0, viewModelOIsAgree);


                if (viewModelOIsAgree != null) {
                    // read viewModel.isAgree.getValue()
                    viewModelOIsAgreeGetValue = viewModelOIsAgree.getValue();
                }


                // read safeUnbox(viewModel.isAgree.getValue())
                boolean viewModelOIsAgreeGetValueBoolean1 = false;
                // safeUnbox turns a null Boolean into false. A missing model, a null LiveData or
                // an unset value therefore all pick the second drawable, while a value of true
                // picks the first and sets 0x20.
                viewModelOIsAgreeGetValueBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOIsAgreeGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelOIsAgreeGetValueBoolean1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // agreed icon or unselected icon
                ivCheckboxDrawable = viewModelOIsAgreeGetValueBoolean1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheckbox.getContext(), 2131165720) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheckbox.getContext(), 2131165831);
        }
        // Mask 0xc means the view model changed or a full invalidate is pending. loginChannels is
        // read here without being observed, so later edits to that list appear only after another
        // setViewModel or invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loginChannels
                    viewModelLoginChannels = viewModel.loginChannels;

                    // read viewModel::onClickAgree
                    viewModelOnClickAgreeAndroidViewViewOnClickListener = (((mViewModelOnClickAgreeAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAgreeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAgreeAndroidViewViewOnClickListener).setValue(viewModel));
                }


                // A null list leaves both booleans false, so both channel containers get false for
                // visibility, the same result as an empty list.
                if (viewModelLoginChannels != null) {
                    viewModelLoginChannelsContainsWechat = viewModelLoginChannels.contains(com.welsalia.common.data.bean.LoginChannel.WECHAT);
                    viewModelLoginChannelsContainsQQ = viewModelLoginChannels.contains(com.welsalia.common.data.bean.LoginChannel.QQ);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Mask 0xd covers the isAgree change, a view model change and a full invalidate,
            // matching the block that computed the drawable.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheckbox, ivCheckboxDrawable);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // When the view model is null the branch that builds the agree listener is skipped, so
            // null is passed here.
            BindingAdapters.setOnClickWithInterval(this.ivCheckbox, viewModelOnClickAgreeAndroidViewViewOnClickListener);
            BindingAdapters.setVisible(this.mboundView1, viewModelLoginChannelsContainsWechat);
            BindingAdapters.setVisible(this.mboundView2, viewModelLoginChannelsContainsQQ);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Radius and the two fixed callbacks depend on no variable, so they are applied only
            // when bit 0x8 is set.
            BindingAdapters.setRadius(100.0f, this.mboundView1);
            BindingAdapters.setOnClickWithInterval(this.mboundView1, mCallback1);
            BindingAdapters.setRadius(100.0f, this.mboundView2);
            BindingAdapters.setOnClickWithInterval(this.mboundView2, mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The handler is null when the page is null, because both the computation and this
            // call use mask 0xa.
            BindingAdapters.setOnClick(this.mboundView4, pageOnMineClickBackKotlinJvmFunctionsFunction0);
        }
    }
    /**
     * setValue returns null for a null model, so no listener is installed that would point at
     * nothing; onClick forwards the clicked view to onClickAgree.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welsalia.common.module.wechatlogin.WeChatLoginViewModel value;
        public OnClickListenerImpl setValue(com.welsalia.common.module.wechatlogin.WeChatLoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAgree(arg0);
        }
    }
    /**
     * Adapts the page to a Kotlin Function0 for BindingAdapters.setOnClick, where invoke closes
     * the page with finish; setValue returns null for a null page, just as the listener adapter
     * does.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private com.norbetro.file.module.login.NewLoginActivity value;
        public Function0Impl setValue(com.norbetro.file.module.login.NewLoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.finish();
            return null;
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.welsalia.common.module.wechatlogin.WeChatLoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.login(com.welsalia.common.data.bean.LoginChannel.WECHAT);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.welsalia.common.module.wechatlogin.WeChatLoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull_1 = false;
                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {
                    viewModel.login(com.welsalia.common.data.bean.LoginChannel.QQ);
                }
                break;
            }
        }
    }
}
