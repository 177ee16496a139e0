/*
 * Keeps two flag words whose union getFlags returns; resetFlag(1) zeroes the secondary word, any
 * other value the primary.
 */
package unnamed;

public class BitFlags {

    public int primaryFlags;

    public int secondaryFlags;

    public int getFlags() {
        return primaryFlags | secondaryFlags;
    }

    public void resetFlag(int flag) {
        if (flag == 1) {
            secondaryFlags = 0;
        } else {
            primaryFlags = 0;
        }
    }
}
