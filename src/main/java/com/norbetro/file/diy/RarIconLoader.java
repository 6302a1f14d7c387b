/*
 * Always sets the rar icon on the view and ignores the file URL. When the view is null it skips
 * the call.
 */
package com.norbetro.file.diy;

import android.widget.ImageView;

import com.norbetro.file.R;

import iconloader.IconLoader;

import org.jetbrains.annotations.Nullable;

public final class RarIconLoader extends IconLoader {
    @Override
    public final void loadIcon(@Nullable ImageView iconView, @Nullable String fileUrl) {
        if (iconView != null) {
            iconView.setImageResource(R.drawable.icon_rar);
        }
    }
}
