/*
 * Serves as a base for tasks whose execute body runs while holding the worker's lock. The finally
 * block releases the lock on every path.
 */
package unnamed;

import android.os.Message;

public abstract class LockedRunnable implements Runnable {

    public final WorkerOwner worker;

    public LockedRunnable(WorkerOwner worker, final WorkerCallback callback) {
        this.worker = worker;
    }

    @Override
    public void run() {
        this.worker.lock.lock();

        try {
            // Thread.interrupted also clears the interrupt flag, so an interrupted task skips
            // execute and leaves the flag unset.
            if (!Thread.interrupted()) {
                execute();
            }
        } catch (RuntimeException e) {
            // A RuntimeException is not rethrown; it is posted to the handler as message 2, with
            // the exception as the message's object.
            WorkerHandler handler = this.worker.handler;
            Message message = handler.messageHandler.obtainMessage(2, e);
            handler.messageHandler.sendMessage(message);
        } finally {
            this.worker.lock.unlock();
        }

    }

    public abstract void execute();
}
