// Stand-in for the maker's idiom library (the original is not available).
package com.stark.idiom.lib.model.bean;

/** One round of the wrong-character game: the question has errChar where the answer has rightChar. */
public class IdiomErr {
    private final int id;
    private final String question;
    private final String answer;
    private final String errChar;
    private final String rightChar;

    public IdiomErr(int id, String question, String answer, String errChar, String rightChar) {
        this.id = id;
        this.question = question;
        this.answer = answer;
        this.errChar = errChar;
        this.rightChar = rightChar;
    }

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public String getErrChar() {
        return errChar;
    }

    public String getRightChar() {
        return rightChar;
    }
}
