// Stand-in for hellocharts (lecho.lib.hellocharts): a line chart view. The app binds it from its
// layout but gives it no data, so the stand-in is a plain, empty view.
package lecho.lib.hellocharts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LineChartView extends View {

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
