/*
 * Binds a login screen layout to a page object and a login view model using dirty bits. Setters
 * and the observed agree LiveData set bits and request a rebind. executeBindings then reads and
 * clears the bits under the instance lock and refreshes only the blocks whose mask they hit. The
 * agree value picks the checkbox drawable, and the view model's channel list decides whether each
 * of the two login frames is visible. Clicks go either to reusable listener holders, whose target
 * is refreshed on each pass, or to numbered callbacks that call login with the matching channel.
 */
package com.oblalio.masters.databinding;

import app.binding2.BindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblalio.masters.R;

import view.click2.CallbackClickListener;

/**
 * Implements ClickCallback so the two CallbackClickListener instances can call back into
 * _internalCallbackOnClick with their source id.
 */
public class ActivityNewVestLoginBindingImpl extends ActivityNewVestLoginBinding  implements CallbackClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots after the bound views:
        // the two login text views and tv_user land at indexes 5, 6 and 7 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wechatLogin, 5);
        sViewsWithIds.put(R.id.qqLogin, 6);
        sViewsWithIds.put(R.id.tv_user, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout boundView0;
    @NonNull
    private final android.widget.FrameLayout boundView1;
    @NonNull
    private final android.widget.FrameLayout boundView2;
    @NonNull
    private final android.widget.ImageView boundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Created on the first pass that sees a page, then reused; later passes only replace its
     * target.
     */
    private com.oblalio.masters.databinding.ActivityNewVestLoginBindingImpl.FinishPageFunction finishPageFunction;
    private com.oblalio.masters.databinding.ActivityNewVestLoginBindingImpl.AgreeClickListener agreeClickListener;

    public ActivityNewVestLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 is the root, 1 to 4 are the bound views, and 5 to 7 are the id-only
        // views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNewVestLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used for the view model's isAgree LiveData at local
        // field id 0; indexes 6, 7 and 5 fill the superclass text-view fields in its parameter
        // order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the markers mapBindings used to find the bound views.
        this.ivCheckbox.setTag(null);
        this.boundView0 = (android.widget.FrameLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.FrameLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (android.widget.FrameLayout) bindings[2];
        this.boundView2.setTag(null);
        this.boundView4 = (android.widget.ImageView) bindings[4];
        this.boundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new CallbackClickListener(this, 2);
        // Ids 1 and 2 are what _internalCallbackOnClick switches on: 1 is installed on the WeChat
        // frame and 2 on the QQ frame.
        mCallback1 = new CallbackClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x8 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone passes every mask tested in
                // executeBindings (0xa, 0xc, 0xd).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // An unmatched id leaves the object unused and returns false, telling the caller this
            // layout has no such variable.
            if (25 == variableId) {
                setPage((com.oblalio.masters.module.login.NewVestLoginActivity) variable);
            }
            else if (30 == variableId) {
                setViewModel((com.welsalia.common.module.wechatlogin.WeChatLoginViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable com.oblalio.masters.module.login.NewVestLoginActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x2 only passes mask 0xa, so a new page rebinds the close button but not the
            // checkbox or the frames' visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welsalia.common.module.wechatlogin.WeChatLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 passes masks 0xc and 0xd: a new view model refreshes the checkbox image, its
            // click target and both frames' visibility, but not the close button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object, registered in executeBindings through
        // updateLiveDataRegistration(0, ...); any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOIsAgree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOIsAgree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOIsAgree, int fieldId) {
        // A LiveData change arrives with fieldId 0; setting 0x1 and returning true leads to a pass
        // that only passes mask 0xd, so just the checkbox drawable is recomputed.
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
        // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOIsAgree = null;
        android.graphics.drawable.Drawable ivCheckboxAndroidDrawableIcAgreedViewModelOIsAgreeGetValueIvCheckboxContextGetDrawableRDrawableIcAgreedRDrawableIcUnagree = null;
        java.lang.Boolean viewModelOIsAgreeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOIsAgreeGetValue = false;
        boolean viewModelLoginChannelsContainsQq = false;
        boolean viewModelLoginChannelsContainsWechat = false;
        com.welsalia.common.module.wechatlogin.WeChatLoginViewModel viewModel = mViewModel;
        com.oblalio.masters.module.login.NewVestLoginActivity page = mPage;
        java.util.List<com.welsalia.common.data.bean.LoginChannel> viewModelLoginChannels = null;
        com.oblalio.masters.databinding.ActivityNewVestLoginBindingImpl.AgreeClickListener viewModelOnClickAgree = null;
        com.oblalio.masters.databinding.ActivityNewVestLoginBindingImpl.FinishPageFunction pageFinish = null;

        // Page or full invalidation: points the shared FinishPageFunction at the current page;
        // with a null page, pageFinish stays null and null is passed for the close button.
        if ((dirtyFlags & 0xaL) != 0) {

                if (page != null) {
                    // read page::finish
                    pageFinish = (finishPageFunction == null) ? (finishPageFunction = new com.oblalio.masters.databinding.ActivityNewVestLoginBindingImpl.FinishPageFunction()) : finishPageFunction;


                    pageFinish.value = page;
                }
        }
        // viewModel, isAgree or full invalidation reach the drawable; the inner 0xc test limits
        // channel and click work to a new view model or full invalidation, so flags of 0x1 skip
        // it.
        if ((dirtyFlags & 0xdL) != 0) {


                if ((dirtyFlags & 0xcL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loginChannels
                        viewModelLoginChannels = viewModel.loginChannels;


                        // read viewModel::onClickAgree
                        viewModelOnClickAgree = (agreeClickListener == null) ? (agreeClickListener = new com.oblalio.masters.databinding.ActivityNewVestLoginBindingImpl.AgreeClickListener()) : agreeClickListener;


                        viewModelOnClickAgree.value = viewModel;
                    }


                    // A null view model or a null channel list leaves both booleans false, so both
                    // frames receive false for visibility.
                    if (viewModelLoginChannels != null) {
                        viewModelLoginChannelsContainsWechat = viewModelLoginChannels.contains(com.welsalia.common.data.bean.LoginChannel.WECHAT);
                        viewModelLoginChannelsContainsQq = viewModelLoginChannels.contains(com.welsalia.common.data.bean.LoginChannel.QQ);
                    }
                }


                if (viewModel != null) {
                    // read viewModel.isAgree
                    viewModelOIsAgree = viewModel.isAgree;
                }
                // Moves the observer in slot 0 to whichever LiveData the current view model holds,
                // replacing the earlier one; null drops the observation.
                updateLiveDataRegistration(0, viewModelOIsAgree);


                // getValue can be null before any value is set; safeUnbox then turns null into
                // false, and the checkbox shows the unagreed icon.
                if (viewModelOIsAgree != null) {
                    // read viewModel.isAgree.getValue()
                    viewModelOIsAgreeGetValue = viewModelOIsAgree.getValue();
                }
                // read androidxDatabindingViewDataBindingSafeUnbox(viewModel.isAgree.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelOIsAgreeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOIsAgreeGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelOIsAgreeGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // true selects ic_agreed, while false or null selects ic_unagree; the drawable is
                // loaded from the checkbox's own context.
                ivCheckboxAndroidDrawableIcAgreedViewModelOIsAgreeGetValueIvCheckboxContextGetDrawableRDrawableIcAgreedRDrawableIcUnagree = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheckbox.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelOIsAgreeGetValue ? R.drawable.ic_agreed : R.drawable.ic_unagree);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheckbox, ivCheckboxAndroidDrawableIcAgreedViewModelOIsAgreeGetValueIvCheckboxContextGetDrawableRDrawableIcAgreedRDrawableIcUnagree);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The agree click target and both visibility flags depend only on the view model,
            // hence mask 0xc.
            BindingAdapters.setOnClick(this.ivCheckbox, viewModelOnClickAgree);
            BindingAdapters.setVisible(this.boundView1, viewModelLoginChannelsContainsWechat);
            BindingAdapters.setVisible(this.boundView2, viewModelLoginChannelsContainsQq);
        }
        // The callback listeners are final and depend on no variable, so they are installed only
        // on full invalidation; they read mViewModel when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdapters.setOnClick(this.boundView1, mCallback1);
            BindingAdapters.setOnClick(this.boundView2, mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Gets null while no page is set.
            BindingAdapters.setOnClick(this.boundView4, pageFinish);
        }
    }
    // Listener Stub Implementations
    public static final class AgreeClickListener implements android.view.View.OnClickListener{
        /**
         * Set on each pass that sees a non-null view model; only then is this instance handed to
         * the checkbox.
         */
        public com.welsalia.common.module.wechatlogin.WeChatLoginViewModel value;
        @Override
        public final void onClick(android.view.View arg0) { 
            // Passes the clicked view on to the view model's onClickAgree.
            this.value.onClickAgree(arg0);
        }
    }

    public static final class FinishPageFunction implements kotlin.jvm.functions.Function0{
        /**
         * Points at the page most recently bound; replaced on each page change.
         */
        public com.oblalio.masters.module.login.NewVestLoginActivity value;
        @Override
        public final Object invoke() { 
            // Closes the activity and returns null, since Function0 must return a value and the
            // callback has none.
            this.value.finish();
            return null;    }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel at click time, so a view model set after the listeners were installed
        // is used; a null one makes the click do nothing.
        com.welsalia.common.module.wechatlogin.WeChatLoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        com.welsalia.common.module.wechatlogin.WeChatLoginViewModel viewModelAlias2 = null;



        // Source id 2 is the QQ frame and 1 the WeChat frame; any other id is ignored.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull1) {



                    viewModelAlias2 = viewModel;
                    if (viewModelAlias2 != null) {
                        // read viewModel::login
                        viewModelAlias2.login(com.welsalia.common.data.bean.LoginChannel.QQ);
                    }
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModelAlias2 = viewModel;
                    if (viewModelAlias2 != null) {
                        // read viewModel::login
                        viewModelAlias2.login(com.welsalia.common.data.bean.LoginChannel.WECHAT);
                    }
                }
                break;
            }
        }
    }
    // dirty flag: 0x1 viewModel.isAgree, 0x2 page, 0x4 viewModel, 0x8 invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
