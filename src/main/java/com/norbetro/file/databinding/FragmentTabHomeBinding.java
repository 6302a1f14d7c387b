/*
 * Holds typed references to the home shell's four views and creates them from fragment_tab_home.
 * Every inflate variant ends in ViewDataBinding.inflateInternal with that layout id; they differ
 * only in parent, attach flag and binding component. bind wraps a view that is already inflated.
 * The concrete subclass fills the view fields through the protected constructor.
 */
package com.norbetro.file.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norbetro.file.R;
/**
 * Binding for fragment_tab_home: the home shell: the tab host and the add button.
 */
public abstract class FragmentTabHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnAdd;

  @NonNull
  public final android.widget.FrameLayout tabActual;

  @NonNull
  public final android.widget.FrameLayout tabcontent;

  /**
   * HomeTabActivity passes this host to HomeTabAdapter, then walks its tab widget to attach a
   * click listener to each tab view.
   */
  @NonNull
  public final com.welsalia.base.widget.tab.StableFragmentTabHost tabhost;

  protected FragmentTabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnAdd,
      android.widget.FrameLayout tabActual,
      android.widget.FrameLayout tabcontent,
      com.welsalia.base.widget.tab.StableFragmentTabHost tabhost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.tabActual = tabActual;
    this.tabcontent = tabcontent;
    this.tabhost = tabhost;
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabHomeBinding>inflateInternal(inflater, R.layout.fragment_tab_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unparented binding: root is null and attachToRoot is false, so the caller must
    // add getRoot() to a parent, as setContentView does.
    return ViewDataBinding.<FragmentTabHomeBinding>inflateInternal(inflater, R.layout.fragment_tab_home, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTabHomeBinding bind(@NonNull View view) {
    return (FragmentTabHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tab_home);
  }
}
