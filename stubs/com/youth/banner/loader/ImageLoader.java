// Stand-in for com.youth.banner.loader.ImageLoader (the Banner library, not served): the caller
// subclasses it and draws one image into the ImageView that Banner gives it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
