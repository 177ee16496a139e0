package unnamed;

import com.syretro.data.entities.Topic;
import com.syretro.jobs.BookMarkWork;

/**
 * Holds no state; the constructor ignores its BookMarkWork argument.
 */
public class BookmarkTopicWorker extends BaseRepository<Topic> {

    public BookmarkTopicWorker(final BookMarkWork content) {
    }
}
