package index;

/**
 * Entries of the dictionary's index bar: the first entry means all idioms, then A to Z.
 */
public final class IndexLetters {

    public static final String[] LETTERS = {"全", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private IndexLetters() {
    }
}
