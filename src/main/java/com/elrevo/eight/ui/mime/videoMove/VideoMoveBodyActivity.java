/*
 * Shows the detail page of the movie named by the "MoveId" extra, reading it synchronously from
 * the bundled SQLite database in initView. The matching row becomes the first entry of infoList,
 * followed by up to three randomly picked later rows as suggestions. Its image, title and type
 * text fill the header. Its actor and episode JSON are parsed with Gson and handed to two pages in
 * a ViewPager2: the first page gets the actors and episodes, and the second gets the movie list.
 * The radio buttons and the pager keep each other in step through one shared checked-change
 * listener.
 */
package com.elrevo.eight.ui.mime.videoMove;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elrevo.eight.R;
import com.elrevo.eight.databinding.ActivityViedoMoveBodyBinding;
import com.elrevo.eight.entitys.ActorBean;
import com.elrevo.eight.entitys.EpisodeBean;
import com.elrevo.eight.entitys.MoveInfo;
import com.elrevo.eight.ui.adapter.MainPager2Adapter;
import com.elrevo.eight.ui.mime.main.MainContract;
import com.elrevo.eight.ui.mime.videoMove.fra.OneAndTwoMoveFra;
import com.elrevo.eight.utils.AssetsDatabaseManager;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VideoMoveBodyActivity extends BaseActivity<ActivityViedoMoveBodyBinding, MainContract.Presenter> {

    /**
     * Pages in order; positions 0 and 1 must match the radio buttons at the same indexes in
     * radioBts.
     */
    private List<Fragment> mFraList = new ArrayList<>();
    private OneAndTwoMoveFra moveFraLeft;
    private OneAndTwoMoveFra moveFraRight;
    private List<RadioButton> radioBts = new ArrayList<>();
    private List<MoveInfo> infoList;
    /**
     * Each entry pairs a key from the episode JSON with the text that comes before the movie's
     * title in that key's value.
     */
    private List<EpisodeBean> episodeBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_viedo_move_body);
    }

    @Override
    public void initView() {

        String moveId  = getIntent().getStringExtra("MoveId");

        infoList = new ArrayList<>();
        episodeBeanList = new ArrayList<>();


        AssetsDatabaseManager.initManager(mContext);
        SQLiteDatabase db = AssetsDatabaseManager.getManager().getDatabase("new_yingshi.db");
        // The whole table is scanned in order; the loop below stops early once enough entries are
        // collected.
        Cursor cursor = db.query("content", null, null, null, null, null, null);
        if (cursor.moveToFirst()){

            // the requested movie first, then up to three randomly picked ones
            do {

                MoveInfo moveInfo = new MoveInfo(cursor.getString(1),cursor.getString(3),cursor.getString(2),cursor.getString(4));


                // Every row is skipped until the requested movie is found, so only rows after it
                // can become suggestions.
                if (infoList.size() < 1){
                    if (moveInfo.get_id().equals(moveId)){
                        moveInfo.setAllBody(cursor.getString(7));
                        moveInfo.setActorJson(cursor.getString(8));
                        infoList.add(moveInfo);
                    }
                }else if (infoList.size() > 0){
                    // Math.random() is below 1, so this holds only when it exceeds 0.9, about one
                    // row in ten.
                    if (Math.random()*10 > 9){
                        Cursor sCursor = db.query("s_content", null, "code like ?", new String[]{cursor.getString(1)}, null, null, null);
                        sCursor.moveToFirst();
                        moveInfo.setClass1(sCursor.getString(1));
                        moveInfo.setClass2(sCursor.getString(2));
                        sCursor.close();
                        moveInfo.setScore(cursor.getDouble(5));
                        moveInfo.setActorJson(cursor.getString(8));
                        infoList.add(moveInfo);
                        Log.i("moveInfo", moveInfo.toString());
                    }
                }


            }while (cursor.moveToNext() &&infoList.size() < 4 );

        }
        cursor.close();


        if (infoList.size() > 0) {

            Glide.with(mContext)
                    .load(infoList.get(0).getMoveUri())
                    .placeholder(R.mipmap.obj_def)
                    .fallback(R.mipmap.obj_def)
                    .error(R.mipmap.obj_def)
                    .into(binding.ivMovePhoto);

            binding.tvMoveTitle.setText(infoList.get(0).getTitle());
            // Each '|' in the type text becomes a line break, so "a|b" shows as two lines.
            StringBuffer buffer = new StringBuffer(infoList.get(0).getType());

            for (int i = 0; i < buffer.length(); i++){
                if (buffer.charAt(i) == '|'){
                    buffer.setCharAt(i,'\n');
                }
            }
            binding.tvMoveBody.setText(buffer);

        }
        // A movie id that the table does not hold leaves nothing to show.
        if (infoList.isEmpty()) {
            finish();
            return;
        }

        Log.i("json",""+infoList.get(0).getActorJson());
        Log.i("jsonBody",""+infoList.get(0).getAllBody());

        Gson gson = new Gson();
        List<ActorBean> beanList = gson.fromJson(infoList.get(0).getActorJson(),new TypeToken<List<ActorBean>>(){}.getType());

        // Only the first entry has the all-body text from column 7. Gson reads it as an object
        // whose keys become Integer, with one episode text per key.
        Map<Integer,String> dataMap= gson.fromJson(infoList.get(0).getAllBody(),new TypeToken<Map<Integer,String>>(){}.getType());

        try {
            for (Map.Entry<Integer, String> entry : dataMap.entrySet()) {

                String key = ""+entry.getKey();
                String body = entry.getValue();
                // Worked example: a title "X" and a body "Part 1(X...)" give index 6 and the name
                // "Part 1". If "(X" is missing or starts the body, the plain title is searched
                // instead.
                int index = body.indexOf("("+infoList.get(0).getTitle());
                if (index <= 0){
                    index = body.indexOf(infoList.get(0).getTitle());
                }
                // When the title is absent, index is -1 and substring throws. The catch below then
                // ends the loop, keeping only the episodes added so far. A null dataMap lands in
                // the same catch.
                String name = body.substring(0,index);
                episodeBeanList.add(new EpisodeBean(key,name));
                Log.i("episodeBeanList:"+key,name);
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        moveFraLeft = OneAndTwoMoveFra.newInstance();
        moveFraRight = OneAndTwoMoveFra.newInstance();

        mFraList.add(moveFraLeft);
        mFraList.add(moveFraRight);

        radioBts.add(binding.rbOne);
        radioBts.add(binding.rbTwo);

        MainPager2Adapter mainPager2Adapter = new MainPager2Adapter(mContext, mFraList);
        // A limit equal to the page count keeps both pages attached while switching, so neither is
        // rebuilt.
        binding.vpgMoveBody.setOffscreenPageLimit(mFraList.size());
        binding.vpgMoveBody.setAdapter(mainPager2Adapter);


        moveFraLeft.setBeanList(beanList);
        moveFraRight.setInfoList(infoList);
        // episodeBeanList is created at the start of initView, so it is not null here.
        if (this.episodeBeanList != null){
            moveFraLeft.setEpisodeBeanList(this.episodeBeanList);
        }


        binding.vpgMoveBody.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton bt = radioBts.get(position);
                binding.nvMove.fullScroll(View.FOCUS_UP);
                // The listener is detached while the button is checked, so the change does not
                // call setCurrentItem back on the pager; it is restored right after.
                bt.setOnCheckedChangeListener(null);
                bt.setChecked(true);
                bt.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);


        binding.nvMove.fullScroll(View.FOCUS_UP);


        VTBEventMgr.getInstance().statEventBanner(this,binding.container);

    }


    /**
     * Opens a fresh detail screen for another movie id and finishes this one, so returning does
     * not pass through the previous movie.
     */
    public void toNextMove(String moveId){

        Bundle bundle = new Bundle();
        bundle.putString("MoveId",moveId);
        skipAct(VideoMoveBodyActivity.class,bundle);
        finish();

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }

    }


    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (compoundButton, b) -> {

        // Only the newly checked button acts; the callback for the button being unchecked arrives
        // with b false and is ignored.
        if (b) {
            int id = compoundButton.getId();
            if (id == R.id.rb_one) {
                binding.vpgMoveBody.setCurrentItem(0);
            } else if (id == R.id.rb_two) {
                // Scrolls the outer view to the top before switching; onPageSelected also does
                // this for either page.
                binding.nvMove.fullScroll(View.FOCUS_UP);
                binding.vpgMoveBody.setCurrentItem(1);
            }
        }
    };
}
