/*
 * Room row for one saved output path. Room assigns id on insert because of autoGenerate, so a new
 * entity holds 0 until it is stored, and setId lets Room write the id back.
 */
package com.elrevo.eight.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One saved output of the video tools.
 */
@Entity(tableName = "video_history")
public class VideoHistoryEntity {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String path;

    public VideoHistoryEntity(String path) {
        this.path = path;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }
}
