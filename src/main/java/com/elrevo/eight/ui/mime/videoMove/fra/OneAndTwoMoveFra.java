/*
 * Shows details for one title in two lists, using whatever data the host passed in through the
 * setters. If there are actors or episodes, actors go in the horizontal list and episodes in the
 * vertical one; otherwise related movies fill the horizontal list. The setters must be called
 * before initView, which turns any list still null into an empty one. Tapping a movie asks the
 * hosting VideoMoveBodyActivity to open that movie by its id.
 */
package com.elrevo.eight.ui.mime.videoMove.fra;

import android.app.Activity;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrevo.eight.R;
import com.elrevo.eight.databinding.FraMoveOneATwoBinding;
import com.elrevo.eight.entitys.ActorBean;
import com.elrevo.eight.entitys.EpisodeBean;
import com.elrevo.eight.entitys.MoveInfo;
import com.elrevo.eight.ui.adapter.ActorAdapter;
import com.elrevo.eight.ui.adapter.EpisodeAdapter;
import com.elrevo.eight.ui.adapter.MoveAdapter;
import com.elrevo.eight.ui.mime.videoMove.VideoMoveBodyActivity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class OneAndTwoMoveFra extends BaseFragment<FraMoveOneATwoBinding, BasePresenter> {
    private List<ActorBean> beanList;
    private List<MoveInfo> infoList;
    private List<EpisodeBean> episodeBeanList;

    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            result.getData();
        }
    });


    public static OneAndTwoMoveFra newInstance() {
        return new OneAndTwoMoveFra();
    }

    /**
     * Builds a new list that keeps only actors whose image string is not empty, so the caller's
     * list is left unchanged; a null argument gives an empty list.
     */
    public void setBeanList(List<ActorBean> beanList) {
        this.beanList = new ArrayList<>();
        if (beanList != null) {
            for (int i = 0; i < beanList.size(); i++) {
                if (!beanList.get(i).getImg().isEmpty()) {
                    this.beanList.add(beanList.get(i));
                }
            }
        }
    }

    public void setInfoList(List<MoveInfo> infoList) {
        if (infoList != null) {
            this.infoList = infoList;
            // The field holds the caller's own list, so the first entry is removed from that list
            // too, and the list must have at least one element.
            this.infoList.remove(0);
        }
    }

    public void setEpisodeBeanList(List<EpisodeBean> infoList) {
        // A null argument leaves any list set earlier in place.
        if (infoList != null) {
            this.episodeBeanList = infoList;
        }
    }

    @Override
    public void initView() {
        if (beanList == null) {
            beanList = new ArrayList<>();
        }
        if (infoList == null) {
            infoList = new ArrayList<>();
        }
        if (episodeBeanList == null) {
            episodeBeanList = new ArrayList<>();
        }
        LinearLayoutManager manager2 = new LinearLayoutManager(mContext);
        manager2.setOrientation(RecyclerView.HORIZONTAL);
        binding.recyclerView.setLayoutManager(manager2);
        binding.rvMoveBody.setLayoutManager(new LinearLayoutManager(mContext));
        // Example: with 0 actors and 3 episodes, the else branch runs and the actor adapter gets
        // an empty list, while textView2 keeps whatever visibility the layout gives it.
        if (beanList.size() <= 0 && episodeBeanList.size() <= 0) {
            if (infoList.size() > 0) {
                MoveAdapter moveAdapter = new MoveAdapter(mContext, infoList, R.layout.item_move);
                binding.recyclerView.setAdapter(moveAdapter);
                binding.textView2.setVisibility(View.GONE);
                moveAdapter.setOnItemClickLitener((view, pos, data) -> {
                    ((VideoMoveBodyActivity) mContext).toNextMove(infoList.get(pos).get_id());
                });
            } else {
                binding.tvShow.setText("暂无数据");
                binding.textView2.setVisibility(View.GONE);
            }
        } else {
            EpisodeAdapter adapter = new EpisodeAdapter(mContext, episodeBeanList, R.layout.item_episode);
            binding.rvMoveBody.setAdapter(adapter);
            ActorAdapter adapter2 = new ActorAdapter(mContext, beanList, R.layout.item_actor);
            binding.recyclerView.setAdapter(adapter2);
            if (beanList.size() > 0) {
                binding.textView2.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_move_one_a_two;
    }
}
