// Stand-in for R8's merged kotlinx.coroutines holder (BuildersKt, JobSupportKt) under its minified name: e and w from JobSupportKt.
package M1;

import kotlinx.coroutines.JobSupportKt;

public final class D {
    /** COMPLETING_WAITING_CHILDREN */
    public static final Object e = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    /** unboxState */
    public static Object w(Object state) { return JobSupportKt.unboxState(state); }
}
