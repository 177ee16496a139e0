package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

/**
 * Holds the core dependencies.
 */
public class CoreComponents {
  /** Holds the context. */
  public final Context context;

  /** Holds the client configuration. */
  public final ConfigSource configuration;

  /** Holds the events collector. */
  public final EventCollector collector;

  /** Holds the executor service. */
  public final ExecutorService executor;

  /** Holds the service enabled flag. */
  public final Boolean enabled;

  /**
   * Stores each dependency as given; no argument is checked.
   */
  public CoreComponents(
      Context context,
      ConfigSource configuration,
      EventCollector collector,
      ExecutorService executor,
      Boolean enabled) {
    this.context = context;
    this.configuration = configuration;
    this.collector = collector;
    this.executor = executor;
    this.enabled = enabled;
  }
}
