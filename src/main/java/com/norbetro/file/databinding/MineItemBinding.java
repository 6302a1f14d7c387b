/*
 * Binds the mine_item layout to a nullable Integer image value and a title string. Callers get an
 * instance either by inflating R.layout.mine_item or by binding an existing view; both paths go
 * through ViewDataBinding with the default component. The getters only read back the protected
 * fields that the subclass setters fill.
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

public abstract class MineItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected Integer mImgRs;

  /**
   * Both bindable fields stay null until a setter runs, so views must handle the empty state.
   */
  @Bindable
  protected String mTitle;

  public MineItemBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public static MineItemBinding bind(@NonNull View view) {
    // Delegates to the two-argument overload, which casts the result of bind for
    // R.layout.mine_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and never attached, which suits adapters that attach item views
    // later.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mine_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineItemBinding>inflateInternal(inflater, R.layout.mine_item, root, attachToRoot, component);
  }

  @Deprecated
  public static MineItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineItemBinding) bind(component, view, R.layout.mine_item);
  }

  @Nullable
  public Integer getImgRs() {
    return mImgRs;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Abstract; the concrete subclass decides whether setting a value refreshes the views.
   */
  public abstract void setImgRs(@Nullable Integer imgRs);

  public abstract void setTitle(@Nullable String title);
}
