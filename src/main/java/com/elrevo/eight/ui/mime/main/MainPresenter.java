/*
 * Presenter for the main screen. Its creteFile prepares a "bin" directory off the main thread,
 * then hides the view's loading dialog on the main thread whether the work succeeds or fails.
 */
package com.elrevo.eight.ui.mime.main;

import android.content.Context;
import android.util.Log;

import com.elrevo.eight.ui.mime.control.utils.FileUtils;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.utils.VtbFileUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

public class MainPresenter extends BaseCommonPresenter<MainContract.View> implements MainContract.Presenter {

    /**
     * Only the two-argument constructor sets this, so the one-argument form leaves it null for
     * creteFile's path lookup.
     */
    private Context mContext;

    public MainPresenter(MainContract.View view) {
        super(view);
    }

    public MainPresenter(MainContract.View view, Context context) {
        super(view);
        this.mContext = context;
    }

    @Override
    public void creteFile() {
        // just(1) emits once, so the work in doOnNext runs once per call on the io thread that
        // subscribeOn sets.
        Observable.just(1).doOnNext(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        String filePath = VtbFileUtil.getBaseFilePath(mContext,"bin");
                        File file1 = new File(filePath);
                        // The directory's existence is the only check. If it already exists from
                        // any earlier call, the copy is skipped; otherwise it is created and
                        // filled by FileUtils.doCopy.
                        if (!file1.exists()) {
                            file1.mkdir();
                            FileUtils.doCopy(mContext,"bin",filePath);
                        }
                    }
                }).subscribeOn(Schedulers.io())                         //被观察者
                .observeOn(AndroidSchedulers.mainThread())              //观察者
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer currentData) {

                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Errors from the copy are only logged here, and hideLoading still runs so
                        // that the dialog is not left showing.
                        Log.e("----error", e.toString());
                        view.hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
