/*
 * Pushes a CheckableString's text and checked state into a TextView, its text color and an
 * ImageView's drawable. setViewModel and invalidateAll set bits in mDirtyFlags under the object
 * lock and request a rebind. executeBindings later copies and clears those bits, reads the model
 * once and writes all three outputs. The local field count is 0 and onFieldChange returns false,
 * so a change inside the same CheckableString only reaches the views after setViewModel or
 * invalidateAll runs again.
 */
package com.oblalio.masters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import app.model.CheckableString;

public class FragmentRecoverSortItemBindingImpl extends FragmentRecoverSortItemBinding {

  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view is looked up by id, so mapBindings fills the array only from the views
   * the layout tags for binding.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.ImageView mboundView2;

  // dirty flag
  private  long mDirtyFlags = -1L;
  /**
   * This constructor will initialize all of the variables and views contained in
   * the layout.
   */
  public FragmentRecoverSortItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // 3 is the size of the bindings array, and slots 0 to 2 must match the casts in the private
      // constructor.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentRecoverSortItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
      );
      this.mboundView0 = (android.widget.LinearLayout) bindings[0];
      // Each view's layout tag is cleared once the view is held in a field.
      this.mboundView0.setTag(null);
      this.mboundView1 = (android.widget.TextView) bindings[1];
      this.mboundView1.setTag(null);
      this.mboundView2 = (android.widget.ImageView) bindings[2];
      this.mboundView2.setTag(null);
      // Stores this binding on the root view, so a later lookup of the binding for that view finds
      // this object.
      setRootTag(root);
      // Replaces the initial -1 flags with 2, so the first pass fills every view even before any
      // view model is set.
      invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          // Any set bit means the views still lag behind the state.
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Assignment rather than OR drops a pending 0x1 bit, but 2 alone still passes the 0x3
          // test in executeBindings.
          mDirtyFlags = 2L;
      }
      requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // 30 is the id this binding maps to its view model. Any other id returns false to signal
      // that the variable does not belong here. The cast throws ClassCastException for an object
      // that is not a CheckableString.
      if (30 == variableId) {
          setViewModel((CheckableString) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CheckableString ViewModel) {
      this.mViewModel = ViewModel;
      synchronized(this) {
          // Bit 0x1 marks the model as replaced; OR keeps a pending 0x2 bit.
          mDirtyFlags |= 0x1L;
      }
      // Observers on this binding hear about property 30 before the rebind is requested.
      notifyPropertyChanged(30);
      super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // With no observed fields there is nothing to react to, so no rebind is ever requested from
      // here.
      return false;
  }

  @Override
  public void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          // Copying and clearing in one locked step means a setViewModel that arrives while views
          // are being written sets a fresh bit and causes another pass instead of being lost.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      CheckableString viewModel = mViewModel;
      java.lang.String viewModelText = null;
      int viewModelIsCheckedTextColor = 0;
      boolean viewModelIsChecked = false;
      android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableMboundView2ContextViewModelIsCheckedMboundView2ContextComOblalioMastersRDrawableItemSelectedComOblalioMastersRDrawableItemUnselected = null;

      // 0x3 covers bit 0x1 for a new model and bit 0x2 for invalidateAll. Either one refreshes all
      // three outputs, since they all come from the same model.
      if ((dirtyFlags & 0x3L) != 0) {



              // With a null model the text stays null and isChecked stays false, so the views get
              // cleared text, the unchecked color and item_unselected.
              if (viewModel != null) {
                  // read viewModel.text
                  viewModelText = viewModel.getText();
                  // read viewModel.isChecked
                  viewModelIsChecked = viewModel.isChecked();
              }
          if((dirtyFlags & 0x3L) != 0) {
              if(viewModelIsChecked) {
                      dirtyFlags |= 0x8L;
                      dirtyFlags |= 0x20L;
              }
              else {
                      dirtyFlags |= 0x4L;
                      dirtyFlags |= 0x10L;
              }
          }
          // checked items are shown in blue, unchecked ones in grey
          viewModelIsCheckedTextColor = viewModelIsChecked ? -13067265 : -6710887;
          // Loads item_selected when checked and item_unselected otherwise, using the ImageView's
          // context.
          androidxAppCompatResourcesGetDrawableMboundView2ContextViewModelIsCheckedMboundView2ContextComOblalioMastersRDrawableItemSelectedComOblalioMastersRDrawableItemUnselected = AppCompatResources.getDrawable(mboundView2.getContext(), viewModelIsChecked ? com.oblalio.masters.R.drawable.item_selected : com.oblalio.masters.R.drawable.item_unselected);
      }
      if ((dirtyFlags & 0x3L) != 0) {
          // The text, color and drawable are written together on every pass where either bit is
          // set.
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelText);
          this.mboundView1.setTextColor(viewModelIsCheckedTextColor);
          androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, androidxAppCompatResourcesGetDrawableMboundView2ContextViewModelIsCheckedMboundView2ContextComOblalioMastersRDrawableItemSelectedComOblalioMastersRDrawableItemUnselected);
      }
  }
}
