package unnamed;

/**
 * One Google Analytics event: its category, action, label and a value (here the device details as
 * JSON).
 */
public class DeviceInfoEvent {

    public String category;
    public String action;
    public String label;
    /**
     * Sent after the label, following a space; null adds nothing.
     */
    public String value;
}
