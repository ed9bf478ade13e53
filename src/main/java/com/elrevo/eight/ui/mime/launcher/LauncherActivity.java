/*
 * Runs the launch screen: a countdown of about two seconds leads into a consent check, which
 * either shows the permissions dialog or goes straight to the presenter's initWithPermissions.
 * Accepting the dialog starts the third-party SDKs, stores consent and then continues the same
 * way, while declining exits the app. toMain initialises VTBEventMgr, after which start shows the
 * splash event in binding.container and then opens MainActivity. The countdown Disposable is the
 * only state that onCreate's subscription and onDestroy share.
 */
package com.elrevo.eight.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elrevo.eight.common.App;
import com.elrevo.eight.databinding.ActivityLauncherBinding;
import com.elrevo.eight.ui.mime.main.MainActivity;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherContract.Presenter>
        implements LauncherContract.View {
    /**
     * Handle to the countdown subscription; it is set in onSubscribe and disposed in onDestroy.
     */
    private Disposable countdown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setDataBindingLayout(com.elrevo.eight.R.layout.activity_launcher);

        createPresenter(new LauncherPresenter(this));

        // Ticks come at 0, 1 and 2 seconds, and map turns ticks 0, 1 and 2 into 2, 1 and 0.
        // take(3) completes right after the third value, so permissionsCheck runs on the main
        // thread about two seconds after launch.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new io.reactivex.rxjava3.functions.Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {

                        return 2 - increaseTime.intValue();
                    }
                })
                .take(3)//这里接收到指定值停止
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        countdown = d;
                    }

                    // The remaining seconds are never shown; only completion moves the flow on.
                    @Override
                    public void onNext(Integer s) {
                        //这里每秒都会执行
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        permissionsCheck();
                    }
                });
    }

    /**
     * Runs only from toMain's init callback. finish() after starting MainActivity removes the
     * launcher from the back stack, so Back does not return to the splash.
     */
    private void start() {
        //跳转
        VTBEventMgr.getInstance().statEventSplash(this, binding.container, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * 检查权限
     */
    private void permissionsCheck() {
        // The stored flag picks the path: on a first run it is false and the dialog appears, and
        // after an earlier onYes it is true and the dialog is skipped.
        boolean argeePrivacy = SharedPreferencesUtil.getArgeePrivacy(this);
        if (!argeePrivacy) {
            //弹窗同意隐私协议
            showPermissionsDialog();
        } else {
            //直接进入之后的任务
            presenter.initWithPermissions();
        }
    }


    /**
     * 授权说明对话框
     */
    private void showPermissionsDialog() {
        PermissionsDialog permissionsDialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            // Third-party SDKs start only after consent. The flag is then saved so that the next
            // launch's permissionsCheck goes straight to initWithPermissions.
            @Override
            public void onYes() {
                //初始化第三方SDK并进行之后的任务
                App.getInstance().initThirdSdk();

                presenter.initWithPermissions();
                //更新本地权限存储数据
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                //退出应用程序
                App.getInstance().exit();
            }

            // Opens the privacy text, with the type extra carrying the enum constant's name;
            // unlike onXieyi, it also passes the channel.
            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "小苹果影视播放器");
                intent.putExtra("channelType", App.viterbi_app_channel);
                intent.putExtra("app_privacy", App.APP_PRIVACY);
                startActivity(intent);
            }

            // Opens the user agreement with isPer set, and without the channel extra that onYinsi
            // sends.
            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "小苹果影视播放器");
                intent.putExtra("app_privacy", App.APP_PRIVACY);
                intent.putExtra("isPer", true);
                startActivity(intent);
            }
        });
        // A dialog cannot be shown on an activity whose window is closing, so it is skipped while
        // finishing.
        if (!mContext.isFinishing()) {
            permissionsDialog.show();
        }
    }


    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }

    /**
     * VTBEventMgr must finish initialising with the app channel before the splash event can run,
     * which is why start is called only from its callback.
     */
    @Override
    public void toMain() {
        VTBEventMgr.getInstance().init(this, App.viterbi_app_channel, new VTBEventMgr.VTBCoreInitCallback() {
            @Override
            public void initFinish() {
                start();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving within the countdown ends it, so no consent check follows.
        countdown.dispose();
    }


}
