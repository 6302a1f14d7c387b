/*
 * drawableRes sets one drawable as both the placeholder and the error image; the reassignment
 * keeps what Glide returns, and finish hands over the options.
 */
package imageoptions;

import com.bumptech.glide.request.RequestOptions;

/**
 * Builds Glide request options: the drawable stands in while the image loads and when it can't.
 */
public final class ImageOptions {
    private RequestOptions options = new RequestOptions();

    public ImageOptions drawableRes(int resId) {
        options = options.placeholder(resId).error(resId);
        return this;
    }

    public RequestOptions finish() {
        return options;
    }
}
