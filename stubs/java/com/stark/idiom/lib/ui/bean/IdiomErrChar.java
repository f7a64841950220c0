// Stand-in for the maker's idiom library (the original is not available).
package com.stark.idiom.lib.ui.bean;

/** One character cell of the wrong-character game and its mark. */
public class IdiomErrChar {
    /** The cell's mark: not judged, picked right, picked wrong. */
    public enum Status { NONE, RIGHT, ERR }

    private final String word;
    private Status status = Status.NONE;

    public IdiomErrChar(String word) {
        this.word = word;
    }

    public String getWord() {
        return word;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
