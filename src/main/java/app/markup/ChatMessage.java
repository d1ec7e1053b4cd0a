/*
 * Immutable value for one dialogue message made of a role, a text and reasoning. It is compared
 * and hashed by all three fields, so equal messages can be used interchangeably as set elements or
 * map keys.
 */
package app.markup;

import kotlin.jvm.internal.Intrinsics;

/** Сообщение диалога: роль, текст и рассуждение. */
public final class ChatMessage {
    public final String role;
    public final String content;
    public final String reasoning;

    /**
     * Only role may be null; a null content or reasoning fails the null check before any field is
     * assigned.
     */
    public ChatMessage(String role, String content, String reasoning) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(reasoning, "reasoning");
        this.role = role;
        this.content = content;
        this.reasoning = reasoning;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatMessage)) return false;
        ChatMessage that = (ChatMessage) other;
        if (!Intrinsics.areEqual(this.role, that.role)) return false;
        if (!Intrinsics.areEqual(this.content, that.content)) return false;
        return Intrinsics.areEqual(this.reasoning, that.reasoning);
    }

    @Override
    public final int hashCode() {
        // A null role contributes 0 to the hash, which matches equals treating two null roles as
        // equal.
        int result = this.role == null ? 0 : this.role.hashCode();
        return (((result * 31) + this.content.hashCode()) * 31) + this.reasoning.hashCode();
    }

    @Override
    public final String toString() {
        return "ChatMessage(role=" + this.role + ", content=" + this.content + ", reasoning=" + this.reasoning + ")";
    }
}
