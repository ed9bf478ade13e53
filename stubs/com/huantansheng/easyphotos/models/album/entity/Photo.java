package com.huantansheng.easyphotos.models.album.entity;

/**
 * Stand-in for the album picker library (not served): one picked file, size in bytes, duration in
 * milliseconds.
 */
public class Photo {
    public String path;
    public long size;
    public long duration;

    public Photo(String path, long size, long duration) {
        this.path = path;
        this.size = size;
        this.duration = duration;
    }
}
