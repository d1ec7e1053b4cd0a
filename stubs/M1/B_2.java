// Stand-in for kotlinx.coroutines.CoroutineScope under its minified name; of() hands a real scope on under this name.
package M1;

public interface B_2 extends CoroutineScope {
    static B_2 of(kotlinx.coroutines.CoroutineScope scope) {
        return scope instanceof B_2 ? (B_2) scope : scope::getCoroutineContext;
    }
}
