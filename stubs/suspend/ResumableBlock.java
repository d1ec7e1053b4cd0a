// Stand-in for kotlin.coroutines.Continuation as a sequence builder resumes it.
package suspend;

public interface ResumableBlock extends kotlin.coroutines.Continuation {
}
