package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReportIssueAdapterTest {

    @Test
    public void rowsShowTheIssueLabelsAndATapReportsTheIssueCode() {
        Context context = RuntimeEnvironment.getApplication();
        List<Integer> reported = new ArrayList<>();
        ReportIssueAdapter adapter = new ReportIssueAdapter(context,
                new ArrayList<>(Arrays.asList("voke_spam", "voke_no_sound", "voke_others")), reported::add);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        ReportIssueAdapter.IssueViewHolder row = (ReportIssueAdapter.IssueViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("2", row.numberView.getText().toString());
        assertEquals(context.getString(R.string.report_no_sound), row.titleView.getText().toString());

        row.container.performClick();
        ((ReportIssueAdapter.IssueViewHolder) list.findViewHolderForAdapterPosition(2)).container.performClick();
        assertEquals(Arrays.asList(4, 6), reported);
    }
}
