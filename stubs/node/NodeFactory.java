// Stand-in for the ComposeUiNode constructor lambda type (Function0) under an invented name (s0.i_2 is one).
package node;

public interface NodeFactory extends kotlin.jvm.functions.Function0 {
}
