/*
 * Receives the outcome of an asynchronous operation through onSuccess or onFailure; EMPTY is a
 * shared instance whose handlers do nothing.
 */
package unnamed;

public interface Callback<T> {
    public static final Callback EMPTY = new NoOpCallback();

    void onFailure(Exception exception);

    void onSuccess(T t);

    static class NoOpCallback implements Callback<Object> {
        @Override
        public void onSuccess(Object data) {
        }

        @Override
        public void onFailure(Exception exception) {
        }
    }

}
