/*
 * Holds the views and variables of the fragment_photo layout: its root plus one RecyclerView,
 * rvType. Callers get an instance through inflate or bind, which build the concrete binding for
 * the layout; that binding fills rvType through the constructor and implements the abstract
 * setters. The two variables, mIsAuditing and mPage, are stored here and read back by the getters.
 * Setting either goes through its abstract setter so the binding can mark itself dirty and
 * schedule a rebind.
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
 * Binding for fragment_photo: the recovery home: the list of recovery types.
 */
public abstract class FragmentPhotoBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the layout maps to slot 1, and final after
   * that.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvType;

  @Bindable
  protected java.lang.Boolean mIsAuditing;

  @Bindable
  protected com.oblalio.masters.module.home.PhotoFragment mPage;

  protected FragmentPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvType = rvType;
  }

  /**
   * The implementation stores the value, sets its dirty bit and requests a rebind. Null is
   * accepted.
   */
  public abstract void setIsAuditing(java.lang.Boolean isAuditing);

  @Nullable
  public java.lang.Boolean getIsAuditing() {
    return mIsAuditing;
  }

  public abstract void setPage(com.oblalio.masters.module.home.PhotoFragment page);

  @Nullable
  public com.oblalio.masters.module.home.PhotoFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotoBinding>inflateInternal(inflater, R.layout.fragment_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and its XML layout params are not resolved against
    // any container.
    return ViewDataBinding.<FragmentPhotoBinding>inflateInternal(inflater, R.layout.fragment_photo, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPhotoBinding bind(@NonNull View view) {
    // Creates the binding for a view already inflated from fragment_photo. The cast assumes that
    // layout.
    return (FragmentPhotoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_photo);
  }
}
