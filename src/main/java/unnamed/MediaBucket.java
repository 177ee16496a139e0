package unnamed;

/**
 * One folder of images on the device: its MediaStore bucket id, its name, and the path of its
 * newest image (the folder's cover).
 */
public class MediaBucket {

    /**
     * Fields stay null until set; nothing here fills or checks them.
     */
    public String id;
    public String name;
    public String path;
}
