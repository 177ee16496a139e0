/*
 * Marker interface with ten parameter types and a result type; it adds no members to
 * ResultFunction.
 */
package unnamed;

public interface TenParamCallback<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> extends ResultFunction<R> {
}
