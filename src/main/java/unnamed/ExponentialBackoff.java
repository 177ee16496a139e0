package unnamed;

public class ExponentialBackoff implements DelayStrategy {

    public final long initialDelay;
    public final int multiplier;

    /**
     * The strategy is defined using the following function:
     * Delay[t] = initialDelay * Math.pow(multiplier, t)
     *
     * @param initialDelay specified in milliseconds
     * @param multiplier   base raised to the retry attempt
     */
    public ExponentialBackoff(long initialDelay, int multiplier) {
        this.initialDelay = initialDelay;
        this.multiplier = multiplier;
    }

    @Override
    public long getDelayMillis(int retryAttempt) {
        // Worked example: initialDelay 500 with multiplier 2 gives 500, 1000, 2000 ms for attempts
        // 0, 1, 2. The double result is truncated to long, and very large values clamp to
        // Long.MAX_VALUE.
        return (long) (initialDelay * Math.pow(multiplier, retryAttempt));
    }
}
