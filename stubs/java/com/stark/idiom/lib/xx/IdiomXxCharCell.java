// Stand-in for the maker's idiom library (the original is not available).
package com.stark.idiom.lib.xx;

/**
 * One character of the idiom-clearing board. Idiom k of a level (from 0) owns the numbers
 * 4k+1..4k+4, in character order; x is the column and y the row of the 6x6 grid.
 */
public class IdiomXxCharCell {
    public int number;
    public int x;
    public int y;
    public String word;

    public IdiomXxCharCell(int number, int x, int y, String word) {
        this.number = number;
        this.x = x;
        this.y = y;
        this.word = word;
    }
}
