/*
 * Locates the dialog layout's views and binds no data, so executeBindings only clears the dirty
 * flag. The DatePicker and TextView are found through the ids registered in sViewsWithIds, while
 * the root LinearLayout takes slot 0 of the bindings array.
 */
package com.oblalio.masters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRecoverTimeDialogBindingImpl extends FragmentRecoverTimeDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
      // Each id maps to a slot in the bindings array. picker goes to slot 1 and tvToday to slot 2,
      // matching the casts in the private constructor.
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(com.oblalio.masters.R.id.picker, 1);
      sViewsWithIds.put(com.oblalio.masters.R.id.tvToday, 2);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1L;
  /**
   * This constructor will initialize all of the variables and views contained in
   * the layout.
   */
  public FragmentRecoverTimeDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Three slots: the root plus the two views found by id.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentRecoverTimeDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (android.widget.DatePicker) bindings[1]
          , (android.widget.TextView) bindings[2]
          );
      this.mboundView0 = (android.widget.LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      // Marks the binding dirty so the first pass clears the initial -1 flags.
      invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // With no variables, a single bit is enough to mark the views as needing a pass.
          mDirtyFlags = 1L;
      }
      requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No fields are observed, so no rebind is ever requested from here.
      return false;
  }

  @Override
  public void executeBindings() {
      // Clearing the flag makes hasPendingBindings return false until invalidateAll runs again.
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
}
