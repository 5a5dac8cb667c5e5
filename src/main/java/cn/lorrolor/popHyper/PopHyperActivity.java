/*
 * Shows a web page in a bottom panel set to two thirds of the screen height, and closes on the
 * close icon, on the spacer area or on a touch outside the window. The intent extra "data" is
 * either an http or https URL, which is loaded at once, or a JSON string. For a JSON string, a
 * pool thread pulls out its requestUrl and posts it through mHandler, so that the load runs on the
 * main thread. When a page finishes loading, its non-empty title replaces the title text. finish
 * adds a slide-out animation.
 */
package cn.lorrolor.popHyper;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lorrolor.http.NtThreadPools;
import cn.lorrolor.hypermedia.configs.HyperJavascript;
import cn.lorrolor.hypermedia.configs.NHyperMsg;
import cn.lorrolor.security.api.webview.SafeWebView;

import com.lorrolor.xnchatui.R;

import org.json.JSONObject;

public class PopHyperActivity extends Activity implements View.OnClickListener {


  private SafeWebView wv_content;
  private TextView tv_wv_title;
  private String hyperurl;

  /**
   * Called when the activity is first created.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setFinishOnTouchOutside(true);
    setContentView(R.layout.xn_pop_hyper_layout);
    // The window fills the screen, and the panel takes only part of it; the remaining ll_space
    // area is clickable and closes the activity.
    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    initView();
    setData();


  }

  private void initView() {
    //初始化WebView
    wv_content = (SafeWebView) findViewById(R.id.wv_content);
    tv_wv_title = (TextView) findViewById(R.id.tv_wv_title);
    RelativeLayout rl_pop_hyper = (RelativeLayout) findViewById(R.id.rl_pop_hyper);
    ImageView iv_wv_close = (ImageView) findViewById(R.id.iv_wv_close);
    iv_wv_close.setOnClickListener(this);

    //设置高度
    DisplayMetrics dm = this.getResources().getDisplayMetrics();
    int heightPixels = dm.heightPixels;
    ViewGroup.LayoutParams layoutParams = rl_pop_hyper.getLayoutParams();
    if (layoutParams instanceof LinearLayout.LayoutParams) {
      // Height only changes when the panel sits in a LinearLayout; multiplying before dividing
      // keeps precision, e.g. 1920 px gives 1920*2/3 = 1280, whereas 2/3 alone would be 0.
      layoutParams.height = heightPixels * 2 / 3;
      rl_pop_hyper.setLayoutParams(layoutParams);
    }

    LinearLayout ll_space = (LinearLayout) findViewById(R.id.ll_space);
    ll_space.setOnClickListener(this);

  }


  private void setData() {

    hyperurl = getIntent().getStringExtra("data");
    // With no extra, the WebView is left unconfigured and blank.
    if (TextUtils.isEmpty(hyperurl)) {
      return;
    }

    NHyperMsg hyperMsg = new NHyperMsg();
    hyperMsg.setSafeWebView(wv_content);


    WebSettings settings = wv_content.getSettings();
    settings.setJavaScriptEnabled(true);//开启javascript功能
    settings.setSupportZoom(false); //取消缩放功能
    settings.setDefaultTextEncodingName("UTF-8");
    //5.0以上禁止混合模式加载
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // The mixed-content setting only exists from Lollipop onward.
      settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }
    //设置webview自适应手机屏幕
    settings.setRenderPriority(WebSettings.RenderPriority.HIGH);  //提高渲染的优先级
    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//设置布局的算法
    settings.setUseWideViewPort(true);//将图片调整到手机屏幕适合的大小
    settings.setLoadWithOverviewMode(true);
    settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    wv_content.setBackgroundColor(Color.parseColor("#00000000"));//背景着色
    settings.setDomStorageEnabled(true);//js可以操作本地存储
    wv_content.setHorizontalScrollBarEnabled(false);//不现实水平滚动条
    wv_content.setVerticalScrollBarEnabled(false);

    // Page scripts can call HyperJavascript through the given global name.
    wv_content.addJavascriptInterface(new HyperJavascript(), "lorrolor");
    //子控件不获取焦点
    wv_content.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    settings.setBlockNetworkImage(false);

    wv_content.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        String title = view.getTitle();
        if (!TextUtils.isEmpty(title)) {
          // If the title is empty, the layout's own title text stays.
          tv_wv_title.setText(title);
        }
      }
    });

    // The prefix test is case-sensitive, so only lowercase schemes count as direct URLs.
    if (hyperurl.startsWith("http:") || hyperurl.startsWith("https:")) {
      wv_content.loadUrl(hyperurl);
    } else {
      // JSON parsing runs off the main thread, but WebView calls must run on it, hence the Handler
      // hop.
      NtThreadPools.getInstance().getThread().execute(new Runnable() {
        @Override
        public void run() {
          hyperurl = createUrl();
          // A missing requestUrl yields an empty string, and a string that is not JSON stays
          // unchanged; either way the check fails and nothing loads.
          if (hyperurl.startsWith("http:") || hyperurl.startsWith("https:")) {
            Message message = mHandler.obtainMessage();
            message.what = 1;
            message.obj = hyperurl;
            mHandler.sendMessage(message);
          }
        }
      });
    }

  }

  /**
   * Returns the requestUrl field, or the unchanged string when parsing throws; it also overwrites
   * the hyperurl field.
   */
  private String createUrl() {
    try {
      hyperurl = new JSONObject(hyperurl).optString("requestUrl");
    } catch (Exception e) {
      e.printStackTrace();
    }

    return hyperurl;

  }

  /**
   * A Handler built without a Looper binds to the constructing thread, which is the main thread
   * for a field initializer; only what == 1 is handled.
   */
  private Handler mHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      if (msg.what == 1) {
        String url = (String) msg.obj;
        wv_content.loadUrl(url);
      }
    }
  };

  @Override
  public void finish() {
    super.finish();
    // The exit animation has to be set right after finish; 0 means no enter animation.
    overridePendingTransition(0, R.anim.push_bottom_out);
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.iv_wv_close) {
      finish();
    } else if (v.getId() == R.id.ll_space) {
      finish();
    }
  }


}
