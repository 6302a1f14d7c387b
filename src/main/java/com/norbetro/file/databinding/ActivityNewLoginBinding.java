/*
 * Declares the typed binding for the activity_new_login layout. It holds the four views the layout
 * exposes and two bindable variables, a WeChatLoginViewModel and the NewLoginActivity page. Every
 * static inflate and bind factory resolves against R.layout.activity_new_login through
 * ViewDataBinding, using the default component unless one is passed, and returns a concrete
 * subclass that implements the two abstract setters.
 */
package com.norbetro.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welsalia.common.module.wechatlogin.WeChatLoginViewModel;
import com.norbetro.file.R;
import com.norbetro.file.module.login.NewLoginActivity;

public abstract class ActivityNewLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheckbox;
    @NonNull
    public final TextView qqLogin;
    @NonNull
    public final TextView tvUser;
    @NonNull
    public final TextView wechatLogin;

    @Bindable
    protected WeChatLoginViewModel mViewModel;

    @Bindable
    protected NewLoginActivity mPage;

    /**
     * _localFieldCount goes straight to ViewDataBinding and bounds how many observed fields the
     * subclass may register; the view arguments must already have been found in the inflated root.
     */
    public ActivityNewLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCheckbox
        , TextView qqLogin
        , TextView tvUser
        , TextView wechatLogin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheckbox = ivCheckbox;
        this.qqLogin = qqLogin;
        this.tvUser = tvUser;
        this.wechatLogin = wechatLogin;
    }


    /**
     * Implementations are expected to store the model and schedule a rebind so the views pick up
     * the new value.
     */
    public abstract void setViewModel(@Nullable WeChatLoginViewModel viewModel);

    @Nullable
    public WeChatLoginViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setPage(@Nullable NewLoginActivity page);

    @Nullable
    public NewLoginActivity getPage() {
        return mPage;
    }



    @NonNull
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload, which inflates with no parent and attachToRoot
        // false, so the returned root is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here, and the layout id is fixed, so the result is always a
        // binding for activity_new_login.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_login, root, attachToRoot, component);
    }


    @Deprecated
    @NonNull
    public static ActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_login, null, false, component);
    }


    public static ActivityNewLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityNewLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_new_login.
        return (ActivityNewLoginBinding)bind(component, view, R.layout.activity_new_login);
    }
}
