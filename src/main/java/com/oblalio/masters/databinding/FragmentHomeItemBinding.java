/*
 * Abstract binding for the fragment_home_item layout, with one bindable HomeItem variable and no
 * exposed child views. The concrete binding reads the item's colour, icon and text into its own
 * private views; this class holds the value and offers the factories that inflate or bind the
 * layout.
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
 * Binding for fragment_home_item: one recovery type on the home list: icon, label and colour.
 */
public abstract class FragmentHomeItemBinding extends ViewDataBinding {
  /**
   * The item whose colour, icon and text fill the row; null until setViewModel is called.
   */
  @Bindable
  protected app.model.HomeItem mViewModel;

  protected FragmentHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding stores the item, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(app.model.HomeItem viewModel);

  @Nullable
  public app.model.HomeItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library builds the concrete binding for R.layout.fragment_home_item and returns it as
    // this type.
    return ViewDataBinding.<FragmentHomeItemBinding>inflateInternal(inflater, R.layout.fragment_home_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHomeItemBinding>inflateInternal(inflater, R.layout.fragment_home_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeItemBinding bind(@NonNull View view) {
    // The view should be the root of an inflated fragment_home_item layout.
    return (FragmentHomeItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_item);
  }
}
