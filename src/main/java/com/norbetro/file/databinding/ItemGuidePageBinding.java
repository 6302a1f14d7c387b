/*
 * Abstract binding for item_guide_page that exposes a single ImageView, ivImgGuide, and declares
 * no variables. Its static inflate and bind factories all resolve to R.layout.item_guide_page. The
 * overloads without a component argument fetch DataBindingUtil's default component and pass it on.
 */
package com.norbetro.file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norbetro.file.R;

public abstract class ItemGuidePageBinding extends ViewDataBinding {

  /**
   * Final and assigned once in the constructor from the view the subclass maps for it.
   */
  @NonNull
  public final ImageView ivImgGuide;

  public ItemGuidePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImgGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImgGuide = ivImgGuide;
  }

  @NonNull
  public static ItemGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGuidePageBinding)ViewDataBinding.<ItemGuidePageBinding>inflateInternal(inflater, R.layout.item_guide_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is not attached anywhere until
    // the caller adds it.
    return (ItemGuidePageBinding)ViewDataBinding.<ItemGuidePageBinding>inflateInternal(inflater, R.layout.item_guide_page, null, false, component);
  }

  public static ItemGuidePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuidePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from item_guide_page rather than inflating a new one.
    return (ItemGuidePageBinding)bind(component, view, R.layout.item_guide_page);
  }
}
