/*
 * Lets layouts bind an ImageView's "image" attribute to a drawable resource id, which ImageLoader
 * then loads.
 */
package app.award.update;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

public class CustomBindingAdapter {

    @BindingAdapter({"image"})
    public static void loadImage(ImageView imageView, int resId) {
        ImageLoader.load(resId, imageView);
    }
}
