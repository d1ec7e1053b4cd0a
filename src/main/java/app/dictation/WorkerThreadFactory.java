package app.dictation;

import java.util.concurrent.ThreadFactory;

/**
 * Type 0 yields a thread named "asr", any other value one named "llm".
 */
public final class WorkerThreadFactory implements ThreadFactory {
    public final int type;

    public WorkerThreadFactory(int type) {
        this.type = type;
    }

    // Type 0 creates the speech recognition thread at top priority, anything else an LLM worker.
    @Override
    public final Thread newThread(Runnable runnable) {
        switch (type) {
            case 0:
                Thread newThread = new Thread(runnable, "asr");
                // Top priority, so speech recognition wins the CPU over the LLM threads.
                newThread.setPriority(Thread.MAX_PRIORITY);
                return newThread;
            default:
                return new Thread(runnable, "llm");
        }
    }
}
