/*
 * Binds fragment_load_data, a layout with no id-bearing views, to two variables: a
 * LoadDataActivity page and its LoadDataViewModel. The getters only read the protected fields. The
 * setters are abstract and implemented in FragmentLoadDataBindingImpl, which also owns the
 * layout's unnamed views. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_load_data, and bind casts its result to this type.
 */
package com.norbetro.file.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norbetro.file.R;
/**
 * Binding for fragment_load_data: the import entry screen: a progress indicator while the shared file is copied.
 */
public abstract class FragmentLoadDataBinding extends ViewDataBinding {
  /**
   * Typed as LoadDataActivity, and getPage returns null until setPage stores one.
   */
  @Bindable
  protected com.norbetro.file.module.home_page.load_data.LoadDataActivity mPage;

  @Bindable
  protected com.norbetro.file.module.home_page.load_data.LoadDataViewModel mViewModel;

  /**
   * Takes no view arguments because no view in the layout has an id; the subclass keeps the root
   * FrameLayout and the ProgressBar in private fields.
   */
  protected FragmentLoadDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPage(com.norbetro.file.module.home_page.load_data.LoadDataActivity page);

  @Nullable
  public com.norbetro.file.module.home_page.load_data.LoadDataActivity getPage() {
    return mPage;
  }

  /**
   * Implemented in FragmentLoadDataBindingImpl, which stores the value, sets a dirty bit and
   * requests a rebind.
   */
  public abstract void setViewModel(com.norbetro.file.module.home_page.load_data.LoadDataViewModel viewModel);

  @Nullable
  public com.norbetro.file.module.home_page.load_data.LoadDataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoadDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoadDataBinding>inflateInternal(inflater, R.layout.fragment_load_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoadDataBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentLoadDataBinding>inflateInternal(inflater, R.layout.fragment_load_data, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLoadDataBinding bind(@NonNull View view) {
    return (FragmentLoadDataBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_load_data);
  }
}
