// Stand-in for kotlin.coroutines.Continuation under an author-given name.
package t1;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
