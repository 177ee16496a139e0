/*
 * Adapts the generic transfer task base to TransferItem payloads, passing every constructor
 * argument unchanged to the superclass.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

public class TransferTask extends BaseTransferTask<TransferItem> {

    public TransferTask(Context context, TaskCallback<TransferItem> taskCallback, TaskConfig config, TaskOptions options, int priority) throws IOException {

        super(context, taskCallback, config, options, priority);
    }
}
