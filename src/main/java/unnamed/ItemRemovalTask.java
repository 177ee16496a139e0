package unnamed;

import java.util.ArrayList;

/**
 * Hands each item of a batch to the {@link #owner}, then clears the batch and drops it from the owner's pending batches.
 */
public class ItemRemovalTask implements Runnable {
    public final ItemRegistry owner;
    public final ArrayList items;

    public ItemRemovalTask(ItemRegistry owner, ArrayList items) {
        this.owner = owner;
        this.items = items;
    }



    /**
     * The batch is expected to hold only RegisteredItem; any other element throws a
     * ClassCastException during the loop.
     */
    @Override
    public void run() {
        for (ItemRegistry.RegisteredItem item : (ArrayList<ItemRegistry.RegisteredItem>)items) {
            owner.handleItem(item);
        }
        // Cleared before removal from pendingBatches; removal is by list equality, so it matches
        // any list that is equal to the batch once cleared.
        items.clear();
        owner.pendingBatches.remove(items);
    }
}
