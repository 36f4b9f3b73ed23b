/*
 * Loads a drawable resource into an ImageView with Glide, using the view's context, skipping
 * transformations and caching both source and decoded images on disk.
 */
package app.award.update;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImageLoader {
    public static void load(int imageId, ImageView view) {
        Glide.with(view.getContext())
                .load(imageId)
                .dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }

}
