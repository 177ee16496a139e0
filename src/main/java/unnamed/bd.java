package unnamed;

import java.util.HashMap;

public class bd {

    /**
     * Models are keyed by string. A put with an existing key replaces the old model without
     * calling onCleared on it.
     */
    public final HashMap<String, ClearableModel> mMap = new HashMap<>();

    /**
     * Clears internal storage and notifies the stored models that they are no longer used.
     */
    public final void clear() {
        // Every model is notified before the map is emptied, so none is dropped uncleared.
        for (ClearableModel vm : mMap.values()) {
            vm.onCleared();
        }
        mMap.clear();
    }
}
