/*
 * Screen that shows a web page or video link in a WebView, taken first from the "web_path" intent
 * extra and later from a text field. Every load goes through setWebVideo, which checks the string,
 * hides the input controls, shows a toast chosen by file extension and calls loadUrl. The
 * WebViewClient sends each non-empty navigation back through setWebVideo, so redirects get the
 * same handling. Typed addresses that load are appended to a stored history list, and the back key
 * walks the WebView history before leaving.
 */
package com.elrevo.eight.video;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elrevo.eight.R;
import com.elrevo.eight.databinding.ActivityWebVideoBinding;
import com.elrevo.eight.ui.mime.main.MainContract;
import com.tencent.smtt.sdk.QbSdk;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.ToastUtils;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

public class WebVideoActivity extends BaseActivity<ActivityWebVideoBinding, MainContract.Presenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_web_video);

        // Raw map of TBS loader options passed to QbSdk.initTbsSettings, with both flags enabled.
        HashMap map = new HashMap();
        map.put("use_speedy_classloader", true);

        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
    }

    @Override
    public void initView() {
        String web_path = getIntent().getStringExtra("web_path");
        setWebVideo(web_path);

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // 记录或处理重定向URL
                Log.d("WebView", "Redirect URL: " + url);
                // 非空的重定向URL由自身加载并拦截
                if(url.length() > 0){
                    loadVideo(url);
                    // Returning true stops the WebView from loading the URL itself, since
                    // setWebVideo has already called loadUrl for it.
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
            private void loadVideo(String videoUrl) {
                // 在网页播放器中加载视频URL
                setWebVideo(videoUrl);
            }
        });
        //初始化广告
        VTBEventMgr.getInstance().statEventBanner(this, binding.container);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back_web) {
            finish();

        } else if (id == R.id.tv_web_config) {//设置地址解析
            String web_path = binding.editWebVideo.getText().toString();
            if(setWebVideo(web_path)){
                // Reads the stored list, or a new empty list when the key is absent; each
                // successful entry is appended with no duplicate check, then the whole list is
                // written back.
                List<String> list= Paper.book().read("History_List",new ArrayList<String>());
                list.add(web_path);
                Paper.book().write("History_List",list);
            }
        }
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key so it steps back one page; with no history it
            // falls through to default handling.
            if (binding.webView != null && binding.webView.canGoBack()) {
                binding.webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (binding.webView != null) {
            binding.webView.destroy();
        }
        super.onDestroy();
    }
    private boolean setWebVideo(String web_path){
        // Null or empty input returns false and leaves the views unchanged; on success the edit
        // field and config button are hidden.
        if (web_path != null&& web_path.length()>0  ) {
            binding.webView.setVisibility(View.VISIBLE);
            binding.editWebVideo.setVisibility(View.GONE);
            binding.tvWebConfig.setVisibility(View.GONE);
            // find() matches the extensions anywhere in the string, e.g. a path ending in
            // "/b.mp4?x=1" matches and shows the video toast; anything else shows the parsing
            // toast.
            if(Pattern.compile("(mp4|flv|avi|rm|rmvb|wmv)").matcher(web_path).find()){
                ToastUtils.showShort("准备视频中...");
            }else{
                ToastUtils.showShort("非单视频链接，解析网址中...（视频网址暂只支持腾讯视频）");
            }
            binding.webView.loadUrl(web_path);
            return true;
        }else{
            return false;
        }
    }

}
