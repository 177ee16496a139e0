package unnamed;

import androidx.annotation.NonNull;

/**
 * Used to initialize various components either directly or through {@link #performInit()}.
 *
 */
public abstract class OneShotInitializer<T extends AppComponent> extends ComponentWrapper<T> {

    private boolean initialized;

    /**
     * Every instance adds one to its component's initializerCount at construction.
     * initializedCount rises only when an initializer completes.
     */
    public OneShotInitializer(@NonNull T component) {
        super(component);

        ++this.component.initializerCount;
    }

    public final boolean isInitialized() {
        if (initialized) {
            return true;
        }

        return false;
    }

    public final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * Initialize this component immediately
     */
    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }

        // If onInitialize throws, neither the counter nor the flag changes, so the initializer
        // stays uninitialized.
        onInitialize();
        component.initializedCount.incrementAndGet();

        initialized = true;
    }

    /**
     * Runs {@link #performInit()}; throws if this component was already initialized.
     */
    public final void initializeIfNeeded() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }

        // Only a false result counts the component and sets the flag. After a true result, a later
        // call may run performInit again.
        if (!performInit()) {
            component.initializedCount.incrementAndGet();
            initialized = true;
        }
    }

    /**
     * Method to be called to actually perform initialization.
     *
     * @return True to leave this component unmarked - false to mark it as initialized
     */
    public abstract boolean performInit();

    /**
     * Called when the component is being initialized.
     */
    public void onInitialize() {
        // Empty
    }
}
