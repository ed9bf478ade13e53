/*
 * Scans the videoEd folder once, recursively, into files, then shows each entry in a vertical list
 * with its name and a Glide thumbnail. The list, the manage flag and each FileEntity's observable
 * showManage and selected fields are the shared state that row taps and title-bar clicks edit in
 * place. The row binding receives the entity itself through setFileEntity.
 */
package com.elrevo.eight.ui.mime.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.kathline.library.util.ZFileUtil;
import com.elrevo.eight.R;
import com.elrevo.eight.databinding.ActivityMediaListBinding;
import com.elrevo.eight.databinding.ItemMedialBinding;
import com.elrevo.eight.entitys.FileEntity;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The videos the tools saved under videoEd. The manage control shows the selection marks; then a
 * tap selects a row and delete removes the selected files. Outside manage mode a tap opens the file.
 */
public class MediaListActivity extends BaseActivity<ActivityMediaListBinding, BasePresenter> {
    /**
     * Filled only by collect, in the order listFiles returns, which is not sorted; the adapter
     * indexes straight into it.
     */
    private final List<FileEntity> files = new ArrayList<>();
    private boolean manage;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_media_list);
    }

    @Override
    public void initView() {
        // Runs before the adapter exists, so the first layout already has every file; files saved
        // later appear only in a new instance of this screen.
        collect(new File(VtbFileUtil.getBaseFilePath(this, "videoEd")));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ItemMedialBinding item = ItemMedialBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; the
                // binding is found again from itemView in onBindViewHolder.
                return new RecyclerView.ViewHolder(item.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ItemMedialBinding item = androidx.databinding.DataBindingUtil.getBinding(holder.itemView);
                FileEntity entity = files.get(position);
                item.setFileEntity(entity);
                item.tvFileName.setText(entity.getFile().getName());
                Glide.with(MediaListActivity.this).load(entity.getFile()).placeholder(R.mipmap.obj_def)
                        .error(R.mipmap.obj_def).into(item.ivMedia);
                // Set on every bind so a recycled row captures the entity now at its position, not
                // the one it showed before.
                holder.itemView.setOnClickListener(v -> onItemClick(v, entity));
            }

            @Override
            public int getItemCount() {
                return files.size();
            }
        };
        binding.rvMedia.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMedia.setAdapter(adapter);
    }

    /**
     * Depth-first walk: folders recurse, files of length 0 are skipped, and a null listFiles
     * (missing path, not a folder, unreadable) ends that branch quietly. With folders a and b
     * holding 2 and 3 non-empty files, files ends with 5 entries.
     */
    private void collect(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child);
            } else if (child.length() > 0) {
                files.add(new FileEntity(0, child));
            }
        }
    }

    private void onItemClick(View view, FileEntity entity) {
        if (manage) {
            // Only the entity's observable flag changes here; the adapter is not notified.
            entity.selected.set(!entity.selected.get());
        } else {
            ZFileUtil.openFile(entity.getFile().getAbsolutePath(), view);
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_manage) {
            // Entering and leaving manage mode both clear every selection, so marks never carry
            // over between sessions.
            manage = !manage;
            for (FileEntity entity : files) {
                entity.showManage.set(manage);
                entity.selected.set(false);
            }
        } else if (id == R.id.tv_delete) {
            // Selected entries are gathered first because removing from files while iterating it
            // would throw ConcurrentModificationException.
            List<FileEntity> selected = new ArrayList<>();
            for (FileEntity entity : files) {
                if (entity.selected.get()) {
                    selected.add(entity);
                }
            }
            if (selected.isEmpty()) {
                ToastUtils.showShort("请选择要删除的视频");
                return;
            }
            for (FileEntity entity : selected) {
                // The result of delete is not checked; the entity leaves files either way.
                entity.getFile().delete();
                files.remove(entity);
            }
            // A full refresh, since removals can be scattered across the list; manage mode stays
            // on afterwards.
            adapter.notifyDataSetChanged();
            ToastUtils.showShort("删除成功");
        }
    }
}
