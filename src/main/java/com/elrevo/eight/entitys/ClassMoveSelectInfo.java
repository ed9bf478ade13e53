/*
 * Pairs a name with a selected flag that only setSelect changes after construction; the
 * one-argument constructor starts the entry unselected.
 */
package com.elrevo.eight.entitys;

public class ClassMoveSelectInfo {
    private String name;
    private boolean select;

    public ClassMoveSelectInfo(String name) {
        this(name, false);
    }

    public ClassMoveSelectInfo(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
