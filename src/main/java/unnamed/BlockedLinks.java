/*
 * Exposes one public, reassignable string array shared by every caller; it starts with length
 * zero, and readers get the same array object that was last assigned.
 */
package unnamed;

/**
 * Whole links that the splash opens as they are (AppUtils.openDeepLink) instead of taking the
 * user through onboarding or home. MainActivity sorts the array in place before its binary
 * search, so it is not final. The list starts empty, so
 * every link goes through the normal routing.
 */
public class BlockedLinks {

    public static String[] URLS = new String[0];
}
