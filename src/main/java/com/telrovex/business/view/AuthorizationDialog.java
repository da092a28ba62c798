/*
 * Shows a consent dialog with the user agreement and privacy policy text, in which the two
 * bracketed titles are red and can be tapped to open each page in WebAllActivity. onCreateView
 * builds the layout, forwards taps on the left and right buttons to a listener of type
 * DownLoadDialog.OnLeftOrRightClickListener, and attaches the spans. That listener must be set
 * through setOnLeftOrRightClickListener before either button is tapped. The first constructor
 * argument backs the dialog itself, while the second is the context used to start the web pages.
 */
package com.telrovex.business.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.flyco.dialog.widget.NormalDialog;
import com.telrovex.business.R;
import com.telrovex.business.ui.activity.WebAllActivity;
import com.telrovex.business.util.UrlUtil;

/**
 * 授权弹窗
 */
public class AuthorizationDialog extends NormalDialog {
    /**
     * Context used only by the two spans to start WebAllActivity; it is separate from the dialog's
     * own mContext.
     */
    private Context context;
    DownLoadDialog.OnLeftOrRightClickListener onLeftOrRightClickListener;

    public AuthorizationDialog(Context context, Context context2) {
        super(context);
        this.context=context2;
    }

    public View onCreateView() {
        // Sets the dialog width to 0.85 of the screen width.
        widthScale(0.85f);
        View inflate = View.inflate(mContext, R.layout.layout_authorizationdialog, null);
        TextView authorizationText=(TextView)inflate.findViewById(R.id.authorizationText);
        TextView leftTv=(TextView) inflate.findViewById(R.id.leftTv);
        TextView rightTv=(TextView)inflate.findViewById(R.id.rightTv);

        leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLeftOrRightClickListener.onLeftClick();
            }
        });
        rightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLeftOrRightClickListener.onRightClick();
            }
        });
        String str="尊敬的乐购用户，感谢您使用乐购商家端！"
                +"\n\t\t我们依据最新的监管要求更新了《用户协议》和《隐私政策》，请您务必阅读同意协议全部条款后再去使用我们的产品和服务。协议涉及部分如下："
                +"\n\t\t1:为向您提供交易相关的基本功能，我们会收集，使用必要的信息；"
                +"\n\t\t2:基于您的明示授权我们可能会获取您的位置和设备等信息（以便我们为您提供附近的商户信息），您有权拒绝或取消授权；"
                +"\n\t\t3:我们会严格按照协议内容使用和保护您的个人信息安全；"
                +"\n\t\t4:未经您的授权同意我们不会将您的信息共享给第三方使用；"
                +"\n\t\t5:您可以查询、更正、删除您的个人信息，我们也提供了账户注销的渠道；"
                +"\n再次感谢您的使用!";

        // Spans index into str with indexOf, so they depend on the exact wording of the text
        // above.
        SpannableString strSpan = new SpannableString(str);

        // 第一个书名号是《用户协议》，往后偏移7个字符是《隐私政策》
        strSpan.setSpan(new ForegroundColorSpan(Color.RED), str.indexOf("《"), str.indexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Both titles are six characters long and are separated by one character, so shifting both
        // ends by 7 lands exactly on 《隐私政策》. For example, if 《 sits at index n, the first span
        // covers n to n+6 and the second covers n+7 to n+13. Rewording either title or the joining
        // character breaks these offsets.
        strSpan.setSpan(new ForegroundColorSpan(Color.RED), str.indexOf("《") + 7, str.indexOf("》") + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        strSpan.setSpan(new MyClickableSpan2(str), str.indexOf("《"), str.indexOf("》") + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        strSpan.setSpan(new MyClickableSpan(str), str.indexOf("《") + 7, str.indexOf("》") + 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        authorizationText.setText(strSpan);
        // LinkMovementMethod is what routes touches on the text to the ClickableSpans; without it
        // their onClick never runs.
        authorizationText.setMovementMethod(LinkMovementMethod.getInstance());
        return inflate;
    }

    /**
     * Span over the first title. A click starts WebAllActivity with "title" and "url" extras,
     * using the context from the second constructor argument.
     */
    class MyClickableSpan2 extends ClickableSpan {
        private String content;

        public MyClickableSpan2(String content) {
            this.content = content;
        }

        /**
         * Removing the underline leaves the red ForegroundColorSpan as the only sign that the text
         * is a link.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(@NonNull View widget) {
            // This page's URL is built from UrlUtil.getHtmlBasicUrl() plus "store_agreement.html".
            context.startActivity(new Intent(context, WebAllActivity.class).putExtra("title", "用户协议").putExtra("url", UrlUtil.getHtmlBasicUrl()+"store_agreement.html"));
        }
    }

    /**
     * Span over the second title. It launches the same activity as MyClickableSpan2, but with a
     * fixed absolute URL instead of one built from UrlUtil.
     */
    class MyClickableSpan extends ClickableSpan {
        private String content;

        public MyClickableSpan(String content) {
            this.content = content;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(@NonNull View widget) {
            context.startActivity(new Intent(context, WebAllActivity.class).putExtra("title", "隐私政策").putExtra("url", "https://api.shop.example/html/privacy_policy_store.html"));
        }
    }


    /**
     * Nothing to prepare before showing, since onCreateView builds all the content.
     */
    public void setUiBeforShow() {

    }


    public void setOnLeftOrRightClickListener(DownLoadDialog.OnLeftOrRightClickListener onLeftOrRightClickListener){
        this.onLeftOrRightClickListener = onLeftOrRightClickListener;
    }


    public  interface OnLeftOrRightClickListener {

        void onLeftClick();

        void onRightClick();

    }

}
