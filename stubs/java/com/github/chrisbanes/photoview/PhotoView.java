// Stand-in for PhotoView (com.github.chrisbanes.photoview): the image view that shows a photo.
// The app only sets its drawable and visibility, so a plain ImageView does the work.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
