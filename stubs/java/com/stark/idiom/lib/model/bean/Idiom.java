// Stand-in for the maker's idiom library (the original is not available).
package com.stark.idiom.lib.model.bean;

/** One idiom of the dictionary, as stored in the idiom database. */
public class Idiom {
    private final int id;
    private final String word;
    private final String pinyin;
    private final String firstLetter;
    private final String explanation;
    private final String derivation;
    private final String example;

    public Idiom(int id, String word, String pinyin, String firstLetter, String explanation,
                 String derivation, String example) {
        this.id = id;
        this.word = word;
        this.pinyin = pinyin;
        this.firstLetter = firstLetter;
        this.explanation = explanation;
        this.derivation = derivation;
        this.example = example;
    }

    public int getId() {
        return id;
    }

    public String getWord() {
        return word;
    }

    /** @return the pinyin with tone marks, syllables separated by spaces */
    public String getPinyin() {
        return pinyin;
    }

    /** @return the upper-case first letter (A-Z) of the pinyin's first syllable */
    public String getFirstLetter() {
        return firstLetter;
    }

    public String getExplanation() {
        return explanation;
    }

    /** @return where the idiom comes from */
    public String getDerivation() {
        return derivation;
    }

    /** @return an example sentence */
    public String getExample() {
        return example;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Idiom && ((Idiom) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
