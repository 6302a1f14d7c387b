/*
 * Holds the login page's four view references and its two bindable variables, the page and the
 * WeChat login view model, and creates the binding from activity_new_vest_login. The variable
 * setters are abstract and the concrete subclass implements them; the getters return whatever was
 * last stored. The inflate and bind factories follow the same pattern as the other bindings and
 * all resolve to this one layout id.
 */
package com.oblalio.masters.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.oblalio.masters.R;
/**
 * Binding for activity_new_vest_login: the login page: WeChat, QQ and the agreement check.
 */
public abstract class ActivityNewVestLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCheckbox;

  @NonNull
  public final android.widget.TextView qqLogin;

  @NonNull
  public final android.widget.TextView tvUser;

  @NonNull
  public final android.widget.TextView wechatLogin;

  /**
   * Null until setPage has stored a page, so getPage returns null before then.
   */
  @Bindable
  protected com.oblalio.masters.module.login.NewVestLoginActivity mPage;

  /**
   * Same rule as mPage: getViewModel returns null until setViewModel has run.
   */
  @Bindable
  protected com.welsalia.common.module.wechatlogin.WeChatLoginViewModel mViewModel;

  protected ActivityNewVestLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCheckbox,
      android.widget.TextView qqLogin,
      android.widget.TextView tvUser,
      android.widget.TextView wechatLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckbox = ivCheckbox;
    this.qqLogin = qqLogin;
    this.tvUser = tvUser;
    this.wechatLogin = wechatLogin;
  }

  /**
   * Abstract; the concrete binding implements it, and getPage reads back the stored value.
   */
  public abstract void setPage(com.oblalio.masters.module.login.NewVestLoginActivity page);

  @Nullable
  public com.oblalio.masters.module.login.NewVestLoginActivity getPage() {
    return mPage;
  }

  public abstract void setViewModel(com.welsalia.common.module.wechatlogin.WeChatLoginViewModel viewModel);

  @Nullable
  public com.welsalia.common.module.wechatlogin.WeChatLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNewVestLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewVestLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewVestLoginBinding>inflateInternal(inflater, R.layout.activity_new_vest_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewVestLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless and unattached, so the caller installs getRoot(), for example through
    // setContentView.
    return ViewDataBinding.<ActivityNewVestLoginBinding>inflateInternal(inflater, R.layout.activity_new_vest_login, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNewVestLoginBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_new_vest_login instead of inflating a new one.
    return (ActivityNewVestLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_new_vest_login);
  }
}
