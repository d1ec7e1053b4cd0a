/*
 * Immutable pair of a model reply's thinking part and its visible content, with value equality
 * over both fields.
 */
package app.markup;

import kotlin.jvm.internal.Intrinsics;

public final class ChatResponse {
    public final String thinking;
    public final String content;

    /**
     * Both arguments must be non-null, and the checks throw before either field is set, so
     * hashCode can hash both fields without a null guard.
     */
    public ChatResponse(String thinking, String content) {
        Intrinsics.checkNotNullParameter(thinking, "thinking");
        Intrinsics.checkNotNullParameter(content, "content");
        this.thinking = thinking;
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatResponse)) return false;
        ChatResponse that = (ChatResponse) other;
        if (!Intrinsics.areEqual(this.thinking, that.thinking)) return false;
        return Intrinsics.areEqual(this.content, that.content);
    }

    @Override
    public final int hashCode() {
        return (this.thinking.hashCode() * 31) + this.content.hashCode();
    }

    @Override
    public final String toString() {
        return "ChatResponse(thinking=" + this.thinking + ", content=" + this.content + ")";
    }
}
