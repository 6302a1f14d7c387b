/*
 * Defines the data binding type for the item_file_migrate row. It exposes three views, isExists,
 * isExplorer and ivMore, plus the same three bindable variables as the file list row: the
 * application object, a click listener and the FileBean. The static inflate and bind methods pass
 * this layout's id and the default component to the data binding library and cast the result. The
 * setters are abstract, so rebinding on a new value is left to the subclass; the getters only
 * return the last value stored.
 */
package com.norbetro.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.norbetro.file.MyApplication;
import com.norbetro.file.R;
import com.norbetro.file.data.bean.FileBean;

public abstract class ItemFileMigrateBinding extends ViewDataBinding {
  /**
   * Each of these views is set once in the constructor and stays the same for the binding's whole
   * life.
   */
  @NonNull
  public final QMUIRoundLinearLayout isExists;

  @NonNull
  public final QMUIRoundLinearLayout isExplorer;

  @NonNull
  public final ImageView ivMore;

  /**
   * These variables change only through the subclass setters; the getters return null until a
   * value has been set.
   */
  @Bindable
  protected MyApplication mApp;

  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  @Bindable
  protected FileBean mViewModel;

  public ItemFileMigrateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout isExists, QMUIRoundLinearLayout isExplorer, ImageView ivMore) {
    // _localFieldCount tells the base class how many observed fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.isExists = isExists;
    this.isExplorer = isExplorer;
    this.ivMore = ivMore;
  }

  public abstract void setApp(@Nullable MyApplication app);

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  public abstract void setViewModel(@Nullable FileBean viewModel);

  @Nullable
  public MyApplication getApp() {
    return mApp;
  }

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @Nullable
  public FileBean getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFileMigrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFileMigrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFileMigrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemFileMigrateBinding>inflateInternal(inflater, R.layout.item_file_migrate, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemFileMigrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the row is returned detached and takes no
    // layout params from a parent.
    return ViewDataBinding.<ItemFileMigrateBinding>inflateInternal(inflater, R.layout.item_file_migrate, null, false, component);
  }

  public static ItemFileMigrateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileMigrateBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this view and item_file_migrate, and the result is
    // cast to this type.
    return (ItemFileMigrateBinding)bind(component, view, R.layout.item_file_migrate);
  }
}
