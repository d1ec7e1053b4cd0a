// Stand-in for kotlinx.coroutines.CoroutineScope under an author-given name.
package M1;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
