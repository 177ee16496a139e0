/*
 * MENU_ITEMS maps a menu key to its item keys. showMenu builds a PopupMenu whose item ids are each
 * item's index in that list, and maps a click back through the same list. getTitle picks each
 * item's text; the follow item's text depends on the menu key, where a key ending in "_UNFOLLOW"
 * means the question is already followed. One shared instance comes from getInstance.
 */
package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.syretro.app.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The three-dots menus of the cards and screens. A menu key (whose answer / question, on which
 * screen) picks the items; the chosen item's key goes back to the caller's listener.
 */
public class OptionsMenuManager {

    /**
     * Created lazily by getInstance and never reset.
     */
    public static OptionsMenuManager instance;

    /**
     * Items of each menu, in order.
     */
    public static final Map<String, List<String>> MENU_ITEMS = new HashMap<>();

    static {
        MENU_ITEMS.put("MENU_OWN_VOKE", Arrays.asList("SHARE_VOKE", "DELETE_VOKE"));
        MENU_ITEMS.put("MENU_VOKE", Arrays.asList("SHARE_VOKE", "BLOCK_VOKE"));
        MENU_ITEMS.put("MENU_OWN_QUESTION", Arrays.asList("SHARE_QUESTION", "DELETE_QUESTION"));
        MENU_ITEMS.put("MENU_QUESTION", Arrays.asList("SHARE_QUESTION", "BLOCK_QUESTION"));
        MENU_ITEMS.put("MENU_QNA_TOPIC", Arrays.asList("SHARE_VOKE", "SHARE_QUESTION", "BLOCK_QUESTION"));
        // The plain and "_UNFOLLOW" variants of the details menus hold the same items; only the
        // follow item's title differs, chosen in showMenu from the key's suffix.
        MENU_ITEMS.put("MENU_OWN_QUESTION_DETAILS", Arrays.asList("MENU_ITEM_FOLLOW_TOPIC", "DELETE_QUESTION"));
        MENU_ITEMS.put("MENU_OWN_QUESTION_DETAILS_UNFOLLOW", Arrays.asList("MENU_ITEM_FOLLOW_TOPIC", "DELETE_QUESTION"));
        MENU_ITEMS.put("MENU_QUESTION_DETAILS", Arrays.asList("MENU_ITEM_FOLLOW_TOPIC", "MENU_ITEM_REPORT_TOPIC"));
        MENU_ITEMS.put("MENU_QUESTION_DETAILS_UNFOLLOW", Arrays.asList("MENU_ITEM_FOLLOW_TOPIC", "MENU_ITEM_REPORT_TOPIC"));
        MENU_ITEMS.put("MENU_PODCAST", Collections.singletonList("MENU_PODCAST"));
    }

    public interface OnMenuItemSelectedListener {
        void onMenuItemSelected(String menuItem);
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized OptionsMenuManager getInstance() {
        if (instance == null) {
            instance = new OptionsMenuManager();
        }
        return instance;
    }

    /**
     * Opens the menu of menuKey on the anchor; an unknown key shows nothing.
     */
    public void showMenu(Context context, View anchor, String menuKey, OnMenuItemSelectedListener listener) {
        List<String> items = MENU_ITEMS.get(menuKey);
        if (context == null || anchor == null || items == null) {
            return;
        }
        // For example, "MENU_QUESTION_DETAILS_UNFOLLOW" sets followed, so its first item reads as
        // unfollow, yet choosing it still sends "MENU_ITEM_FOLLOW_TOPIC".
        boolean followed = menuKey.endsWith("_UNFOLLOW");
        PopupMenu popupMenu = new PopupMenu(context, anchor);
        for (int i = 0; i < items.size(); i++) {
            // Using the index as both item id and order keeps the list order on screen and lets
            // the click handler find the item key again with getItemId.
            popupMenu.getMenu().add(Menu.NONE, i, i, context.getString(getTitle(items.get(i), followed)));
        }
        popupMenu.setOnMenuItemClickListener(item -> {
            if (listener != null) {
                // The caller gets the item key, not its title, so the handling does not depend on
                // the language.
                listener.onMenuItemSelected(items.get(item.getItemId()));
            }
            // Returning true marks the click as handled whether or not a listener was given.
            return true;
        });
        popupMenu.show();
    }

    /**
     * Item keys not listed, "BLOCK_QUESTION" and "MENU_ITEM_REPORT_TOPIC" all fall through to the
     * report-question title; "MENU_PODCAST" shares the share-answer title.
     */
    public static int getTitle(String item, boolean followed) {
        switch (item) {
            case "SHARE_VOKE":
            case "MENU_PODCAST":
                return R.string.menu_share_answer;
            case "DELETE_VOKE":
                return R.string.menu_delete_answer;
            case "BLOCK_VOKE":
                return R.string.menu_report_answer;
            case "SHARE_QUESTION":
                return R.string.menu_share_question;
            case "DELETE_QUESTION":
                return R.string.menu_delete_question;
            case "MENU_ITEM_FOLLOW_TOPIC":
                return followed ? R.string.menu_unfollow_question : R.string.menu_follow_question;
            case "BLOCK_QUESTION":
            case "MENU_ITEM_REPORT_TOPIC":
            default:
                return R.string.menu_report_question;
        }
    }
}
