/*
 * Sets the 7z icon for any path, without reading fileUrl. A null ImageView is skipped rather than
 * dereferenced.
 */
package com.norbetro.file.diy;

import android.widget.ImageView;

import com.norbetro.file.R;

import iconloader.IconLoader;

import org.jetbrains.annotations.Nullable;

public final class SevenZipIconLoader extends IconLoader {
    @Override
    public final void loadIcon(@Nullable ImageView iconView, @Nullable String fileUrl) {
        if (iconView != null) {
            iconView.setImageResource(R.drawable.icon_7z);
        }
    }
}
