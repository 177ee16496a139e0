package unnamed;

/**
 * A piece of UI work handed to BaseFragment.runOnUiThread; it may throw, and the fragment logs
 * what it throws instead of crashing.
 */
public interface RunnableTask {

    /**
     * Unlike Runnable.run(), this may throw checked exceptions.
     */
    void run() throws Exception;
}
