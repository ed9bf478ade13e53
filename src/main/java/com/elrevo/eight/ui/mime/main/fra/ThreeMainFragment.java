/*
 * Provides the tools tab for videos. Buttons pick one video through EasyPhotos and hand its path
 * to the compress, reverse or editor screen. A grid lists saved results read from the database's
 * record table. Clips picked for the editor must not exceed 1024*1024*50 in size. The editor is
 * started with request code 1001, and onActivityResult stores the returned path with
 * VTBStringUtils.save and refreshes the grid through getData. onResume requeries the table each
 * time, and the delete button removes every listed record.
 */
package com.elrevo.eight.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.videoedit.VideoEditActivity;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kathline.library.util.ZFileUtil;
import com.elrevo.eight.R;
import com.elrevo.eight.dao.DatabaseManager;
import com.elrevo.eight.databinding.FraMainThreeBinding;
import com.elrevo.eight.entitys.VideoHistoryEntity;
import com.elrevo.eight.ui.adapter.CatListAdapter;
import com.elrevo.eight.ui.mime.upend.UpendActivity;
import com.elrevo.eight.ui.pass.CompressVideoActivity;
import com.elrevo.eight.utils.GlideEngine;
import com.elrevo.eight.utils.VTBStringUtils;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {

    /**
     * These are the rows currently shown. getData replaces this field with each query result, and
     * both the item click handler and the delete button read it, so they always act on the latest
     * query.
     */
    private List<VideoHistoryEntity> historyEntities;
    private CatListAdapter catListAdapter;
    /**
     * These codes only select which screen start() opens for the picked clip. In this file they
     * are never passed as request codes.
     */
    public static final int VIDEO_UPEND = 10011;
    public static final int VIDEO_COMPRESS = 10014;

    private String[] permissions = null;

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            permissions = new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE};
        } else {
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        historyEntities = new ArrayList<>();
        catListAdapter = new CatListAdapter(mContext, historyEntities, R.layout.item_cat_list);
        catListAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, int position, Object item) {
                // The tapped record's stored path is handed to ZFileUtil, which opens the file
                // with the tapped view as anchor.
                ZFileUtil.openFile(historyEntities.get(position).getPath(), itemView);
            }
        });
        // The results are laid out in three columns.
        binding.rvPhotoList.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.rvPhotoList.setAdapter(catListAdapter);
    }

    private void getData() {
        historyEntities = DatabaseManager.getInstance(mContext).getRecordDao().queryAll();
        // An empty result clears the adapter and shows the placeholder, so a grid left from an
        // earlier query does not linger.
        if (historyEntities.size() > 0) {
            catListAdapter.addAllAndClear(historyEntities);
            binding.ivIsNull.setVisibility(View.GONE);
        } else {
            catListAdapter.addAllAndClear(new ArrayList<>());
            binding.ivIsNull.setVisibility(View.VISIBLE);
        }
        // The tab view is logged inside getData, so it fires on each resume and also after a saved
        // editor result.
        VTBEventMgr.getInstance().statEventTab(getLifecycleActivity(), EventStatConstant.PAGE_TAB3);
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_cat1:
                start(VIDEO_COMPRESS, 1);
                break;

            case R.id.tv_cat2:
                start(VIDEO_UPEND, 1);
                break;
            // Both ids lead to the editor and share this permission flow.
            case R.id.tv_video_cat:
            case R.id.tv_cat3:
                XXPermissionManager.requestPersmissionsWithoutRepeat(this,
                        true, false,
                        new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean success) {
                                if (success) {
                                    // The album opens only once statEventCommon invokes
                                    // eventFinish. If that callback never arrives, the editor is
                                    // not launched.
                                    VTBEventMgr.getInstance().statEventCommon(getLifecycleActivity(),new VTBEventMgr.EventCallback() {
                                        @Override
                                        public void eventFinish() {
                                            launchVideoEdit();
                                        }
                                    });
                                }
                            }
                        }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                break;
            case R.id.iv_delete_history:
                //删除数据
                if (historyEntities.size() > 0) {
                    // This deletes exactly the rows from the last query, which are the ones on
                    // screen.
                    DatabaseManager.getInstance(mContext).getRecordDao().delete(historyEntities);
                    ToastUtils.showShort("删除成功!");
                    historyEntities = new ArrayList<>();
                    // Calling onResume runs super.onResume and getData again. The requery leaves
                    // the grid empty and shows the placeholder.
                    onResume();
                } else {
                    ToastUtils.showShort("暂无数据!");
                }
                break;
        }
    }

    private void launchVideoEdit() {
        EasyPhotos.createAlbum(mContext, false, true, new GlideEngine())
                .onlyVideo().setVideoMinSecond(3).setCount(1).start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        // The limit is 1024*1024*50 = 52,428,800. A clip of exactly that size is
                        // accepted; anything larger gets the limit toast and the editor is not
                        // opened.
                        if (photos.get(0).size <= 1024 * 1024 * 50) {
                            // Request code 1001 is the value onActivityResult checks before saving
                            // the editor's output.
                            VideoEditActivity.startActivityForResult(mContext, ThreeMainFragment.this, photos.get(0).path, photos.get(0).duration, 1001);
                        } else {
                            ToastUtils.showShort(getString(R.string.limit_size));
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * type picks the target screen and limit becomes the album count. Both callers pass 1, and
     * only the first picked clip is used either way.
     */
    private void start(int type, int limit) {
        XXPermissionManager.requestPersmissionsWithoutRepeat(this,
                true, false,
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean success) {
                        if (success) {
                            EasyPhotos.createAlbum(mContext, false, true, new GlideEngine())
                                    .onlyVideo().setVideoMinSecond(3).setCount(limit).start(new SelectCallback() {
                                        @Override
                                        public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                            String s = photos.get(0).path;
                                            // Any type other than the two constants does nothing
                                            // with the picked clip.
                                            switch (type) {
                                                case VIDEO_UPEND:
                                                    UpendActivity.startActivity(mContext, s);
                                                    break;
                                                case VIDEO_COMPRESS:
                                                    CompressVideoActivity.startActivity(mContext, s);
                                                    break;
                                            }
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    private static final String TAG = "ThreeMainFragment";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult: " + resultCode + " , " + requestCode);
        // Only a successful return from the editor launch is handled; other results are just
        // logged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            String stringExtra = data.getStringExtra("path");
            // A path is saved only if it is non-empty and the file exists, so a failed export
            // leaves the history unchanged.
            if (!TextUtils.isEmpty(stringExtra) && new File(stringExtra).exists()) {
                //保存数据
                VTBStringUtils.save(mContext, stringExtra);
                // The grid is refreshed at once, without waiting for the next resume.
                getData();
            }
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }
}
