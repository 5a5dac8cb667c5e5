/*
 * Shows the personal information notice text with two tappable agreement titles at its end and
 * agree/disagree buttons. In onCreate the fixed content string is wrapped in a
 * SpannableStringBuilder, each title gets a ClickableSpan that opens OtherH5Activity with a
 * different "type" extra, and the text view is made link-aware. Outside taps and back cannot close
 * the dialog; each button reports to the optional OnOkClickLisenter and then dismisses.
 */
package com.lanrovio.chsfrontclient.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.lanrovio.chsfrontclient.R;
import com.lanrovio.chsfrontclient.ui.h5.OtherH5Activity;

/**
 * 类描述：申请个人信息功能告知书dialog
 */
public class ApplyConcealDialog extends Dialog {

    private TextView tv_title;
    private TextView tv_msg;
    private TextView tv_agree;
    private TextView tv_unagree;
    String title;
    private Context context;

    public void setOnOkClickLisenter(OnOkClickLisenter lisenter) {
        this.mOnOkClickLisenter = lisenter;
    }

    private OnOkClickLisenter mOnOkClickLisenter;

    public ApplyConcealDialog(Context context) {
        super(context, R.style.sign_dialog);
        this.context = context;
    }

    /**
     * The span offsets in onCreate count from the end of this string, so its last line must stay
     * exactly "《…服务协议》和《…隐私保护协议》" with the same lengths, or the links will cover the wrong
     * characters.
     */
    String content = "亲，感谢您使用菜划算平台服务！\n" +
            "\n" +
            "我们依据相关法律法规的要求，更新了《菜划算平台服务协议》和《菜划算隐私保护协议》，特向您说明如下：\n" +
            "\n" +
            "1、为向您提供交易相关基本功能，我们会收集使用必要的信息；\n" +
            "2、为保障您的账号于使用安全，您需要授权我们读取本机识别码，您有权拒绝或取消授权，取消后不会影响您使用我们提供的其他服务；\n" +
            "3、为在菜划算首页向您展示所在位置附近仓的商品内容，您需要授权我们获取您的位置权限，您有权拒绝或取消授权，取消后不会影响您使用我们提供的其他服务；\n" +
            "4、我们会采取业界先进的安全措施保护您的信息安全；\n" +
            "5、未经您同意，我们不会从第三方处获取、共享或向其提供您的信息；\n" +
            "6、您可以查询、更正、删除您的个人信息，我们也提供账户注销的渠道。\n" +
            "\n" +
            "为了便于您阅读，请您点击下列协议链接，完整阅读全文：\n" +
            "《菜划算平台服务协议》和《菜划算隐私保护协议》";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_apply_conceal);
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        tv_msg = (TextView) findViewById(R.id.tv_msg);
        // This scrolling method is replaced before the text is set; LinkMovementMethod extends
        // ScrollingMovementMethod, so the long text stays scrollable and taps also reach the
        // spans.
        tv_msg.setMovementMethod(ScrollingMovementMethod.getInstance());

        // Offsets worked out: each title is 11 characters and "和" is 1, so the tail is 23 long;
        // the first span runs from length-23 up to length-12 (the first title) and the second from
        // length-11 to length (the second title).
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(content);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ((TextView) widget).setHighlightColor(context.getResources().getColor(android.R.color.transparent));
                // The first title opens the page with type 1; the second span below uses type 3.
                Intent intent = new Intent(context, OtherH5Activity.class);
                intent.putExtra("type", 1);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Both spans use the same blue with no underline so the titles look alike.
                ds.setColor(Color.parseColor("#FF3781CA"));
                ds.setUnderlineText(false);     //去下划线
            }
        };

        // 末尾第一个协议名（11个字符）
        spannableBuilder.setSpan(clickableSpan, content.length() - 23, content.length() - 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpanTwo = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ((TextView) widget).setHighlightColor(context.getResources().getColor(android.R.color.transparent));
                Intent intent = new Intent(context, OtherH5Activity.class);
                intent.putExtra("type", 3);
                context.startActivity(intent);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#FF3781CA"));
                ds.setUnderlineText(false);     //去下划线
            }
        };

        // 末尾第二个协议名（11个字符）
        spannableBuilder.setSpan(clickableSpanTwo, content.length() - 11, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //使之可点击，组件必须调:
        tv_msg.setMovementMethod(LinkMovementMethod.getInstance());
        // The builder is set after the movement method so the spans are clickable from the first
        // display.
        tv_msg.setText(spannableBuilder);

        tv_agree = (TextView) findViewById(R.id.tv_agree);
        tv_unagree = (TextView) findViewById(R.id.tv_unagree);

        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnOkClickLisenter != null) {
                    mOnOkClickLisenter.OnOK();
                }
                // Dismissal happens even with no listener set, so the dialog never stays open
                // after a button tap.
                dismiss();
            }
        });
        tv_unagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnOkClickLisenter != null) {
                    mOnOkClickLisenter.Cancel();
                }
                dismiss();
            }
        });
    }

    public interface OnOkClickLisenter {
        void OnOK();

        void Cancel();
    }
}
