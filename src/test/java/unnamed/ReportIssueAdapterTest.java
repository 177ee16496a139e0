/*
 * Opens the report screen the way an answer's menu does and checks the rows its list shows.
 * AppUtils.openReport starts an activity, and the test takes that intent from Robolectric and
 * builds ReportActivity from it. The test then lays the list out at a fixed size and reads each
 * row's number and label. tearDown closes the screens opened during the test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.syretro.AppTestSupport;
import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.ui.activities.ReportActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReportIssueAdapterTest {

    @After
    public void tearDown() {
        AppTestSupport.closeScreens();
    }

    /** The report screen of an answer, as an answer's menu opens it, numbers and names its options. */
    @Test
    public void anAnswersReportScreenListsItsOptionsNumberedInOrder() {
        Application app = RuntimeEnvironment.getApplication();
        ChannelContentData answer = new ChannelContentData();
        answer.contentId = "answer-1";
        answer.handle = "foodie";

        AppUtils.openReport(app, answer);
        ReportActivity activity = AppTestSupport.buildActivity(ReportActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Without an explicit measure and layout the RecyclerView may have no child views. A
        // height of 1920 pixels must fit all six rows, or the list comes out short.
        activity.mRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        activity.mRecyclerView.layout(0, 0, 1080, 1920);

        List<String> rows = new ArrayList<>();
        // Only laid-out child views are read, so a row that does not fit is missing here even if
        // the adapter holds it.
        for (int i = 0; i < activity.mRecyclerView.getChildCount(); i++) {
            View row = activity.mRecyclerView.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.issue_no_textview)).getText() + " "
                    + ((TextView) row.findViewById(R.id.issue_textview)).getText());
        }
        // Numbers start at 1 and follow position. Labels are compared through getString, so the
        // test follows whatever text the resources hold.
        assertEquals(Arrays.asList(
                "1 " + app.getString(R.string.report_no_sound),
                "2 " + app.getString(R.string.report_abusive),
                "3 " + app.getString(R.string.report_spam),
                "4 " + app.getString(R.string.report_not_relevant),
                "5 " + app.getString(R.string.report_not_liking_voke),
                "6 " + app.getString(R.string.report_others)), rows);
    }
}
