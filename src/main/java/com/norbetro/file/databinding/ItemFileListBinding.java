/*
 * Defines the data binding type for the item_file_list row. It holds four public views and three
 * bindable variables: the application object, one click listener and the FileBean shown. Callers
 * get an instance through the static inflate or bind methods, which pass the layout id and the
 * default component to the data binding library and cast the result. The setters are abstract, so
 * how a new value reaches the views is up to the concrete subclass; the getters only return the
 * stored field.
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

public abstract class ItemFileListBinding extends ViewDataBinding {
  /**
   * Each of these four views is assigned once in the constructor, so it stays the same for the
   * binding's whole life.
   */
  @NonNull
  public final QMUIRoundLinearLayout isExists;

  @NonNull
  public final QMUIRoundLinearLayout isExplorer;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSelected;

  /**
   * These variables are written only through the subclass setters; each getter returns the last
   * value set, or null before any set.
   */
  @Bindable
  protected MyApplication mApp;

  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  @Bindable
  protected FileBean mViewModel;

  public ItemFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout isExists, QMUIRoundLinearLayout isExplorer, ImageView ivMenu,
      ImageView ivSelected) {
    // _localFieldCount sizes the base class's table of observed fields; ItemFileListBindingImpl
    // passes 5, one per LiveData it registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.isExists = isExists;
    this.isExplorer = isExplorer;
    this.ivMenu = ivMenu;
    this.ivSelected = ivSelected;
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
  public static ItemFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemFileListBinding>inflateInternal(inflater, R.layout.item_file_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the row comes back detached and takes no layout
    // params from a parent.
    return ViewDataBinding.<ItemFileListBinding>inflateInternal(inflater, R.layout.item_file_list, null, false, component);
  }

  public static ItemFileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this view and this layout id, and the result is cast
    // to this type.
    return (ItemFileListBinding)bind(component, view, R.layout.item_file_list);
  }
}
