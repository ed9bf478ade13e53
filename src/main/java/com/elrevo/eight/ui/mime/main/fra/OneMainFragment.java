/*
 * Shows the home tab with browsing history. A list of web addresses stored with Paper under
 * "History_List" fills a RecyclerView, is reread on each resume and is emptied by the delete
 * button. Tapping an entry or the web button opens WebVideoActivity with a "web_path" extra. The
 * save-video button asks for storage access, creates a file through the host activity's presenter
 * and opens the media list. Each resume also sets a greeting from the current hour and logs a
 * tab-1 view.
 */
package com.elrevo.eight.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrevo.eight.R;
import com.elrevo.eight.databinding.FraMainOneBinding;
import com.elrevo.eight.ui.adapter.HistoryAdapter;
import com.elrevo.eight.ui.mime.main.MainActivity;
import com.elrevo.eight.ui.mime.media.MediaListActivity;
import com.elrevo.eight.video.WebVideoActivity;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {
    /**
     * Registered in the constructor because AndroidX requires activity-result launchers to be
     * registered before the fragment is created.
     */
    private ActivityResultLauncher<Intent> launcher;
    /**
     * This is the backing list for the adapter. The item click handler indexes into it, so it must
     * hold the same entries the adapter shows.
     */
    private List<String> list;
    private HistoryAdapter historyAdapter;

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    public OneMainFragment() {
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent intent = result.getData();
                    }
                });
    }

    @Override
    public void initView() {
        // Paper returns the supplied empty list when the key has never been written, so a first
        // launch shows no rows instead of failing.
        list = Paper.book().read("History_List", new ArrayList<String>());
        historyAdapter = new HistoryAdapter(mContext, list, R.layout.item_select_history);
        binding.rvHistory.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvHistory.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickLitener((view, position, data) -> {
            //点击地址访问网页
            Bundle bundle = new Bundle();
            // position indexes this field, which onResume replaces with each fresh read, so the
            // clicked row and the opened address stay in step.
            bundle.putString("web_path", list.get(position));
            skipAct(WebVideoActivity.class, bundle);
        });
        VTBEventMgr.getInstance().statEventBanner(getLifecycleActivity(), binding.container);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This skips the refresh while the adapter has not been created yet. Otherwise the history
        // is reread, so entries stored since the last visit appear.
        if (historyAdapter != null) {
            list = Paper.book().read("History_List", new ArrayList<String>());
            historyAdapter.addAllAndClear(list);
            // The placeholder image is shown only while the list is empty.
            if (list.size() > 0) {
                binding.ivIsNull.setVisibility(View.GONE);
            } else {
                binding.ivIsNull.setVisibility(View.VISIBLE);
            }
        }
        // Hours 6–11 give the morning greeting and 12–17 the afternoon one. Everything else, 18–23
        // and 0–5, falls to the evening branch. For example, hour 5 shows "Good evening".
        int hourOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hourOfDay >= 6 && hourOfDay < 12) {
            binding.tvHiCh.setText("早上好!");
            binding.tvHiEn.setText("Good morning");
        } else if (hourOfDay >= 12 && hourOfDay < 18) {
            binding.tvHiCh.setText("下午好!");
            binding.tvHiEn.setText("Good Afternoon");
        } else {
            binding.tvHiCh.setText("晚上好!");
            binding.tvHiEn.setText("Good evening");
        }
        VTBEventMgr.getInstance().statEventTab(getLifecycleActivity(), EventStatConstant.PAGE_TAB1);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_web_video_start:
                Bundle bundle = new Bundle();
                bundle.putString("web_path", "");
                skipAct(WebVideoActivity.class, bundle);
                break;
            case R.id.iv_save_video_start:
                // The media list opens only when access is granted; a denial leaves the tab as it
                // is.
                XXPermissionManager.requestPersmissionsWithoutRepeat(this,
                        true, false, new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean success) {
                                if (success) {
                                    ((MainActivity) mContext).presenter.creteFile();
                                    skipAct(MediaListActivity.class);
                                }
                            }
                        }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                break;
            case R.id.iv_delete_history:
                // The empty list is written to storage first, so the next onResume read also comes
                // back empty. The adapter and placeholder are then updated directly without
                // rereading.
                Paper.book().write("History_List", new ArrayList<String>());
                ToastUtils.showShort("清除完成");
                historyAdapter.addAllAndClear(new ArrayList<>());
                binding.ivIsNull.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }
}
