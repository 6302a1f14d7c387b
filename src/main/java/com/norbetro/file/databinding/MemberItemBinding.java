/*
 * Binds the member_item layout to three nullable values: content text, title text and an Integer
 * image value. The static bind and inflate overloads route through ViewDataBinding with the
 * default binding component. A concrete subclass supplies the abstract setters, and the getters
 * return whatever those setters left in the protected fields.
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

public abstract class MemberItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected String mContent;

  /**
   * Boxed Integer, so getImgRs returns null rather than zero while no value has been set.
   */
  @Bindable
  protected Integer mImgRs;

  @Bindable
  protected String mTitle;

  public MemberItemBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public static MemberItemBinding bind(@NonNull View view) {
    // Passes the default component to the deprecated overload, which casts the binding found for
    // R.layout.member_item on this view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.member_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberItemBinding>inflateInternal(inflater, R.layout.member_item, root, attachToRoot, component);
  }

  @Deprecated
  public static MemberItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MemberItemBinding) bind(component, view, R.layout.member_item);
  }

  @Nullable
  public String getContent() {
    return mContent;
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
   * The three setters are abstract, so how a new value reaches the views is decided by the
   * implementing subclass.
   */
  public abstract void setContent(@Nullable String content);

  public abstract void setImgRs(@Nullable Integer imgRs);

  public abstract void setTitle(@Nullable String title);
}
