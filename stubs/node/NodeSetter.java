// Stand-in for a ComposeUiNode setter lambda type (Function2) under an invented name (s0.h_2 is one).
package node;

public interface NodeSetter extends kotlin.jvm.functions.Function2 {
}
