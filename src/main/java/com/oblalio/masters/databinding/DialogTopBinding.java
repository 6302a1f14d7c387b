/*
 * Abstract binding for the dialog_top layout that holds a confirm TextView and a RecyclerView,
 * with static factories that inflate the layout or bind an existing view. Each factory hands
 * R.layout.dialog_top to the library, which returns the concrete subclass.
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
 * Binding for dialog_top: the filter popup: its list and confirm.
 */
public abstract class DialogTopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView confirm;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView dialogTopRv;

  /**
   * Views arrive in field order, confirm then the RecyclerView, and the concrete binding must pass
   * them in that order.
   */
  protected DialogTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView confirm,
      androidx.recyclerview.widget.RecyclerView dialogTopRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.dialogTopRv = dialogTopRv;
  }

  @NonNull
  public static DialogTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false still lets layout params come from that parent
    // without adding the view to it.
    return ViewDataBinding.<DialogTopBinding>inflateInternal(inflater, R.layout.dialog_top, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTopBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogTopBinding>inflateInternal(inflater, R.layout.dialog_top, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTopBinding bind(@NonNull View view) {
    // The view should be the root of an inflated dialog_top layout for the cast to succeed.
    return (DialogTopBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_top);
  }
}
