// Stand-in for the maker's idiom library (the original is not available).
package com.stark.idiom.lib.ui.bean;

/** One character cell of the wrong-character game and its mark. */
public class IdiomErrChar {
    /** The cell's mark: not judged, picked right, picked wrong. */
    public enum a_2 { NONE, RIGHT, ERR }

    private final String word;
    private a_2 status = a_2.NONE;

    public IdiomErrChar(String word) {
        this.word = word;
    }

    public String getWord() {
        return word;
    }

    public a_2 getStatus() {
        return status;
    }

    public void setStatus(a_2 status) {
        this.status = status;
    }
}
