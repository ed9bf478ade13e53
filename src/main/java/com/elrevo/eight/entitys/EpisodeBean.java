/*
 * Fixed pair of an episode's number and body text, both kept as the strings passed in.
 */
package com.elrevo.eight.entitys;

public class EpisodeBean {
    private String number;
    private String body;

    public EpisodeBean(String number, String body) {
        this.number = number;
        this.body = body;
    }

    public String getNumber() {
        return number;
    }

    public String getBody() {
        return body;
    }
}
