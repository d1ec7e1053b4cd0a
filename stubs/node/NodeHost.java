// Stand-in for the onActionModeDestroy callback (kotlin.jvm.functions.Function0) of Compose's TextActionModeCallback.
package node;

public interface NodeHost extends kotlin.jvm.functions.Function0 {
}
