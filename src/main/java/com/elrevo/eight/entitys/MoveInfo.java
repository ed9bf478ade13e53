/*
 * Plain mutable record for one movie entry, filled in two steps. A constructor sets the id, image
 * URI, title and type, and optionally the score, story JSON, actor JSON and intro. The setters
 * supply the rest, such as the two class labels and the full body. MoveAdapter reads the image
 * URI, title, class labels and score from it to draw a row.
 */
package com.elrevo.eight.entitys;

public class MoveInfo {

    /**
     * The id, URI, title and type are the only fields that both constructors set.
     */
    private String _id;
    private String moveUri;
    private String title;
    private String type;

    /**
     * No constructor sets class1, class2 or allBody, so they stay null until their setters are
     * called, and MoveAdapter then shows them as empty labels.
     */
    private String class1;
    private String class2;
    private String allBody;
    /**
     * A primitive double, so it reads 0.0 when the short constructor is used or setScore is never
     * called.
     */
    private double score;
    /**
     * These are kept as raw strings; nothing here parses them.
     */
    private String storyJson;
    private String actorJson;
    private String intro;

    /**
     * Leaves score at 0.0 and storyJson, actorJson and intro null.
     */
    public MoveInfo(String _id, String moveUri, String title, String type) {
        this._id = _id;
        this.moveUri = moveUri;
        this.title = title;
        this.type = type;
    }

    /**
     * Sets everything except class1, class2 and allBody.
     */
    public MoveInfo(String _id, String moveUri, String title, String type,double score,String storyJson,String actorJson,String intro) {
        this._id = _id;
        this.moveUri = moveUri;
        this.title = title;
        this.type = type;
        this.score = score;
        this.storyJson = storyJson;
        this.actorJson = actorJson;
        this.intro = intro;
    }

    public String getClass1() {
        return class1;
    }

    public void setClass1(String class1) {
        this.class1 = class1;
    }

    public String getClass2() {
        return class2;
    }

    public void setClass2(String class2) {
        this.class2 = class2;
    }

    public String getAllBody() {
        return allBody;
    }

    public void setAllBody(String allBody) {
        this.allBody = allBody;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getMoveUri() {
        return moveUri;
    }

    public void setMoveUri(String moveUri) {
        this.moveUri = moveUri;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getStoryJson() {
        return storyJson;
    }

    public void setStoryJson(String storyJson) {
        this.storyJson = storyJson;
    }

    public String getActorJson() {
        return actorJson;
    }

    public void setActorJson(String actorJson) {
        this.actorJson = actorJson;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    @Override
    public String toString() {
        // Prints all eleven fields, with each string field quoted; a null string prints as
        // title='null', for example, and score prints unquoted as 0.0 when unset.
        return "MoveInfo{" +
                "_id='" + _id + '\'' +
                ", moveUri='" + moveUri + '\'' +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                ", class1='" + class1 + '\'' +
                ", class2='" + class2 + '\'' +
                ", allBody='" + allBody + '\'' +
                ", score=" + score +
                ", storyJson='" + storyJson + '\'' +
                ", actorJson='" + actorJson + '\'' +
                ", intro='" + intro + '\'' +
                '}';
    }
}
