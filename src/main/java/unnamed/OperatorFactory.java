/*
 * Turns an upstream ObservableTimer2 into a downstream StreamSource.
 */
package unnamed;

public interface OperatorFactory<Upstream, Downstream> {
    StreamSource<Downstream> apply(ObservableTimer2<Upstream> upstream);
}
