/*
 * Stand-in for WorkManager internals (its constraint-tracking scheduler): the tracked work specs
 * by id, those with constraints, and the tracker watching them; lock guards all three.
 */
package constraints;

import androidx.work.impl.constraints.WorkConstraintsTracker;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ConstraintScheduler {
    public final Object lock = new Object();
    public final Map workSpecs = new HashMap();
    public final Set constrainedSpecs = new HashSet();
    public WorkConstraintsTracker tracker;
}
