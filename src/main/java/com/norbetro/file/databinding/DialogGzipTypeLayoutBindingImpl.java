/*
 * Looks up the dialog's views once, then on each rebind colors the five archive-type buttons from
 * the Integer view model. setViewModel and invalidateAll record what changed as bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those bits
 * and reapplies only the affected groups. Bit 0x1 means the view model changed and repaints button
 * colors. Bit 0x2 means everything is invalid and also reapplies corner radii and click scaling.
 * The constructor ends with invalidateAll, so the first pass does all of it.
 */
package com.norbetro.file.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import file.binding.FileBindingAdapters;
import app.binding2.BindingAdapters;

public class DialogGzipTypeLayoutBindingImpl extends DialogGzipTypeLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * mapBindings fills slots 0 to 10 from the tagged views; these ids fill slots 11 to 19 for the
     * rest, giving 20 slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296715, 11);
        sViewsWithIds.put(2131298588, 12);
        sViewsWithIds.put(2131298589, 13);
        sViewsWithIds.put(2131296846, 14);
        sViewsWithIds.put(2131297697, 15);
        sViewsWithIds.put(2131297729, 16);
        sViewsWithIds.put(2131297509, 17);
        sViewsWithIds.put(2131296713, 18);
        sViewsWithIds.put(2131296795, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * These views have no public field and are kept only so executeBindings can give them a
     * radius.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * The slot count 20 must exceed the highest index read below, which is 19.
     */
    public DialogGzipTypeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogGzipTypeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a slot from the bindings array by index, in the base constructor's
        // parameter order. For example, slot 10 becomes confirmPsd and slot 9 becomes setPsd.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tag on each tagged view once it has been found; views found only through
        // sViewsWithIds are left as they are.
        this.confirmPsd.setTag(null);
        this.gzip7z.setTag(null);
        this.gzipGzip.setTag(null);
        this.gzipJar.setTag(null);
        this.gzipRar.setTag(null);
        this.gzipZip.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.setPsd.setTag(null);
        // Root tagging and invalidateAll come last, after every field is assigned, because the
        // rebind they schedule reads those fields.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than ORing it in. That value passes both the 0x2 and 0x3
     * checks in executeBindings, so radii, click scaling and colors are all reapplied.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters use; any nonzero bit means a rebind is due.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 30 is accepted, and its value must be an Integer or the cast throws
     * ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setViewModel((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so the next rebind recolors the buttons but skips the radius and click
     * setup, which needs 0x2.
     */
    @Override
    public void setViewModel(@Nullable java.lang.Integer ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so outside changes never mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots the flags and clears them under the lock, so a setViewModel call during the run
     * sets a fresh bit and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every button is colored from the same value.
        java.lang.Integer viewModel = mViewModel;
        java.lang.String rarBgColor = null;
        java.lang.String rarTextColor = null;
        java.lang.String jarBgColor = null;
        java.lang.String jarTextColor = null;
        java.lang.String zipBgColor = null;
        java.lang.String zipTextColor = null;
        java.lang.String sevenZipBgColor = null;
        java.lang.String sevenZipTextColor = null;
        java.lang.String gzipTextColor = null;
        java.lang.String gzipBgColor = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel: the selected archive type
            int selectedType = ViewDataBinding.safeUnbox(viewModel);
            // safeUnbox turns null into 0, which matches none of 1 to 5, so a null model leaves
            // every button grey. For example, 2 highlights only the rar button and 5 only the gzip
            // button.
            boolean isRar = selectedType == 2;
            boolean isJar = selectedType == 4;
            boolean isZip = selectedType == 1;
            boolean is7z = selectedType == 3;
            boolean isGzip = selectedType == 5;
            if((dirtyFlags & 0x3L) != 0) {
                if(isRar) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isJar) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isZip) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(is7z) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isGzip) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
            }
            // the selected type is highlighted, the others stay grey
            rarBgColor = isRar ? "#FF4285F4" : "#EFEFEF";
            rarTextColor = isRar ? "#FFFFFFFF" : "#FF383838";
            jarBgColor = isJar ? "#FF4285F4" : "#EFEFEF";
            jarTextColor = isJar ? "#FFFFFFFF" : "#FF383838";
            zipBgColor = isZip ? "#FF4285F4" : "#EFEFEF";
            zipTextColor = isZip ? "#FFFFFFFF" : "#FF383838";
            sevenZipBgColor = is7z ? "#FF4285F4" : "#EFEFEF";
            sevenZipTextColor = is7z ? "#FFFFFFFF" : "#FF383838";
            gzipTextColor = isGzip ? "#FFFFFFFF" : "#FF383838";
            gzipBgColor = isGzip ? "#FF4285F4" : "#EFEFEF";
        }

        // Runs only on full invalidation, not on a view model change, because these calls do not
        // depend on the model.
        if ((dirtyFlags & 0x2L) != 0) {
            // The password fields get radius 10 and four type buttons get 6, while the gzip button
            // matches the root and the three plain text views at 16.
            BindingAdapters.setRadius(10.0F, confirmPsd);
            FileBindingAdapters.applyClickScale(this.gzip7z);
            BindingAdapters.setRadius(6.0F, gzip7z);
            FileBindingAdapters.applyClickScale(this.gzipGzip);
            BindingAdapters.setRadius(16.0F, gzipGzip);
            FileBindingAdapters.applyClickScale(this.gzipJar);
            BindingAdapters.setRadius(6.0F, gzipJar);
            FileBindingAdapters.applyClickScale(this.gzipRar);
            BindingAdapters.setRadius(6.0F, gzipRar);
            FileBindingAdapters.applyClickScale(this.gzipZip);
            BindingAdapters.setRadius(6.0F, gzipZip);
            BindingAdapters.setRadius(16.0F, mboundView0);
            BindingAdapters.setRadius(16.0F, mboundView6);
            BindingAdapters.setRadius(16.0F, mboundView7);
            BindingAdapters.setRadius(16.0F, mboundView8);
            BindingAdapters.setRadius(10.0F, setPsd);
        }
        // Applies the colors computed above; both 0x1 and 0x2 lead here, so a full invalidation
        // also repaints them.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setBgColor(this.gzip7z, sevenZipBgColor);
            BindingAdapters.bindTextColor(this.gzip7z, sevenZipTextColor);
            BindingAdapters.setBgColor(this.gzipGzip, gzipBgColor);
            BindingAdapters.bindTextColor(this.gzipGzip, gzipTextColor);
            BindingAdapters.setBgColor(this.gzipJar, jarBgColor);
            BindingAdapters.bindTextColor(this.gzipJar, jarTextColor);
            BindingAdapters.setBgColor(this.gzipRar, rarBgColor);
            BindingAdapters.bindTextColor(this.gzipRar, rarTextColor);
            BindingAdapters.setBgColor(this.gzipZip, zipBgColor);
            BindingAdapters.bindTextColor(this.gzipZip, zipTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
