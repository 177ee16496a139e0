/*
 * Callbacks that a group join's inner subscribers use to report values, completion, closes and
 * errors back to their parent.
 */
package unnamed;

import io.reactivex.internal.operators.flowable.FlowableGroupJoin$LeftRightEndSubscriber;
import io.reactivex.internal.operators.flowable.FlowableGroupJoin$LeftRightSubscriber;

public interface JoinSubscriberCallbacks {

    void innerCloseError(Throwable error);

    void innerClose(boolean isLeft, FlowableGroupJoin$LeftRightEndSubscriber index);

    void innerComplete(FlowableGroupJoin$LeftRightSubscriber sender);

    void innerValue(boolean isLeft, Object o);

    void innerError(Throwable error);
}
