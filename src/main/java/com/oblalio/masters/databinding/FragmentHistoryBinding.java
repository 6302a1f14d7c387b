/*
 * Abstract binding for the fragment_history layout that holds a TabLayout and a ViewPager and
 * carries two bindable variables, the fragment as page and its view model. Callers set the
 * variables through the abstract setters, which the concrete binding implements by storing the
 * value and scheduling a rebind; the getters return whatever was last stored. Static factories
 * inflate the layout or bind an existing view through the library.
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
 * Binding for fragment_history: the export history: tabs and pages.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * The hosting fragment; null until setPage is called.
   */
  @Bindable
  protected com.oblalio.masters.module.history.HistoryFragment mPage;

  /**
   * The history view model; null until setViewModel is called.
   */
  @Bindable
  protected com.oblalio.masters.module.history.HistoryViewModel mViewModel;

  /**
   * Takes the views found by the concrete binding in the order tabLayout, then viewPager.
   */
  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The concrete binding stores the value, marks its dirty flag and requests a rebind.
   */
  public abstract void setPage(com.oblalio.masters.module.history.HistoryFragment page);

  @Nullable
  public com.oblalio.masters.module.history.HistoryFragment getPage() {
    return mPage;
  }

  /**
   * As with setPage, the concrete binding stores the value, marks its own flag and requests a
   * rebind.
   */
  public abstract void setViewModel(com.oblalio.masters.module.history.HistoryViewModel viewModel);

  @Nullable
  public com.oblalio.masters.module.history.HistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library builds the concrete binding for R.layout.fragment_history and returns it as this
    // type.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHistoryBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated fragment_history layout.
    return (FragmentHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_history);
  }
}
