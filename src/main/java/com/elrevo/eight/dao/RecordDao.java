/*
 * Room access to the video_history table. queryAll returns every row with the highest id first,
 * insert adds one row, and delete removes the given rows, matched by primary key.
 */
package com.elrevo.eight.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.elrevo.eight.entitys.VideoHistoryEntity;

import java.util.List;

@Dao
public interface RecordDao {
    @Query("SELECT * FROM video_history ORDER BY id DESC")
    List<VideoHistoryEntity> queryAll();

    @Insert
    void insert(VideoHistoryEntity entity);

    @Delete
    void delete(List<VideoHistoryEntity> entities);
}
