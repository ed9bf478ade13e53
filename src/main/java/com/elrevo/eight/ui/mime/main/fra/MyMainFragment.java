/*
 * Builds the profile tab. A switch mirrors and updates the personalization setting held by
 * VTBEventMgr, and each resume logs a tab-4 view. Taps on the row views open the VIP screen, the
 * agreement or privacy page, feedback or the about page. bindEvent routes every click registered
 * through the binding to onClickCallback, which dispatches on the view id.
 */
package com.elrevo.eight.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.elrevo.eight.R;
import com.elrevo.eight.common.App;
import com.elrevo.eight.databinding.FraMainMyBinding;
import com.elrevo.eight.ui.mime.vip.VipActivity;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void initView() {
        // The single-argument call reads the stored setting. It is applied before the listener is
        // attached, so setting the initial state does not fire the listener and write the same
        // value straight back.
        boolean isChecked = VTBEventMgr.getInstance().statEventPersonalType(getLifecycleActivity());
        binding.stGxh.setChecked(isChecked);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean b) {
                // The two-argument overload stores the new switch state each time the user toggles
                // it.
                VTBEventMgr.getInstance().statEventPersonalType(getLifecycleActivity(),b);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back from any screen opened here logs the tab view
        // again.
        VTBEventMgr.getInstance().statEventTab(getLifecycleActivity(), EventStatConstant.PAGE_TAB4);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ll_vip:
                startActivity(new Intent(getLifecycleActivity(), VipActivity.class));
                break;
            case R.id.ll_mine_tiaokuan:
                // The agreement and privacy pages share one activity, and the "type" extra, taken
                // from the PRIVACY enum name, picks which one is shown. This agreement variant
                // adds isPer=true, while the privacy variant below passes the channel type
                // instead.
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Media Co.");
                intent.putExtra("replayAppName", "小苹果影视播放器");
                intent.putExtra("app_privacy", App.APP_PRIVACY);
                intent.putExtra("isPer", true);
                startActivity(intent);
                break;
            case R.id.ll_mine_yinsi:
                Intent intent1 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent1.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent1.putExtra("replayCompanyName", "Example Media Co.");
                intent1.putExtra("replayAppName", "小苹果影视播放器");
                intent1.putExtra("channelType", App.viterbi_app_channel);
                intent1.putExtra("app_privacy", App.APP_PRIVACY);
                startActivity(intent1);
                break;
            case R.id.ll_mine_message:
                // The feedback and about pages need no extras, so the base class skipAct helper is
                // enough.
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }
}
