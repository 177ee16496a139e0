/*
 * Builds an object from a GeneratedMessage prototype by calling its dispatch with code 4 and two
 * null arguments.
 */
package unnamed;

public final class MessageFieldMapper implements InstanceFactory {
    @Override
    public final Object create(Object prototype) {
        GeneratedMessage message = (GeneratedMessage) prototype;
        return message.dispatch(4, null, null);
    }
}
