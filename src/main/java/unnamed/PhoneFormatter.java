package unnamed;

/**
 * Phone numbers as stored for dialling: digits only, keeping a leading "+".
 */
public class PhoneFormatter {

    /**
     * Drops spaces, dashes, brackets and other characters that are not digits; null stays null.
     */
    public static String format(String phone) {
        if (phone == null) {
            return null;
        }
        String trimmed = phone.trim();
        String digits = trimmed.replaceAll("[^0-9]", "");
        // A "+" is kept only when it leads the trimmed text: " +1 (23) 45-6" gives "+123456".
        return trimmed.startsWith("+") ? "+" + digits : digits;
    }
}
