/*
 * Holds a name and its score, with the score kept as a string.
 */
package com.jh.live.tasks.dtos.results;

public class LiveDetailCommentScore {
    private String Score;

    public String getScore() {
        return Score;
    }
    private String Name;

    public String getName() {
        return Name;
    }
}
