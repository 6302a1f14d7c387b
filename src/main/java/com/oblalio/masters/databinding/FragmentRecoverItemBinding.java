/*
 * Holds the three id'd views of fragment_recover_item, an ImageView named rvList and the TextViews
 * tvSize and tvTitle, plus one bindable variable, mViewModel, a MediaWrap. inflate and bind build
 * the concrete binding for the layout, which implements setViewModel. getViewModel returns what
 * the last setViewModel stored, or null before the first call.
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
 * Binding for fragment_recover_item: one scanned photo or video with its tick.
 */
public abstract class FragmentRecoverItemBinding extends ViewDataBinding {
  /**
   * An ImageView here. FragmentRecoverBinding has a RecyclerView field of the same name, and the
   * two are separate fields of separate bindings.
   */
  @NonNull
  public final android.widget.ImageView rvList;

  @NonNull
  public final android.widget.TextView tvSize;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  protected app.model.MediaWrap mViewModel;

  protected FragmentRecoverItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView rvList,
      android.widget.TextView tvSize,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(app.model.MediaWrap viewModel);

  @Nullable
  public app.model.MediaWrap getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecoverItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecoverItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecoverItemBinding>inflateInternal(inflater, R.layout.fragment_recover_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() in a
    // container itself.
    return ViewDataBinding.<FragmentRecoverItemBinding>inflateInternal(inflater, R.layout.fragment_recover_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRecoverItemBinding bind(@NonNull View view) {
    return (FragmentRecoverItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_recover_item);
  }
}
