/*
 * Loads a File into an ImageView with Glide, requesting a Drawable and applying image options that
 * carry the icon_file drawable resource.
 */
package com.norbetro.file.diy;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.norbetro.file.R;

import java.io.File;

import fileloader.FileLoader;
import imageoptions.ImageOptions;

public final class GlideFileLoader extends FileLoader {
    @Override
    public final void loadFile(ImageView imageView, File file) {
        Context context = imageView.getContext();
        // Glide.with(context) ties the request to that context's lifecycle, so it stops when the
        // owner is destroyed.
        RequestManager requestManager = Glide.with(context);
        requestManager.as(Drawable.class).load(file).apply(new ImageOptions().drawableRes(R.drawable.icon_file).finish()).into(imageView);
    }
}
