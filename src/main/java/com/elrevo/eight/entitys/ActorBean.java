package com.elrevo.eight.entitys;

/**
 * One actor of a movie, as Gson reads it from the JSON array in content column 8.
 */
public class ActorBean {
    private String img;
    private String name;
    private String intro;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }
}
