// Stand-in for SimpleRatingBar (com.willy.ratingbar): a star rating bar. The platform RatingBar
// draws the stars and keeps the rating.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class ScaleRatingBar extends RatingBar {

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
