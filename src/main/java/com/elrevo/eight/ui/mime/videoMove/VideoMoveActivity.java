/*
 * Loads a sample of movies from a bundled SQLite database and shows them in a two-column grid, and
 * tapping one opens the detail screen for it. initView builds the adapter around infoList,
 * prepares the asset database manager and then calls getData. getData refills that same list on an
 * IO thread and hands it to the adapter on the main thread. The loading dialog shown before the
 * query is hidden when the result arrives.
 */
package com.elrevo.eight.ui.mime.videoMove;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.elrevo.eight.R;
import com.elrevo.eight.databinding.ActivityViedoMoveBinding;
import com.elrevo.eight.entitys.MoveInfo;
import com.elrevo.eight.ui.adapter.MoveAdapter;
import com.elrevo.eight.ui.mime.main.MainContract;
import com.elrevo.eight.utils.AssetsDatabaseManager;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class VideoMoveActivity extends BaseActivity<ActivityViedoMoveBinding, MainContract.Presenter> {

    MoveAdapter moveAdapter;  //allmove
    /**
     * Shared by the click handler and the background load, which clears and refills this same list
     * object.
     */
    private List<MoveInfo> infoList;
    private Disposable disposable;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_viedo_move);
    }


    @Override
    public void initView() {

        infoList = new ArrayList<>();

        moveAdapter  = new MoveAdapter(mContext,infoList,R.layout.item_move);
        moveAdapter.setOnItemClickLitener((itemView, position, entity) -> {
            Bundle bundle = new Bundle();
            // The id is read from infoList by position, so the adapter's rows must stay in this
            // list's order; the detail screen reads it back under the "MoveId" key.
            bundle.putString("MoveId",infoList.get(position).get_id());
            skipAct(VideoMoveBodyActivity.class,bundle);

        });
        binding.rvVideoMoveAll.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.rvVideoMoveAll.setAdapter(moveAdapter);

        // Must run before getData, which asks AssetsDatabaseManager.getManager() for the database.
        AssetsDatabaseManager.initManager(mContext.getApplicationContext());




        getData();


        VTBEventMgr.getInstance().statEventActivity(this);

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






    private void getData() {

        showLoadingDialog();
        String dbResource = "new_yingshi.db";


        disposable = Observable.create(new ObservableOnSubscribe<List<MoveInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<MoveInfo>> emitter) throws Throwable {

                infoList.clear();
                SQLiteDatabase db = AssetsDatabaseManager.getManager().getDatabase(dbResource);
                Cursor cursor = db.query("content", null, null, null, null, null, null);

                if (cursor.moveToFirst()){
                    // step through the table so that about 300 rows are picked
                    int index = cursor.getCount()/300;
                    int num = 0;
                    do {
                        // Looks up the classification row whose code matches this movie's column 1
                        // value; its columns 1 and 2 become class1 and class2.
                        Cursor sCursor = db.query("s_content", null, "code like ?", new String[]{cursor.getString(1)}, null, null, null);
                        sCursor.moveToFirst();
                        MoveInfo moveInfo = new MoveInfo(cursor.getString(1),cursor.getString(3),cursor.getString(2),cursor.getString(4));
                        moveInfo.setClass1(sCursor.getString(1));
                        moveInfo.setClass2(sCursor.getString(2));
                        sCursor.close();
                        moveInfo.setScore(cursor.getDouble(5));
                        infoList.add(moveInfo);
                        num += index;
                        // Jumping to num before the loop's moveToNext means the next row read is
                        // num + 1; a position past the end makes moveToNext return false and ends
                        // the loop.
                        cursor.moveToPosition(num);

                    }while (cursor.moveToNext());
                }
                cursor.close();

                // Emitted on the IO thread; observeOn moves delivery to the main thread, where the
                // adapter may be touched.
                emitter.onNext(infoList);

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MoveInfo>>() {
                    @Override
                    public void accept(List<MoveInfo> moveInfos) throws Throwable {
                        // moveInfos and infoList are the same list object, so either holds the
                        // loaded rows.
                        moveAdapter.addAllAndClear(infoList);
                       hideLoadingDialog();
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A load still running when the screen goes no longer delivers to it.
        disposable.dispose();
    }
}
