// Stand-in for R8's merged kotlin.jvm.internal.FunctionReferenceImpl of the screens under an invented name: id 4 is ChatViewModel::onTextChange.
package references;

public final class MethodReference extends D1.h_2 implements C1.c_2 {
    public final int id;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public Object h(Object value) {
        ((app.dictation.ChatViewModel) receiver).onTextChange((H0.B_2) value);
        return kotlin.Unit.INSTANCE;
    }
}
