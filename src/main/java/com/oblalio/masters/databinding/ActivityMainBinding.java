/*
 * Holds the recovery shell's single view reference, the tab host, and creates the binding from
 * activity_main. The three-argument inflate forwards to the deprecated four-argument one with the
 * default component. The one-argument form inflates without a parent and does not attach. bind
 * wraps a view already inflated from that layout.
 */
package com.oblalio.masters.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.oblalio.masters.R;
/**
 * Binding for activity_main: the recovery module shell: the tab host.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Filled by the subclass constructor from the view found for R.id.tabhost.
   */
  @NonNull
  public final com.welsalia.base.widget.tab.StableFragmentTabHost tabhost;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.welsalia.base.widget.tab.StableFragmentTabHost tabhost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabhost = tabhost;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // root is null and attachToRoot is false, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return (ActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
