/*
 * Abstract binding for the dialog_bottom layout, with fields for its cancel and confirm text views
 * and its RecyclerView; it declares no bindable variables. The static inflate overloads build the
 * view tree from that layout, either into a given parent or detached. The bind overloads attach a
 * binding to an existing view of that layout. The short overloads pass DataBindingUtil's default
 * component to the deprecated ones, which take an explicit component.
 */
package com.oblalio.masters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.masters.R;

public abstract class DialogBottomBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final RecyclerView dialogBottomRv;

    /**
     * Only stores the view references passed in; _localFieldCount goes to the base class.
     */
    public DialogBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancel, TextView confirm, RecyclerView dialogBottomRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
        this.dialogBottomRv = dialogBottomRv;
    }

    @NonNull
    public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root or only takes its layout
        // params from it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom, null, false, component);
    }

    public static DialogBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the base class builds; the result is cast to this
        // type.
        return (DialogBottomBinding)bind(component, view, R.layout.dialog_bottom);
    }
}
