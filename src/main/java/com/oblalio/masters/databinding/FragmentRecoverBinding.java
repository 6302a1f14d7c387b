/*
 * Holds the twelve id'd views of fragment_recover and four bindable variables: mIsVip, mPage (a
 * RecoverFragment), mIsAuditing and mViewModel (a RecoverViewModel). inflate and bind build the
 * concrete binding for the layout, which passes each view to the constructor and implements the
 * abstract setters. The getters only return the stored fields, so each value is whatever the last
 * setter stored, or null before the first call. Setting a variable goes through the abstract
 * setter so the binding is marked for a rebind.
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
 * Binding for fragment_recover: the scan results: filters, list, counters and the action bar.
 */
public abstract class FragmentRecoverBinding extends ViewDataBinding {
  /**
   * imgScan and the other view fields are final. Each is assigned once in the constructor, in
   * parameter order.
   */
  @NonNull
  public final android.widget.ImageView imgScan;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  /**
   * tabAll and tabSort are TextViews, while tabFrom, tabSize, tabTime and tabType are
   * LinearLayouts. Code that touches them must use the matching type.
   */
  @NonNull
  public final android.widget.TextView tabAll;

  @NonNull
  public final android.widget.LinearLayout tabFrom;

  @NonNull
  public final android.widget.LinearLayout tabSize;

  @NonNull
  public final android.widget.TextView tabSort;

  @NonNull
  public final android.widget.LinearLayout tabTime;

  @NonNull
  public final android.widget.LinearLayout tabType;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvScanning;

  @NonNull
  public final android.widget.TextView tvStop;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * A boxed Boolean, null before setIsVip is first called. A caller that unboxes it must allow for
   * that null.
   */
  @Bindable
  protected java.lang.Boolean mIsVip;

  @Bindable
  protected com.oblalio.masters.module.recover.RecoverFragment mPage;

  @Bindable
  protected java.lang.Boolean mIsAuditing;

  /**
   * Stored by setViewModel and null until that call.
   */
  @Bindable
  protected com.oblalio.masters.module.recover.RecoverViewModel mViewModel;

  protected FragmentRecoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgScan,
      androidx.recyclerview.widget.RecyclerView rvList,
      android.widget.TextView tabAll,
      android.widget.LinearLayout tabFrom,
      android.widget.LinearLayout tabSize,
      android.widget.TextView tabSort,
      android.widget.LinearLayout tabTime,
      android.widget.LinearLayout tabType,
      android.widget.TextView tvCount,
      android.widget.TextView tvScanning,
      android.widget.TextView tvStop,
      android.widget.TextView tvTitle) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgScan = imgScan;
    this.rvList = rvList;
    this.tabAll = tabAll;
    this.tabFrom = tabFrom;
    this.tabSize = tabSize;
    this.tabSort = tabSort;
    this.tabTime = tabTime;
    this.tabType = tabType;
    this.tvCount = tvCount;
    this.tvScanning = tvScanning;
    this.tvStop = tvStop;
    this.tvTitle = tvTitle;
  }

  public abstract void setIsVip(java.lang.Boolean isVip);

  @Nullable
  public java.lang.Boolean getIsVip() {
    return mIsVip;
  }

  public abstract void setPage(com.oblalio.masters.module.recover.RecoverFragment page);

  @Nullable
  public com.oblalio.masters.module.recover.RecoverFragment getPage() {
    return mPage;
  }

  public abstract void setIsAuditing(java.lang.Boolean isAuditing);

  @Nullable
  public java.lang.Boolean getIsAuditing() {
    return mIsAuditing;
  }

  public abstract void setViewModel(com.oblalio.masters.module.recover.RecoverViewModel viewModel);

  @Nullable
  public com.oblalio.masters.module.recover.RecoverViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass its own component. Every other overload passes the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentRecoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecoverBinding>inflateInternal(inflater, R.layout.fragment_recover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<FragmentRecoverBinding>inflateInternal(inflater, R.layout.fragment_recover, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRecoverBinding bind(@NonNull View view) {
    // Creates the binding for a view already inflated from fragment_recover. The cast assumes that
    // layout.
    return (FragmentRecoverBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_recover);
  }
}
