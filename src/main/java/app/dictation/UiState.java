/*
 * Snapshot of the screen state, held in final fields. It covers status text and its level,
 * recording and pause flags, busy and thinking markers, progress, counters, the record and chat
 * lists, and the file being transcribed. A change is made by building a new instance with copy,
 * whose bit mask picks which fields keep the old value. equals and hashCode take every field into
 * account, so two snapshots with the same content are interchangeable as map keys or in change
 * checks.
 */
package app.dictation;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UiState {
    /**
     * Must not be null; the same holds for kind, mode, records and chat. The constructor rejects
     * null for any of these five.
     */
    public final String status;
    public final LogLevel kind;
    public final boolean recording;
    public final boolean busy;
    /**
     * progress and transcribing are the only reference fields left unchecked, so they may be null.
     * equals, hashCode and toString all handle null for both.
     */
    public final Progress progress;
    public final boolean canUndo;
    public final boolean canContinue;
    public final boolean askDownload;
    public final boolean modelReady;
    public final int words;
    public final String mode;
    public final boolean dictaphone;
    /**
     * equals compares this with Double.compare rather than ==. As a result, NaN equals NaN, and
     * 0.0 differs from -0.0.
     */
    public final double recSeconds;
    public final boolean paused;
    public final int parts;
    public final List records;
    public final File transcribing;
    public final List chat;
    public final boolean thinking;

    public UiState(String status, LogLevel kind, boolean recording, boolean busy,
                   Progress progress, boolean canUndo, boolean canContinue,
                   boolean askDownload, boolean modelReady, int words, String mode,
                   boolean dictaphone, double recSeconds, boolean paused, int parts,
                   List records, File transcribing, List chat, boolean thinking) {
        // A null in any checked parameter throws at construction, and the message names that
        // parameter.
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(records, "records");
        Intrinsics.checkNotNullParameter(chat, "chat");
        this.status = status;
        this.kind = kind;
        this.recording = recording;
        this.busy = busy;
        this.progress = progress;
        this.canUndo = canUndo;
        this.canContinue = canContinue;
        this.askDownload = askDownload;
        this.modelReady = modelReady;
        this.words = words;
        this.mode = mode;
        this.dictaphone = dictaphone;
        this.recSeconds = recSeconds;
        this.paused = paused;
        this.parts = parts;
        this.records = records;
        this.transcribing = transcribing;
        this.chat = chat;
        this.thinking = thinking;
    }

    /**
     * Each bit of mask, from bit 0 for status up to bit 18 for thinking in declaration order,
     * decides one field. A set bit keeps the base value; a clear bit takes the argument. Example:
     * to change only busy, pass 0x7FFF7 (every bit set except 0b1000), and the other arguments are
     * ignored. Mask 0x7FFFF keeps all 19 fields and returns an equal copy.
     */
    public static UiState copy(UiState base, String newStatus, LogLevel newKind, boolean newRecording, boolean newBusy, Progress newProgress, boolean newCanUndo, boolean newCanContinue, boolean newAskDownload, boolean newModelReady, int newWords, String newMode, boolean newDictaphone, double newRecSeconds, boolean newPaused, int newParts, List newRecords, File newTranscribing, List newChat, boolean newThinking, int mask) {
        String status = (mask & 0b1) != 0 ? base.status : newStatus;
        LogLevel kind = (mask & 0b10) != 0 ? base.kind : newKind;
        boolean recording = (mask & 0b100) != 0 ? base.recording : newRecording;
        boolean busy = (mask & 0b1000) != 0 ? base.busy : newBusy;
        Progress progress = (mask & 0b1_0000) != 0 ? base.progress : newProgress;
        boolean canUndo = (mask & 0b10_0000) != 0 ? base.canUndo : newCanUndo;
        boolean canContinue = (mask & 0b100_0000) != 0 ? base.canContinue : newCanContinue;
        boolean askDownload = (mask & 0b1000_0000) != 0 ? base.askDownload : newAskDownload;
        boolean modelReady = (mask & 0b1_0000_0000) != 0 ? base.modelReady : newModelReady;
        int words = (mask & 0b10_0000_0000) != 0 ? base.words : newWords;
        String mode = (mask & 0b100_0000_0000) != 0 ? base.mode : newMode;
        boolean dictaphone = (mask & 0b1000_0000_0000) != 0 ? base.dictaphone : newDictaphone;
        double recSeconds = (mask & 0b1_0000_0000_0000) != 0 ? base.recSeconds : newRecSeconds;
        boolean paused = (mask & 0b10_0000_0000_0000) != 0 ? base.paused : newPaused;
        int parts = (mask & 0b100_0000_0000_0000) != 0 ? base.parts : newParts;
        List records = (mask & 0b1000_0000_0000_0000) != 0 ? base.records : newRecords;
        File transcribing = (mask & 0b1_0000_0000_0000_0000) != 0 ? base.transcribing : newTranscribing;
        List chat = (mask & 0b10_0000_0000_0000_0000) != 0 ? base.chat : newChat;
        boolean thinking = (mask & 0b100_0000_0000_0000_0000) != 0 ? base.thinking : newThinking;
        // The constructor's null checks run on the merged values. A clear bit paired with a null
        // status, kind, mode, records or chat therefore throws here.
        return new UiState(status, kind, recording, busy, progress, canUndo, canContinue, askDownload, modelReady, words, mode, dictaphone, recSeconds, paused, parts, records, transcribing, chat, thinking);
    }

    // The same copy under the names other parts call it by.
    public static UiState copyWith(UiState base, String newStatus, LogLevel newKind, boolean newRecording, boolean newBusy, Progress newProgress, boolean newCanUndo, boolean newCanContinue, boolean newAskDownload, boolean newModelReady, int newWords, String newMode, boolean newDictaphone, double newRecSeconds, boolean newPaused, int newParts, List newRecords, File newTranscribing, List newChat, boolean newThinking, int mask) {
        return copy(base, newStatus, newKind, newRecording, newBusy, newProgress, newCanUndo, newCanContinue, newAskDownload, newModelReady, newWords, newMode, newDictaphone, newRecSeconds, newPaused, newParts, newRecords, newTranscribing, newChat, newThinking, mask);
    }

    /**
     * Passes every argument, mask included, straight to copy. All three entry points build
     * identical results for the same arguments.
     */
    public static UiState copy$default(UiState base, String newStatus, LogLevel newKind, boolean newRecording, boolean newBusy, Progress newProgress, boolean newCanUndo, boolean newCanContinue, boolean newAskDownload, boolean newModelReady, int newWords, String newMode, boolean newDictaphone, double newRecSeconds, boolean newPaused, int newParts, List newRecords, File newTranscribing, List newChat, boolean newThinking, int mask) {
        return copy(base, newStatus, newKind, newRecording, newBusy, newProgress, newCanUndo, newCanContinue, newAskDownload, newModelReady, newWords, newMode, newDictaphone, newRecSeconds, newPaused, newParts, newRecords, newTranscribing, newChat, newThinking, mask);
    }

    @Override
    public boolean equals(Object other) {
        // Reference equality returns early. After that, fields are compared in declaration order,
        // and the first difference returns false.
        if (this == other) return true;
        if (!(other instanceof UiState)) return false;
        UiState otherState = (UiState) other;
        if (!Intrinsics.areEqual(this.status, otherState.status)) return false;
        if (!(this.kind == otherState.kind)) return false;
        if (!(this.recording == otherState.recording)) return false;
        if (!(this.busy == otherState.busy)) return false;
        if (!Intrinsics.areEqual(this.progress, otherState.progress)) return false;
        if (!(this.canUndo == otherState.canUndo)) return false;
        if (!(this.canContinue == otherState.canContinue)) return false;
        if (!(this.askDownload == otherState.askDownload)) return false;
        if (!(this.modelReady == otherState.modelReady)) return false;
        if (!(this.words == otherState.words)) return false;
        if (!Intrinsics.areEqual(this.mode, otherState.mode)) return false;
        if (!(this.dictaphone == otherState.dictaphone)) return false;
        if (!(Double.compare(this.recSeconds, otherState.recSeconds) == 0)) return false;
        if (!(this.paused == otherState.paused)) return false;
        if (!(this.parts == otherState.parts)) return false;
        // Lists are compared through their own equals. Under the List contract, records and chat
        // match by element content, not by identity.
        if (!Intrinsics.areEqual(this.records, otherState.records)) return false;
        if (!Intrinsics.areEqual(this.transcribing, otherState.transcribing)) return false;
        if (!Intrinsics.areEqual(this.chat, otherState.chat)) return false;
        if (!(this.thinking == otherState.thinking)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in the same order as equals, multiplying by 31 at each step. Booleans
        // add 1231 or 1237, as Boolean.hashCode does, and the two nullable fields add 0 when null.
        // Equal snapshots therefore get equal hashes.
        int result = this.status.hashCode();
        result = result * 31 + this.kind.hashCode();
        result = result * 31 + (this.recording ? 1231 : 1237);
        result = result * 31 + (this.busy ? 1231 : 1237);
        result = result * 31 + (this.progress == null ? 0 : this.progress.hashCode());
        result = result * 31 + (this.canUndo ? 1231 : 1237);
        result = result * 31 + (this.canContinue ? 1231 : 1237);
        result = result * 31 + (this.askDownload ? 1231 : 1237);
        result = result * 31 + (this.modelReady ? 1231 : 1237);
        result = result * 31 + Integer.hashCode(this.words);
        result = result * 31 + this.mode.hashCode();
        result = result * 31 + (this.dictaphone ? 1231 : 1237);
        // Double.hashCode agrees with Double.compare, which keeps this in line with the recSeconds
        // check in equals.
        result = result * 31 + Double.hashCode(this.recSeconds);
        result = result * 31 + (this.paused ? 1231 : 1237);
        result = result * 31 + Integer.hashCode(this.parts);
        result = result * 31 + this.records.hashCode();
        result = result * 31 + (this.transcribing == null ? 0 : this.transcribing.hashCode());
        result = result * 31 + this.chat.hashCode();
        result = result * 31 + (this.thinking ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        // The output starts with Ui( and gives every field as name=value in declaration order.
        // Lists, progress and the file use their own toString, and null prints as null.
        return "Ui(status=" + this.status + ", kind=" + this.kind + ", recording=" + this.recording + ", busy=" + this.busy + ", progress=" + this.progress + ", canUndo=" + this.canUndo + ", canContinue=" + this.canContinue + ", askDownload=" + this.askDownload + ", modelReady=" + this.modelReady + ", words=" + this.words + ", mode=" + this.mode + ", dictaphone=" + this.dictaphone + ", recSeconds=" + this.recSeconds + ", paused=" + this.paused + ", parts=" + this.parts + ", records=" + this.records + ", transcribing=" + this.transcribing + ", chat=" + this.chat + ", thinking=" + this.thinking + ")";
    }
}
