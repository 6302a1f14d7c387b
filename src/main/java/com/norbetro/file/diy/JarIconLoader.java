/*
 * Shows the fixed jar icon whatever file is passed. The URL is ignored, and a null view does
 * nothing.
 */
package com.norbetro.file.diy;

import android.widget.ImageView;

import com.norbetro.file.R;

import iconloader.IconLoader;

import org.jetbrains.annotations.Nullable;

public final class JarIconLoader extends IconLoader {
    @Override
    public final void loadIcon(@Nullable ImageView iconView, @Nullable String fileUrl) {
        if (iconView != null) {
            iconView.setImageResource(R.drawable.icon_jar);
        }
    }
}
