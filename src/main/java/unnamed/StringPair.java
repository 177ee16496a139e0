/*
 * Abstract immutable holder of two strings, first and second; FirstPair and SecondPair add only
 * constructors, so they differ from each other solely by type.
 */
package unnamed;

public abstract class StringPair {

    public static class FirstPair extends StringPair {
        public FirstPair(String class1, String name1) {
            super(class1, name1);
        }
    }

    public static class SecondPair extends StringPair {
        public SecondPair(String class2, String name2) {
            super(class2, name2);
        }
    }

    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
