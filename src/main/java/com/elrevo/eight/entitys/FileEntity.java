/*
 * Pairs a File with an int view type and two observable flags, manage mode and selection, so that
 * layouts bound to them can toggle these per item without replacing the entity.
 */
package com.elrevo.eight.entitys;

import androidx.databinding.ObservableField;

import java.io.File;

public class FileEntity {
    public int viewType;//类型
    public File file;
    /**
     * Both flags start false, and calling set() on one notifies any bound view when the value
     * changes.
     */
    public ObservableField<Boolean> showManage = new ObservableField<>(false);
    public ObservableField<Boolean> selected = new ObservableField<>(false);


    public FileEntity(int viewType, File file) {
        this.viewType = viewType;
        this.file = file;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
