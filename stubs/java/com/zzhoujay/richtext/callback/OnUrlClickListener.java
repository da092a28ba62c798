// Stand-in for RichText (com.zzhoujay.richtext): asked first when a link in the rendered text is
// tapped; returning true means the app handled it, false lets the link open as usual.
package com.zzhoujay.richtext.callback;

public interface OnUrlClickListener {

    boolean urlClicked(String url);
}
