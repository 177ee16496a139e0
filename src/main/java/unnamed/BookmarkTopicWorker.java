/*
 * Subclasses Gson's TypeToken so that the Topic type can be read at runtime.
 */
package unnamed;

import com.syretro.data.entities.Topic;
import com.syretro.jobs.BookMarkWork;
import com.google.gson.reflect.TypeToken;

public class BookmarkTopicWorker extends TypeToken<Topic> {

    public BookmarkTopicWorker(final BookMarkWork content) {
    }
}
