/*
 * Abstract binding for the dialog_num_tip layout, with typed fields for a FrameLayout, a
 * QMUIRoundButton and a close ImageView, and no bindable variables. Its static inflate methods
 * build that layout, either into a given parent or detached, and its bind methods wrap a view
 * already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which call ViewDataBinding's internal routines with the
 * layout id fixed.
 */
package com.oblalio.masters.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblalio.masters.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class DialogNumTipBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout btnGotoVip;
    @NonNull
    public final QMUIRoundButton btnWatchAd;
    @NonNull
    public final ImageView ivClose;

    /**
     * Only stores the three view references in the order given; _localFieldCount goes to the base
     * class.
     */
    public DialogNumTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout btnGotoVip, QMUIRoundButton btnWatchAd, ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGotoVip = btnGotoVip;
        this.btnWatchAd = btnWatchAd;
        this.ivClose = ivClose;
    }

    @NonNull
    public static DialogNumTipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and passes attachToRoot through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogNumTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNumTipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new view is added to root or only takes its layout
        // params from it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_num_tip, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogNumTipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so no container layout params apply.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_num_tip, null, false, component);
    }

    public static DialogNumTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNumTipBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding to build for the view; the result is cast to this
        // type.
        return (DialogNumTipBinding)bind(component, view, R.layout.dialog_num_tip);
    }
}
