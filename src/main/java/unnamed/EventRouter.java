/*
 * Hands each dispatched event, together with this handler, to ParcelReader.dispatch; the base
 * handler receives null.
 */
package unnamed;

public class EventRouter extends BaseActionHandler {
    public EventRouter(ActionContext actionContext) {
        super(null);
    }

    @Override
    public void dispatchEvent(Event event) {
        ParcelReader.dispatch(event, this);
    }
}
