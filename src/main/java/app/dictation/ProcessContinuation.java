/*
 * Carries savedViewModel, savedText, result and label for ChatViewModel.process. k stores its
 * argument in result, sets the top bit of label with 0x80000000, then calls process(null, null,
 * this).
 */
package app.dictation;

// Состояние продолжения для suspend-метода ChatViewModel.process.
public final class ProcessContinuation extends v1.c_2 {
    public ChatViewModel savedViewModel;
    public String savedText;
    public Object result;
    public int label;
    public final ChatViewModel owner;

    public ProcessContinuation(ChatViewModel owner, v1.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.process(null, null, this);
    }
}
