/*
 * Abstract binding for the fragment_mine_item layout with four bindable variables (a hide-line
 * flag, a hint string, an icon Drawable and a title string) and no exposed child views. The
 * concrete binding writes these into its own private views; this class holds the values, declares
 * the setters and offers the inflate and bind factories.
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
 * Binding for fragment_mine_item: one row of the mine page: icon, title, hint and a divider.
 */
public abstract class FragmentMineItemBinding extends ViewDataBinding {
  /**
   * Boxed, so it can be null; the concrete binding treats null the same as false.
   */
  @Bindable
  protected java.lang.Boolean mHideLine;

  @Bindable
  protected java.lang.String mHint;

  /**
   * The icon shown at the start of the row; null until set.
   */
  @Bindable
  protected android.graphics.drawable.Drawable mIcon;

  @Bindable
  protected java.lang.String mTitle;

  protected FragmentMineItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each of the four setters is implemented in the concrete binding by storing the value, setting
   * its own dirty bit and requesting a rebind.
   */
  public abstract void setHideLine(java.lang.Boolean hideLine);

  @Nullable
  public java.lang.Boolean getHideLine() {
    return mHideLine;
  }

  public abstract void setHint(java.lang.String hint);

  @Nullable
  public java.lang.String getHint() {
    return mHint;
  }

  public abstract void setIcon(android.graphics.drawable.Drawable icon);

  @Nullable
  public android.graphics.drawable.Drawable getIcon() {
    return mIcon;
  }

  public abstract void setTitle(java.lang.String title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentMineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library builds the concrete binding for R.layout.fragment_mine_item and returns it as
    // this type.
    return ViewDataBinding.<FragmentMineItemBinding>inflateInternal(inflater, R.layout.fragment_mine_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentMineItemBinding>inflateInternal(inflater, R.layout.fragment_mine_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineItemBinding bind(@NonNull View view) {
    // The view should be the root of an inflated fragment_mine_item layout.
    return (FragmentMineItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine_item);
  }
}
