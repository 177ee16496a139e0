/*
 * Marks a text range as a clickable span whose click does nothing, drawing it as 12dp text in the
 * lightestGrey3 color from the resources of the owner's content view.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;

import com.syretro.app.R;

public class StyledClickableSpan extends ClickableSpan {
    public final SpanTextHolder owner;

    public StyledClickableSpan(SpanTextHolder owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // No action on click
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Set text size and color
        float textSizeInPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, owner.contentView.getContext().getResources().getDisplayMetrics());
        ds.setTextSize(textSizeInPx);
        ds.setColor(owner.contentView.getContext().getResources().getColor(R.color.lightestGrey3));
    }
}
