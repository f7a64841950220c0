// Stand-in for the maker's idiom library (the original is not available).
package com.stark.idiom.lib.model.bean;

/** One round of the picture game: an image (assets path) and the four-character answer. */
public class IdiomImg {
    public String imgPath;
    public String answer;

    public IdiomImg(String imgPath, String answer) {
        this.imgPath = imgPath;
        this.answer = answer;
    }
}
