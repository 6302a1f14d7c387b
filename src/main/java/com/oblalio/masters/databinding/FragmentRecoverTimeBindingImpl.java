/*
 * Colors five option TextViews according to the view model's timeRange string. executeBindings
 * compares timeRange with five fixed labels using equals, and a view gets the highlight color only
 * when its own label matches. Because the labels differ, at most one view is highlighted, and a
 * null or unknown range leaves all five unhighlighted. setViewModel and invalidateAll set dirty
 * bits that executeBindings copies and clears. timeRange is read as a plain field, so changing it
 * on the same model does not recolor the views until setViewModel or invalidateAll runs again.
 */
package com.oblalio.masters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblalio.masters.module.recover.RecoverViewModel;

public class FragmentRecoverTimeBindingImpl extends FragmentRecoverTimeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1L;
  /**
   * This constructor will initialize all of the variables and views contained in
   * the layout.
   */
  public FragmentRecoverTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // The six slots are the root and the five option views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentRecoverTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The slot indices do not follow the field names: 1 is tvAll, 2 is tvWeek, 3 is tvMonth, 4
      // is tvYear and 5 is tvPick. Swapping them would color the wrong option.
      super(bindingComponent, root, 0
          , (android.widget.TextView) bindings[1]
          , (android.widget.TextView) bindings[3]
          , (android.widget.TextView) bindings[5]
          , (android.widget.TextView) bindings[2]
          , (android.widget.TextView) bindings[4]
          );
      this.mboundView0 = (android.widget.FrameLayout) bindings[0];
      this.mboundView0.setTag(null);
      // The layout tags are cleared now that each view is held in a field.
      this.tvAll.setTag(null);
      this.tvMonth.setTag(null);
      this.tvPick.setTag(null);
      this.tvWeek.setTag(null);
      this.tvYear.setTag(null);
      // Stores this binding on the root view so that view can be mapped back to it.
      setRootTag(root);
      // Sets the flags to 2, so the first pass colors all five views even with no model.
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
          // 2 is the bit for a full refresh; it replaces rather than ORs the flags, and the 0x3
          // test still passes.
          mDirtyFlags = 2L;
      }
      requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      // 30 is the id this binding maps to its view model. Other ids return false, and a
      // non-RecoverViewModel object fails the cast.
      if (30 == variableId) {
          setViewModel((com.oblalio.masters.module.recover.RecoverViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RecoverViewModel ViewModel) {
      this.mViewModel = ViewModel;
      synchronized(this) {
          // Bit 0x1 marks a new model; OR keeps a pending full-refresh bit.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(30);
      super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No field of the model is observed, so this never asks for a rebind.
      return false;
  }

  @Override
  public void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          // Copying and clearing under the lock means a setViewModel that arrives during the pass
          // sets a new bit and triggers another pass.
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      com.oblalio.masters.module.recover.RecoverViewModel viewModel = mViewModel;
      int tvWeekTextColor = 0;
      int tvAllTextColor = 0;
      int tvPickTextColor = 0;
      int tvMonthTextColor = 0;
      int tvYearTextColor = 0;
      java.lang.String viewModelTimeRange = null;
      boolean viewModelTimeRangeWeek = false;
      boolean viewModelTimeRangeAll = false;
      boolean viewModelTimeRangeCustom = false;
      boolean viewModelTimeRangeMonth = false;
      boolean viewModelTimeRangeYear = false;

      // Either bit, 0x1 for a new model or 0x2 for invalidateAll, recomputes all five colors
      // together.
      if ((dirtyFlags & 0x3L) != 0) {



              // A null model leaves timeRange null, and equals with a null argument returns false,
              // so no option is highlighted.
              if (viewModel != null) {
                  // read viewModel.timeRange
                  viewModelTimeRange = viewModel.timeRange;
              }


              // read "7天内".equals(viewModel.timeRange)
              viewModelTimeRangeWeek = "7天内".equals(viewModelTimeRange);
              // read "全部".equals(viewModel.timeRange)
              viewModelTimeRangeAll = "全部".equals(viewModelTimeRange);
              // read "自定义".equals(viewModel.timeRange)
              viewModelTimeRangeCustom = "自定义".equals(viewModelTimeRange);
              // read "1个月内".equals(viewModel.timeRange)
              viewModelTimeRangeMonth = "1个月内".equals(viewModelTimeRange);
              // read "1年内".equals(viewModel.timeRange)
              viewModelTimeRangeYear = "1年内".equals(viewModelTimeRange);
          if((dirtyFlags & 0x3L) != 0) {
              if(viewModelTimeRangeWeek) {
                      dirtyFlags |= 0x8L;
              }
              else {
                      dirtyFlags |= 0x4L;
              }
          }
          if((dirtyFlags & 0x3L) != 0) {
              if(viewModelTimeRangeAll) {
                      dirtyFlags |= 0x800L;
              }
              else {
                      dirtyFlags |= 0x400L;
              }
          }
          if((dirtyFlags & 0x3L) != 0) {
              if(viewModelTimeRangeCustom) {
                      dirtyFlags |= 0x20L;
              }
              else {
                      dirtyFlags |= 0x10L;
              }
          }
          if((dirtyFlags & 0x3L) != 0) {
              if(viewModelTimeRangeMonth) {
                      dirtyFlags |= 0x200L;
              }
              else {
                      dirtyFlags |= 0x100L;
              }
          }
          if((dirtyFlags & 0x3L) != 0) {
              if(viewModelTimeRangeYear) {
                      dirtyFlags |= 0x80L;
              }
              else {
                      dirtyFlags |= 0x40L;
              }
          }

          // the selected range is highlighted in blue, the others stay dark grey
          tvWeekTextColor = viewModelTimeRangeWeek ? -13394689 : -13421773;
          // Example: when timeRange equals the year label, only the year check is true, so tvYear
          // alone takes the first value and the other four take the second.
          tvAllTextColor = viewModelTimeRangeAll ? -13394689 : -13421773;
          tvPickTextColor = viewModelTimeRangeCustom ? -13394689 : -13421773;
          tvMonthTextColor = viewModelTimeRangeMonth ? -13394689 : -13421773;
          tvYearTextColor = viewModelTimeRangeYear ? -13394689 : -13421773;
      }
      if ((dirtyFlags & 0x3L) != 0) {
          // All five colors are written on any pass where either bit is set, which clears the
          // highlight from the option that was previously selected.
          this.tvAll.setTextColor(tvAllTextColor);
          this.tvMonth.setTextColor(tvMonthTextColor);
          this.tvPick.setTextColor(tvPickTextColor);
          this.tvWeek.setTextColor(tvWeekTextColor);
          this.tvYear.setTextColor(tvYearTextColor);
      }
  }
}
