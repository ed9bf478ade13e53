/*
 * Builds the second main tab: two horizontal movie carousels and a row of category chips, all
 * filled from a bundled SQLite asset database. initView reads the content table once to seed the
 * main list, and both adapters start from that same list, while the chip row is loaded on an IO
 * thread from the distinct scd_kind values of s_content. A chip click runs background queries that
 * pick up to ten movies of that kind, and the tall carousel only takes scores from 9 up to below
 * 10. Results return on the main thread and replace infoList or tallInfoList before the matching
 * adapter is refreshed. Item clicks pass the chosen movie's id as "MoveId" to the detail screen
 * once the event manager calls back.
 */
package com.elrevo.eight.ui.mime.main.fra;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrevo.eight.R;
import com.elrevo.eight.databinding.FraMainTwoBinding;
import com.elrevo.eight.entitys.ClassMoveSelectInfo;
import com.elrevo.eight.entitys.MoveInfo;
import com.elrevo.eight.ui.adapter.ClassShowAdapter;
import com.elrevo.eight.ui.adapter.MoveAdapter;
import com.elrevo.eight.ui.mime.videoMove.VideoMoveActivity;
import com.elrevo.eight.ui.mime.videoMove.VideoMoveBodyActivity;
import com.elrevo.eight.utils.AssetsDatabaseManager;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> {
    /**
     * Main carousel data; chip results replace it as a whole, and it is read at click time to find
     * the tapped movie's id.
     */
    List<MoveInfo> infoList;
    /**
     * Backs clicks on the tall carousel; starts as the very same list object as infoList and gets
     * a list of its own only after a chip result arrives.
     */
    List<MoveInfo> tallInfoList;
    private MoveAdapter moveAdapter;
    private MoveAdapter tallMoveAdapter;
    /**
     * Rows diverted away from the main list during the first read, capped at ten; recommendInit
     * reads them.
     */
    private List<MoveInfo> infoListImage;
    /**
     * Position in classList of the highlighted chip; 0 is the "全部" entry inserted first, which
     * starts selected.
     */
    private int selectId = 0;
    /**
     * Chip entries; the empty list shown at first is swapped for the loaded one on the main
     * thread, and the click handlers index it by the clicked position.
     */
    List<ClassMoveSelectInfo> classList = new ArrayList<>();

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }


    /**
     * The first content read runs synchronously on the calling thread; only the chip load and the
     * chip-click queries move to IO threads.
     */
    @Override
    public void initView() {
        infoList = new ArrayList<>();
        tallInfoList = new ArrayList<>();
        infoListImage = new ArrayList<>();
        //推荐:
        AssetsDatabaseManager.initManager(mContext);//初始化资产数据库
        AssetsDatabaseManager mg = AssetsDatabaseManager.getManager();
        // Every query in this method, including those the lambdas run later on IO threads, goes
        // through this one database handle.
        SQLiteDatabase db = mg.getDatabase("new_yingshi.db");
        Cursor cursor = db.query("content", null, null, null, null, null, null);
        boolean b = cursor.moveToFirst();
        if (b) {//判断数据的读取位置 true 存在
            while (true) {
                MoveInfo info = null;
                // Column 1 of content is the movie code used to join with s_content; columns 1 to
                // 4 feed MoveInfo and column 5 is the score.
                String code = cursor.getString(1);
                String whereClause = "code like ?";
                String[] whereArgs = {code};
                Cursor cursor1 = db.query("s_content", null, whereClause, whereArgs, null, null, null);
                //在该方法之后要给cursor1指定索引位置 否则读取为空
                cursor1.moveToFirst();
                // Compared with the code below: only when they are equal are the s_content kinds
                // copied, otherwise placeholder kinds are set.
                String codeCheck = cursor1.getString(6);
                // Where a row goes depends on the clock: when the current millisecond count is a
                // multiple of 7 and fewer than ten were taken, the row is diverted and never
                // appears in infoList. For example, a reading of 7000 ms diverts the row and 7001
                // ms does not.
                if (System.currentTimeMillis() % 7 == 0 && infoListImage.size() < 10) {
                    infoListImage.add(new MoveInfo(cursor.getString(1), cursor.getString(3), cursor.getString(2), cursor.getString(4)));
                } else {
                    info = new MoveInfo(cursor.getString(1), cursor.getString(3), cursor.getString(2), cursor.getString(4));
                    info.setScore(cursor.getDouble(5));
                    if (codeCheck.equals(code)) {
                        info.setClass1(cursor1.getString(1));
                        info.setClass2(cursor1.getString(2));
                    } else {
                        info.setClass1("类型1");
                        info.setClass2("类型2");
                    }
                    infoList.add(info);
                }
                // Each inner cursor is closed per row, so only the outer cursor stays open across
                // the loop.
                cursor1.close();
                //判断指针位置
                if (!cursor.moveToNext()) {
                    // The tall list is aliased, not copied, so both fields name one list from here
                    // on.
                    tallInfoList = infoList;
                    break;
                }
                // An early stop needs both lists at ten; if the image list never fills, every
                // remaining row lands in infoList. With 100 rows and 3 diverted, infoList ends
                // with 97 entries.
                if (infoListImage.size() >= 10 && infoList.size() >= 10) {
                    tallInfoList = infoList;
                    break;
                }
            }
        }
        cursor.close();
        recommendInit();
        // Both adapters are built over infoList, so the two carousels show the same movies until a
        // chip click loads separate results.
        moveAdapter = new MoveAdapter(mContext, infoList, R.layout.item_move);
        moveAdapter.setOnItemClickLitener((view, position, o) -> {
            // Navigation happens inside eventFinish, so it waits for the event manager to call
            // back.
            VTBEventMgr.getInstance().statEventCommon(getLifecycleActivity(), new VTBEventMgr.EventCallback() {
                @Override
                public void eventFinish() {
                    // Reads the field at click time, so once a chip result has replaced infoList
                    // the position indexes the new list.
                    if (infoList.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("MoveId", infoList.get(position).get_id());
                        Log.i("MoveId", "" + infoList.get(position).get_id());
                        skipAct(VideoMoveBodyActivity.class, bundle);
                    } else {
                        ToastUtils.showShort("\ufffd~H\ufffd\ufffd~V\ufffd\u4e2d...\u8bf7\ufffd~M\ufffd~P~N");
                    }

                }
            });
        });
        tallMoveAdapter = new MoveAdapter(mContext, infoList, R.layout.item_move);
        tallMoveAdapter.setOnItemClickLitener((view, position, o) -> {
            VTBEventMgr.getInstance().statEventCommon(getLifecycleActivity(), new VTBEventMgr.EventCallback() {
                @Override
                public void eventFinish() {
                    // Uses tallInfoList, which differs from infoList only after a tall chip result
                    // has arrived.
                    if (tallInfoList.size() > 0) {
                        Bundle bundleTall = new Bundle();
                        bundleTall.putString("MoveId", tallInfoList.get(position).get_id());
                        Log.i("MoveId", "" + tallInfoList.get(position).get_id());
                        skipAct(VideoMoveBodyActivity.class, bundleTall);
                    } else {
                        ToastUtils.showShort("\ufffd~H\ufffd\ufffd~V\ufffd\u4e2d...\u8bf7\ufffd~M\ufffd~P~N");
                    }
                }
            });
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // A second LayoutManager is needed because a RecyclerView's LayoutManager can be attached
        // to only one RecyclerView at a time.
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);

        binding.rvMove.setLayoutManager(linearLayoutManager);
        binding.rvMove.setAdapter(moveAdapter);

        binding.rvMoveHigh.setLayoutManager(linearLayoutManager2);
        binding.rvMoveHigh.setAdapter(tallMoveAdapter);

        ClassShowAdapter classShowAdapter = new ClassShowAdapter(mContext, classList, R.layout.item_select_title_class);

        // Distinct kinds are read off the main thread; the do-while runs its body for the first
        // row before testing moveToNext.
        Observable.create((ObservableOnSubscribe<List<ClassMoveSelectInfo>>) emitter -> {
            List<ClassMoveSelectInfo> list = new ArrayList<>();
            //查询不重复类型
            Cursor cursorCode = db.query(true, "s_content", new String[]{"scd_kind"}, null, null, null, null, null, null);
            cursorCode.moveToFirst();
            do {
                Log.i("cursor2", cursorCode.getString(0));
                // Spaces are stripped from each kind, and this stripped name later becomes the
                // argument of the scd_kind LIKE queries.
                list.add(new ClassMoveSelectInfo(cursorCode.getString(0).replace(" ", "")));
            } while (cursorCode.moveToNext());
            cursorCode.close();
            // "全部" is inserted at index 0 after the query, so every database kind sits one
            // position later and selectId 0 starts out pointing at it.
            list.add(0, new ClassMoveSelectInfo("全部", true));
            emitter.onNext(list);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(classListLoading -> {
            if (classListLoading != null) {
                // The field is replaced rather than filled, so the click handlers index the loaded
                // list.
                classList = classListLoading;
                classShowAdapter.addAllAndClear(classList);
            }
        });
        LinearLayoutManager linearClass = new LinearLayoutManager(mContext);
        linearClass.setOrientation(LinearLayoutManager.HORIZONTAL);

        binding.rvTitleSelect.setLayoutManager(linearClass);
        binding.rvTitleSelect.setAdapter(classShowAdapter);
        classShowAdapter.setOnItemClickLitener((selectView, selectPosition, o) -> {
            Observable.create((ObservableOnSubscribe<List<MoveInfo>>) emitter -> {
                // A list of its own: the field keeps matching the carousel until the result
                // reaches the main thread.
                List<MoveInfo> infoList = new ArrayList<>();
                //进行随机查询数据,进行小于10个的循环查询
                Cursor cursorContentKind = db.query(true, "s_content", new String[]{"code"}, "scd_kind like ?", new String[]{classList.get(selectPosition).getName()}, null, null, null, null);
                cursorContentKind.moveToFirst();
                // When the chosen kind matches no code, the query is redone without a filter, so
                // every distinct code becomes a candidate.
                if (cursorContentKind == null || cursorContentKind.getCount() <= 0) {
                    cursorContentKind.close();
                    cursorContentKind = db.query(true, "s_content", new String[]{"code"}, null, null, null, null, null, null);
                    cursorContentKind.moveToFirst();
                } else {
                    Log.i("cursorList", "size:" + cursorContentKind.getCount() + "\t0:" + cursorContentKind.getString(0));
                }
                // Rewinds to before the first row so the loop's first moveToNext lands on row 0,
                // whichever cursor is in use.
                cursorContentKind.moveToPosition(-1);
                // The loop ends at ten movies or when the cursor runs out; every pass advances the
                // cursor, so it cannot run past the row count.
                for (int i = 0; i < 10; i++) {
                    if (!cursorContentKind.moveToNext()) {
                        break;
                    }
                    // About one row in ten (a random value of 0.9 or more) is skipped; i-- cancels
                    // the loop's i++, so a skip uses up a cursor row but not one of the ten slots.
                    // With 4 candidate codes and one skip, 3 movies result.
                    if (Math.random() * 10 >= 9) {
                        i--;
                        continue;
                    }
                    Cursor cursorContent = db.query("content", null, "code like ?", new String[]{cursorContentKind.getString(0)}, null, null, null);
                    cursorContent.moveToFirst();
                    // The single projection string "fst_kind,scd_kind" yields two columns, read as
                    // 0 and 1 below.
                    Cursor cursorContentSelect = db.query("s_content", new String[]{"fst_kind,scd_kind"}, "code like ?", new String[]{cursorContentKind.getString(0)}, null, null, null);
                    cursorContentSelect.moveToFirst();
                    MoveInfo info = new MoveInfo(cursorContent.getString(1), cursorContent.getString(3), cursorContent.getString(2), cursorContent.getString(4));
                    info.setScore(cursorContent.getDouble(5));
                    info.setClass1(cursorContentSelect.getString(0));
                    info.setClass2(cursorContentSelect.getString(1));
                    cursorContent.close();
                    cursorContentSelect.close();
                    infoList.add(info);
                }
                cursorContentKind.close();

                emitter.onNext(infoList);
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(moveInfos -> {
                // An empty result keeps the current carousel; only a non-empty list replaces
                // infoList before the adapter refresh.
                if (moveInfos != null) {
                    if (moveInfos.size() > 0) {
                        infoList = moveInfos;
                        moveAdapter.addAllAndClear(infoList);
                    }
                } else {
                    ToastUtils.showShort("加载失败");
                }
            });
            // This check runs after the query has started, so clicking the selected chip again
            // still reloads the carousel but leaves the highlight as it is.
            if (this.selectId == selectPosition)
                return;
            // Clears the old chip before marking the new one; moving from 0 to 3 unsets the "全部"
            // entry, sets entry 3, then redraws the row.
            classList.get(this.selectId).setSelect(false);
            this.selectId = selectPosition;
            classList.get(this.selectId).setSelect(true);
            classShowAdapter.addAllAndClear(classList);
        });


        // Same flow as the handler above, but a row is kept only when both lookups found a record
        // and, for any chip but index 0, when its kind passes the name test; it also starts a
        // second query for the tall carousel.
        classShowAdapter.setOnItemClickLitener((selectViewTall, selectPositionTall, o) -> {
            Observable.create((ObservableOnSubscribe<List<MoveInfo>>) emitter -> {
                // A list of its own: the field keeps matching the carousel until the result
                // reaches the main thread.
                List<MoveInfo> infoList = new ArrayList<>();
                //进行随机查询数据,进行小于10个的循环查询
                Cursor cursorContentKind = db.query(true, "s_content", new String[]{"code"}, "scd_kind like ?", new String[]{classList.get(selectPositionTall).getName()}, null, null, null, null);
                cursorContentKind.moveToFirst();
                if (cursorContentKind == null || cursorContentKind.getCount() <= 0) {
                    cursorContentKind.close();
                    cursorContentKind = db.query(true, "s_content", new String[]{"code"}, null, null, null, null, null, null);
                    cursorContentKind.moveToFirst();
                } else {
                    Log.i("cursorList", "size:" + cursorContentKind.getCount() + "\t0:" + cursorContentKind.getString(0));
                }
                cursorContentKind.moveToPosition(-1);
                for (int i = 0; i < 10; i++) {
                    if (!cursorContentKind.moveToNext()) {
                        break;
                    }
                    if (Math.random() * 10 >= 9) {
                        i--;
                        continue;
                    }
                    Cursor cursorContent = db.query("content", null, "code like ?", new String[]{cursorContentKind.getString(0)}, null, null, null);
                    cursorContent.moveToFirst();
                    Cursor cursorContentSelect = db.query("s_content", new String[]{"fst_kind,scd_kind"}, "code like ?", new String[]{cursorContentKind.getString(0)}, null, null, null);
                    cursorContentSelect.moveToFirst();

                    // Checking both counts first avoids reading from an empty cursor; a code
                    // missing from either table is skipped without using a slot.
                    if (cursorContent.getCount() > 0 && cursorContentSelect.getCount() > 0) {
                        MoveInfo info = new MoveInfo(cursorContent.getString(1), cursorContent.getString(3), cursorContent.getString(2), cursorContent.getString(4));
                        info.setScore(cursorContent.getDouble(5));
                        info.setClass1(cursorContentSelect.getString(0));
                        info.setClass2(cursorContentSelect.getString(1));
                        cursorContent.close();
                        cursorContentSelect.close();
                        // Index 0 is the "全部" entry and accepts any kind. Otherwise the chip name
                        // must contain the movie's class2: a chip named "AB" accepts class2 "B"
                        // but not "C".
                        if (selectPositionTall != 0 && !classList.get(selectPositionTall).getName().contains(info.getClass2())) {
                            i--;
                            Log.i("info " + classList.get(selectPositionTall).getName(), info.toString());
                            continue;
                        }
                        Log.i("info " + classList.get(selectPositionTall).getName(), info.toString());
                        infoList.add(info);
                    } else {
                        cursorContent.close();
                        cursorContentSelect.close();
                        i--;
                        continue;
                    }
                }
                cursorContentKind.close();

                emitter.onNext(infoList);
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(moveInfos -> {
                if (moveInfos != null) {
                    if (moveInfos.size() > 0) {
                        infoList = moveInfos;
                        moveAdapter.addAllAndClear(infoList);
                    }
                } else {
                    ToastUtils.showShort("加载失败");
                }
            });
            // Runs alongside the main-carousel query on the IO scheduler; the two results reach
            // the main thread independently, in either order.
            Observable.create((ObservableOnSubscribe<List<MoveInfo>>) emitter -> {
                List<MoveInfo> tallInfoList = new ArrayList<>();
                //进行随机查询数据,进行小于10个的循环查询
                Cursor cursorContentKind = db.query(true, "s_content", new String[]{"code"}, "scd_kind like ?", new String[]{classList.get(selectPositionTall).getName()}, null, null, null, null);
                cursorContentKind.moveToFirst();
                if (cursorContentKind == null || cursorContentKind.getCount() <= 0) {
                    cursorContentKind.close();
                    cursorContentKind = db.query(true, "s_content", new String[]{"code"}, null, null, null, null, null, null);
                    cursorContentKind.moveToFirst();
                } else {
                    Log.i("cursorList", "size:" + cursorContentKind.getCount() + "\t0:" + cursorContentKind.getString(0));
                }
                // With more than 20 codes, the scan starts after position 10, so this list draws
                // from later rows than the main list. For example, with 25 codes the first row
                // read is position 11. With 20 or fewer, it starts at position 0.
                cursorContentKind.moveToPosition(-1);
                if (cursorContentKind.getCount() > 20) {
                    cursorContentKind.moveToPosition(10);
                }
                for (int i = 0; i < 10; i++) {
                    if (!cursorContentKind.moveToNext()) {
                        break;
                    }
                    if (Math.random() * 10 >= 9) {
                        i--;
                        continue;
                    }
                    Cursor cursorContent = db.query("content", null, "code like ?", new String[]{cursorContentKind.getString(0)}, null, null, null);
                    cursorContent.moveToFirst();
                    Cursor cursorContentSelect = db.query("s_content", new String[]{"fst_kind,scd_kind"}, "code like ?", new String[]{cursorContentKind.getString(0)}, null, null, null);
                    cursorContentSelect.moveToFirst();
                    // The count test comes first so getDouble is never called on an empty cursor;
                    // the score must be at least 9 and below 10, so 9.0 and 9.8 pass while 8.9 and
                    // 10.0 are skipped without using a slot.
                    if (cursorContent.getCount() > 0 && cursorContent.getDouble(5) >= 9 && cursorContent.getDouble(5) < 10) {
                        MoveInfo info = new MoveInfo(cursorContent.getString(1), cursorContent.getString(3), cursorContent.getString(2), cursorContent.getString(4));
                        info.setScore(cursorContent.getDouble(5));
                        info.setClass1(cursorContentSelect.getString(0));
                        info.setClass2(cursorContentSelect.getString(1));
                        cursorContent.close();
                        cursorContentSelect.close();
                        if (selectPositionTall != 0 && !classList.get(selectPositionTall).getName().contains(info.getClass2())) {
                            i--;
                            continue;
                        }
                        tallInfoList.add(info);
                    } else {
                        cursorContent.close();
                        cursorContentSelect.close();
                        i--;
                        continue;
                    }
                }
                cursorContentKind.close();

                emitter.onNext(tallInfoList);
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(moveInfos -> {
                if (moveInfos != null) {
                    // Unlike the main carousel, an empty result is applied too, so a kind with no
                    // score in range empties the tall carousel.
                    tallInfoList = moveInfos;
                    tallMoveAdapter.addAllAndClear(tallInfoList);
                } else {
                    ToastUtils.showShort("加载失败");
                }
            });
            if (this.selectId == selectPositionTall)
                return;
            classList.get(this.selectId).setSelect(false);
            this.selectId = selectPositionTall;
            classList.get(this.selectId).setSelect(true);
            classShowAdapter.addAllAndClear(classList);
        });
        // Passes container5 to the event manager once per view set-up, after both carousels and
        // the chip row are wired.
        VTBEventMgr.getInstance().statEventExpress(getLifecycleActivity(), binding.container5);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the tab-two view on every resume, not just the first display.
        VTBEventMgr.getInstance().statEventTab(getLifecycleActivity(), EventStatConstant.PAGE_TAB2);
    }

    /**
     * Collects the movie URI of each diverted row, in order, into a local list built afresh on
     * every call.
     */
    private void recommendInit() {
        ArrayList<Object> bannerList = new ArrayList<>();
        for (int i = 0; i < infoListImage.size(); i++) {
            bannerList.add(infoListImage.get(i).getMoveUri());
        }
    }

    @Override
    public void bindEvent() {
        // Hands the handler to the data-binding layout, which decides which views call it.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Both "look all" links share one case and open the full list screen without extras; any
        // other id does nothing.
        switch (view.getId()) {
            case R.id.tv_look_all://看更多
            case R.id.tv_look_all2:
                skipAct(VideoMoveActivity.class);
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }
}
