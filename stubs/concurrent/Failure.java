// Stand-in for the failure element that TextFormatter(2) picks out of a coroutine context.
package concurrent;

import coroutines.ContextElement;

public interface Failure extends ContextElement {
}
