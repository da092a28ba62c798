// Stand-in for RichText (com.zzhoujay.richtext): renders an HTML string into a TextView through
// Html.fromHtml, with tappable links that go to the url click listener first. Images in the HTML
// are not fetched; fromHtml shows its placeholder for them.
package com.zzhoujay.richtext;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.zzhoujay.richtext.callback.OnUrlClickListener;

import java.io.File;

public class RichText {

    private final String mSource;
    private OnUrlClickListener mUrlClickListener;

    private RichText(String source) {
        mSource = source;
    }

    /** Creates the folder the library keeps its cache in. */
    public static void initCacheDir(Context context) {
        new File(context.getCacheDir(), "richText").mkdirs();
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    public RichText urlClick(OnUrlClickListener listener) {
        mUrlClickListener = listener;
        return this;
    }

    public void into(TextView textView) {
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(mSource, Html.FROM_HTML_MODE_LEGACY));
        for (final URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            text.removeSpan(span);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (mUrlClickListener == null || !mUrlClickListener.urlClicked(span.getURL())) {
                        span.onClick(widget);
                    }
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
