/*
 * Abstract binding for the dialog_alert layout. It holds typed references to the layout's seven
 * views and a bindable page of type AlertDialog, and its static inflate and bind methods create or
 * attach a binding for that layout. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which call ViewDataBinding's internal routines with
 * the layout id fixed. Setting the page is left to the abstract setPage, while getPage returns the
 * stored value.
 */
package com.oblalio.masters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalio.masters.R;
import com.oblalio.masters.module.dialog.AlertDialog;

public abstract class DialogAlertBinding extends ViewDataBinding {

    /**
     * Bindable so that changes can be announced to observers; written through setPage, which is
     * declared abstract here.
     */
    @Bindable
    protected AlertDialog mPage;

    @NonNull
    public final TextView btnL;
    @NonNull
    public final TextView btnR;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView ivTop;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvSub;
    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount sizes the base class's table of observed objects; the view arguments must
     * come in this order to land in the right fields.
     */
    public DialogAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnL, TextView btnR, ImageView image, TextView ivTop, TextView tvMsg,
        TextView tvSub, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnL = btnL;
        this.btnR = btnR;
        this.image = image;
        this.ivTop = ivTop;
        this.tvMsg = tvMsg;
        this.tvSub = tvSub;
        this.tvTitle = tvTitle;
    }

    public abstract void setPage(@Nullable AlertDialog Page);

    @Nullable
    public AlertDialog getPage() {
        return mPage;
    }

    /**
     * With attachToRoot false the inflated view is returned without being added to root.
     */
    @NonNull
    public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_alert, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_alert, null, false, component);
    }

    /**
     * For a view already inflated from dialog_alert, using the default component.
     */
    public static DialogAlertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAlertBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build for the view; the result is
        // cast to this type.
        return (DialogAlertBinding)bind(component, view, R.layout.dialog_alert);
    }
}
