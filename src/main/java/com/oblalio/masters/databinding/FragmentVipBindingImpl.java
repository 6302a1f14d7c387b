/*
 * Keeps the VIP screen's views in step with the isVip flag, the VipFragment page and the view
 * model's pay-channel LiveData. Each setter, and each change of the observed LiveData, ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the lock and refreshes only the views whose mask overlaps them. Clicks go the other way: the two
 * pay-option frames report through _internalCallbackOnClick to select WEPAY or ALIPAY on the view
 * model, while mboundView1 and mboundView7 reach the page through reusable listener stubs.
 */
package com.oblalio.masters.databinding;

import app.binding2.BindingAdapters;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblalio.masters.R;
import com.oblalio.masters.module.vip.VipFragment;

import view.click2.CallbackClickListener;

public class FragmentVipBindingImpl extends FragmentVipBinding implements CallbackClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the two id-only views, which have no bound expression here, slots 8 and 9; mapBindings
     * fills a 10-slot array that the private constructor reads by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvProtocol, 8);
        sViewsWithIds.put(R.id.recheck_tv, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView1's click finishes the activity and mboundView7's calls the page's onClickPay.
     * mboundView3 and mboundView5 select WEPAY and ALIPAY, and mboundView4 and mboundView6 show
     * which of the two is chosen.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    private com.oblalio.masters.databinding.FragmentVipBindingImpl.PayClickListener mPageOnClickPayAndroidViewViewOnClickListener;
    /**
     * Both stubs are created on the first pass that has a non-null page and are reused afterwards,
     * with only their value field swapped to the current page.
     */
    private com.oblalio.masters.databinding.FragmentVipBindingImpl.FinishPageCallback mPageOnClickReturnKotlinJvmFunctionsFunction0;
    /**
     * Built once in the constructor and attached only when flag 0x10 is dirty, that is on the
     * first pass or after invalidateAll.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the layout's views and fills the array; slots 8 and 9 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; slot 0 holds the view model's oPayChannel
        // LiveData, as onFieldChange and executeBindings use it.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag the lookup used, once the view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rvGoods.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback8 = new CallbackClickListener(this, 2);
        mCallback7 = new CallbackClickListener(this, 1);
        // Schedules a first pass so every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit for bindings that depend on no variable; it overlaps every mask
                // in executeBindings (0x12, 0x14, 0x19 and 0x10), so every block runs on the next
                // pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones each setter passes to notifyPropertyChanged. A value of the wrong
        // type throws ClassCastException, null for id 14 fails on unboxing, and an unknown id
        // returns false.
        if (14 == variableId) {
            setIsVip((boolean) variable);
        }
        else if (25 == variableId) {
            setPage((com.oblalio.masters.module.vip.VipFragment) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.oblalio.masters.module.vip.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVip(boolean IsVip) {
        // Flag 0x2 only selects the rvGoods visibility block (mask 0x12) on the next pass.
        this.mIsVip = IsVip;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.oblalio.masters.module.vip.VipFragment Page) {
        // Flag 0x4 selects the click-listener blocks (mask 0x14).
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.oblalio.masters.module.vip.VipViewModel ViewModel) {
        // Flag 0x8 selects the pay-channel block (mask 0x19), which reads oPayChannel from the new
        // model and moves the LiveData observer to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOPayChannel((androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOPayChannel(androidx.lifecycle.MutableLiveData<com.welsalia.common.data.bean.PayChannel> ViewModelOPayChannel, int fieldId) {
        // Only fieldId 0 marks flag 0x1; returning true tells the caller a rebind is needed.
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
        // Copying and resetting under the lock means a setter called during this pass sets its bit
        // for the following pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isVip = mIsVip;
        com.oblalio.masters.module.vip.VipFragment page = mPage;
        com.welsalia.common.module.mine.vip.AhzyVipViewModel viewModel = mViewModel;
        int IsVipViewRvGoodsAndroidViewVisibleGone = 0;
        androidx.lifecycle.LiveData<com.welsalia.common.data.bean.PayChannel> payChannel = null;
        boolean payChannelWepay = false;
        com.oblalio.masters.databinding.FragmentVipBindingImpl.PayClickListener pagePayOnClickValAndroidViewViewOnClickListenerNewPayClickListenerOrNull = null;
        com.welsalia.common.data.bean.PayChannel viewModelOPayChannelJavaLangNull = null;
        com.oblalio.masters.databinding.FragmentVipBindingImpl.FinishPageCallback pagePayOnClickKotlinFunction0NewFinishPageCallbackOrNull = null;
        android.graphics.drawable.Drawable mboundView4AndroidDrawableDrawableFromInt = null;
        boolean payChannelAlipay = false;
        android.graphics.drawable.Drawable mboundView6AndroidDrawableDrawableFromInt = null;

        // Example: setIsVip(true) alone leaves 0x2, which overlaps 0x12, so rvGoods becomes
        // View.GONE. With false the variable keeps 0, the value of View.VISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(isVip) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                if (isVip) {
                    // read isVip
                    // read isVip ? View.GONE : View.VISIBLE
                    IsVipViewRvGoodsAndroidViewVisibleGone = (isVip) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // With page null both stubs stay null, and null listeners are passed to both click
        // bindings below.
        if (((dirtyFlags & 0x14L) != 0) && (page != null)) {


                // read page::onClickPay
                pagePayOnClickValAndroidViewViewOnClickListenerNewPayClickListenerOrNull = (mPageOnClickPayAndroidViewViewOnClickListener == null) ? (mPageOnClickPayAndroidViewViewOnClickListener = new PayClickListener()) : mPageOnClickPayAndroidViewViewOnClickListener;
                pagePayOnClickValAndroidViewViewOnClickListenerNewPayClickListenerOrNull.value = page;
                // read page::onClickReturn
                pagePayOnClickKotlinFunction0NewFinishPageCallbackOrNull = (mPageOnClickReturnKotlinJvmFunctionsFunction0 == null) ? (mPageOnClickReturnKotlinJvmFunctionsFunction0 = new FinishPageCallback()) : mPageOnClickReturnKotlinJvmFunctionsFunction0;
                pagePayOnClickKotlinFunction0NewFinishPageCallbackOrNull.value = page;
        }
        // Runs for an oPayChannel change (0x1), a new view model (0x8) or a full refresh (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.oPayChannel
                    payChannel = viewModel.oPayChannel;
                }

            // Called even when payChannel is null, so slot 0 follows the current model's LiveData
            // or none.
            updateLiveDataRegistration(0, payChannel);


            // A null LiveData leaves the value null, which equals neither channel.
            if (payChannel != null) {
                // read viewModel.oPayChannel.getValue()
                viewModelOPayChannelJavaLangNull = payChannel.getValue();
            }


            // read viewModel.oPayChannel.getValue() == PayChannel.WEPAY
            payChannelWepay = (viewModelOPayChannelJavaLangNull) == (com.welsalia.common.data.bean.PayChannel.WEPAY);
            // read viewModel.oPayChannel.getValue() == PayChannel.ALIPAY
            payChannelAlipay = (viewModelOPayChannelJavaLangNull) == (com.welsalia.common.data.bean.PayChannel.ALIPAY);
            // Example: a value of WEPAY makes payChannelWepay true and payChannelAlipay false, so
            // mboundView4 gets pay_selected and mboundView6 gets pay_unselected. A null model or
            // value leaves both unselected.
            if((dirtyFlags & 0x19L) != 0) {
                if(payChannelWepay) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(payChannelAlipay) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read viewModel.oPayChannel.getValue() == PayChannel.WEPAY ? @drawable/pay_selected : @drawable/pay_unselected
                mboundView4AndroidDrawableDrawableFromInt = payChannelWepay ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.pay_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.pay_unselected);
                // read viewModel.oPayChannel.getValue() == PayChannel.ALIPAY ? @drawable/pay_selected : @drawable/pay_unselected
                mboundView6AndroidDrawableDrawableFromInt = payChannelAlipay ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.pay_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.pay_unselected);
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {

            BindingAdapters.setOnClick(this.mboundView1, pagePayOnClickKotlinFunction0NewFinishPageCallbackOrNull);
            BindingAdapters.setOnClick(this.mboundView7, pagePayOnClickValAndroidViewViewOnClickListenerNewPayClickListenerOrNull);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // mCallback7 (source 1, WEPAY) goes on mboundView3 and mCallback8 (source 2, ALIPAY)
            // on mboundView5; setting them once suffices because the handler reads mViewModel at
            // click time.
            BindingAdapters.setOnClick(this.mboundView3, mCallback7);
            BindingAdapters.setOnClick(this.mboundView5, mCallback8);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, mboundView4AndroidDrawableDrawableFromInt);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, mboundView6AndroidDrawableDrawableFromInt);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.rvGoods.setVisibility(IsVipViewRvGoodsAndroidViewVisibleGone);
        }
    }
    // Listener Stub Implementations
    public static final class PayClickListener implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings to the current page; onClick forwards the clicked view to its
         * onClickPay.
         */
        public VipFragment value;
        @Override
        public final void onClick(android.view.View arg0) {

            value.onClickPay(arg0);
        }
    }
    public static final class FinishPageCallback implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        public VipFragment value;
        @Override
        public final kotlin.Unit invoke() {

            // Finishes the fragment's activity, and does nothing while the fragment has none.
            Activity activity = value.getActivity();
            if (activity != null) {
                activity.finish();
            }
            return null;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // mViewModel is read when the click happens, so clicks follow the latest setViewModel;
        // with no model the click is ignored.
        boolean viewModelExists = (mViewModel) != (null);
        switch(sourceId) {
            // Source 2 is mCallback8, attached to mboundView5.
            case 2: {
                if(viewModelExists) {
                    com.welsalia.common.module.mine.vip.AhzyVipViewModel viewModel = mViewModel;
                    // is viewModel != null
                    // viewModel.selectPayChannel(PayChannel.ALIPAY)

                    viewModel.selectPayChannel(com.welsalia.common.data.bean.PayChannel.ALIPAY);
                }
                break;
            }
            // Source 1 is mCallback7, attached to mboundView3.
            case 1: {
                if(viewModelExists) {
                    com.welsalia.common.module.mine.vip.AhzyVipViewModel viewModel1 = mViewModel;
                    // is viewModel1 != null
                    // viewModel1.selectPayChannel(PayChannel.WEPAY)

                    viewModel1.selectPayChannel(com.welsalia.common.data.bean.PayChannel.WEPAY);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oPayChannel
        flag 1 (0x2L): isVip
        flag 2 (0x4L): page
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.oPayChannel.getValue() == PayChannel.ALIPAY is false
        flag 6 (0x40L): viewModel.oPayChannel.getValue() == PayChannel.ALIPAY is true
        flag 7 (0x80L): viewModel.oPayChannel.getValue() == PayChannel.WEPAY is false
        flag 8 (0x100L): viewModel.oPayChannel.getValue() == PayChannel.WEPAY is true
        flag 9 (0x200L): isVip is false
        flag 10 (0x400L): isVip is true
    !flag mapping end*/
}
