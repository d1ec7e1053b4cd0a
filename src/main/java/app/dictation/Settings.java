/*
 * Holds 22 settings values in final fields. These are twelve connection and model strings, two
 * thread counts, three switches, a chips list and four prompt texts. A change is made by building
 * a new object with copy, which takes every field as an argument plus a mask that chooses which
 * fields to keep from the old object. copyWith and copy$default forward to copy unchanged. equals,
 * hashCode and toString all cover every one of the 22 fields.
 */
package app.dictation;

import app.markup.Preset;
import A.q_2;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class Settings {
    /**
     * The first field compared in equals and the seed of hashCode.
     */
    public final String brainMode;
    public final String phoneModel;
    public final String pcBase;
    public final String pcKey;
    public final String pcModel;
    public final String serverBase;
    public final String serverKey;
    public final String serverModel;
    public final String cloudService;
    public final String cloudBase;
    public final String cloudKey;
    public final String cloudModel;
    /**
     * Compared with == in equals and folded into hashCode through m.j_2.a, like llmThreads.
     */
    public final int asrThreads;
    public final int llmThreads;
    public final boolean liveInsert;
    public final boolean autoTidy;
    /**
     * Compared through the list's own equals, so two Settings holding distinct but equal lists are
     * equal.
     */
    public final List<Preset> chips;
    public final String promptDictation;
    public final String promptSelection;
    public final String promptChat;
    public final String promptSystem;
    public final boolean debugRaw;

    /**
     * Only chips goes through Intrinsics.checkNotNullParameter here. The other strings are stored as given, and neither
     * thread count is range-checked. The chips list is kept by reference, so later changes to the
     * caller's list show up in equals, hashCode and toString.
     */
    public Settings(String brainMode, String phoneModel, String pcBase, String pcKey, String pcModel, String serverBase, String serverKey, String serverModel, String cloudService, String cloudBase, String cloudKey, String cloudModel, int asrThreads, int llmThreads, boolean liveInsert, boolean autoTidy, List<Preset> chips, String promptDictation, String promptSelection, String promptChat, String promptSystem, boolean debugRaw) {
        Intrinsics.checkNotNullParameter(chips, "chips");
        this.brainMode = brainMode;
        this.phoneModel = phoneModel;
        this.pcBase = pcBase;
        this.pcKey = pcKey;
        this.pcModel = pcModel;
        this.serverBase = serverBase;
        this.serverKey = serverKey;
        this.serverModel = serverModel;
        this.cloudService = cloudService;
        this.cloudBase = cloudBase;
        this.cloudKey = cloudKey;
        this.cloudModel = cloudModel;
        this.asrThreads = asrThreads;
        this.llmThreads = llmThreads;
        this.liveInsert = liveInsert;
        this.autoTidy = autoTidy;
        this.chips = chips;
        this.promptDictation = promptDictation;
        this.promptSelection = promptSelection;
        this.promptChat = promptChat;
        this.promptSystem = promptSystem;
        this.debugRaw = debugRaw;
    }

    // A set bit in mask keeps the corresponding value of settings instead of the passed one.
    public static Settings copy(Settings settings, String brainMode, String phoneModel, String pcBase, String pcKey, String pcModel, String serverBase, String serverKey, String serverModel, String cloudService, String cloudBase, String cloudKey, String cloudModel, int asrThreads, int llmThreads, boolean liveInsert, boolean autoTidy, List chips, String promptDictation, String promptSelection, String promptChat, String promptSystem, boolean debugRaw, int mask) {
        // Bits follow declaration order, from 1 for brainMode up to 2097152 for debugRaw. For
        // example, mask 65537 (1 + 65536) keeps brainMode and chips from settings and takes the
        // other 20 fields from the arguments, while mask 0 uses every argument.
        String newBrainMode = (mask & 1) != 0 ? settings.brainMode : brainMode;
        String newPhoneModel = (mask & 2) != 0 ? settings.phoneModel : phoneModel;
        String newPcBase = (mask & 4) != 0 ? settings.pcBase : pcBase;
        String newPcKey = (mask & 8) != 0 ? settings.pcKey : pcKey;
        String newPcModel = (mask & 16) != 0 ? settings.pcModel : pcModel;
        String newServerBase = (mask & 32) != 0 ? settings.serverBase : serverBase;
        String newServerKey = (mask & 64) != 0 ? settings.serverKey : serverKey;
        String newServerModel = (mask & 128) != 0 ? settings.serverModel : serverModel;
        String newCloudService = (mask & 256) != 0 ? settings.cloudService : cloudService;
        String newCloudBase = (mask & 512) != 0 ? settings.cloudBase : cloudBase;
        String newCloudKey = (mask & 1024) != 0 ? settings.cloudKey : cloudKey;
        String newCloudModel = (mask & 2048) != 0 ? settings.cloudModel : cloudModel;
        // For the ints and booleans, the passed value is ignored whenever its bit is set, so
        // callers may pass any value there.
        int newAsrThreads = (mask & 4096) != 0 ? settings.asrThreads : asrThreads;
        int newLlmThreads = (mask & 8192) != 0 ? settings.llmThreads : llmThreads;
        boolean newLiveInsert = (mask & 16384) != 0 ? settings.liveInsert : liveInsert;
        boolean newAutoTidy = (mask & 32768) != 0 ? settings.autoTidy : autoTidy;
        List newChips = (mask & 65536) != 0 ? settings.chips : chips;
        String newPromptDictation = (mask & 131072) != 0 ? settings.promptDictation : promptDictation;
        String newPromptSelection = (mask & 262144) != 0 ? settings.promptSelection : promptSelection;
        String newPromptChat = (mask & 524288) != 0 ? settings.promptChat : promptChat;
        String newPromptSystem = (mask & 1048576) != 0 ? settings.promptSystem : promptSystem;
        boolean newDebugRaw = (mask & 2097152) != 0 ? settings.debugRaw : debugRaw;
        // Dereferences settings, so a null source throws NullPointerException even when mask is 0
        // and no field is read from it.
        settings.getClass();
        // Every merged string and the chips list are null-checked here, not just chips as in the
        // constructor. A null argument whose bit is clear therefore throws before any object is
        // built.
        Intrinsics.checkNotNullParameter(newBrainMode, "brainMode");
        Intrinsics.checkNotNullParameter(newPhoneModel, "phoneModel");
        Intrinsics.checkNotNullParameter(newPcBase, "pcBase");
        Intrinsics.checkNotNullParameter(newPcKey, "pcKey");
        Intrinsics.checkNotNullParameter(newPcModel, "pcModel");
        Intrinsics.checkNotNullParameter(newServerBase, "serverBase");
        Intrinsics.checkNotNullParameter(newServerKey, "serverKey");
        Intrinsics.checkNotNullParameter(newServerModel, "serverModel");
        Intrinsics.checkNotNullParameter(newCloudService, "cloudService");
        Intrinsics.checkNotNullParameter(newCloudBase, "cloudBase");
        Intrinsics.checkNotNullParameter(newCloudKey, "cloudKey");
        Intrinsics.checkNotNullParameter(newCloudModel, "cloudModel");
        Intrinsics.checkNotNullParameter(newChips, "chips");
        Intrinsics.checkNotNullParameter(newPromptDictation, "promptDictation");
        Intrinsics.checkNotNullParameter(newPromptSelection, "promptSelection");
        Intrinsics.checkNotNullParameter(newPromptChat, "promptChat");
        Intrinsics.checkNotNullParameter(newPromptSystem, "promptSystem");
        // Always returns a new object and leaves the source unchanged. A kept chips list is shared
        // by reference between the two objects.
        return new Settings(newBrainMode, newPhoneModel, newPcBase, newPcKey, newPcModel, newServerBase, newServerKey, newServerModel, newCloudService, newCloudBase, newCloudKey, newCloudModel, newAsrThreads, newLlmThreads, newLiveInsert, newAutoTidy, newChips, newPromptDictation, newPromptSelection, newPromptChat, newPromptSystem, newDebugRaw);
    }

    // The same copy under the names other parts call it by.
    public static Settings copyWith(Settings settings, String brainMode, String phoneModel, String pcBase, String pcKey, String pcModel, String serverBase, String serverKey, String serverModel, String cloudService, String cloudBase, String cloudKey, String cloudModel, int asrThreads, int llmThreads, boolean liveInsert, boolean autoTidy, List chips, String promptDictation, String promptSelection, String promptChat, String promptSystem, boolean debugRaw, int mask) {
        return copy(settings, brainMode, phoneModel, pcBase, pcKey, pcModel, serverBase, serverKey, serverModel, cloudService, cloudBase, cloudKey, cloudModel, asrThreads, llmThreads, liveInsert, autoTidy, chips, promptDictation, promptSelection, promptChat, promptSystem, debugRaw, mask);
    }

    /**
     * Forwards to copy in the same way copyWith does, with the mask keeping its meaning.
     */
    public static Settings copy$default(Settings settings, String brainMode, String phoneModel, String pcBase, String pcKey, String pcModel, String serverBase, String serverKey, String serverModel, String cloudService, String cloudBase, String cloudKey, String cloudModel, int asrThreads, int llmThreads, boolean liveInsert, boolean autoTidy, List chips, String promptDictation, String promptSelection, String promptChat, String promptSystem, boolean debugRaw, int mask) {
        return copy(settings, brainMode, phoneModel, pcBase, pcKey, pcModel, serverBase, serverKey, serverModel, cloudService, cloudBase, cloudKey, cloudModel, asrThreads, llmThreads, liveInsert, autoTidy, chips, promptDictation, promptSelection, promptChat, promptSystem, debugRaw, mask);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity comes first, then an instanceof test, so null and objects of other types return
        // false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Settings)) {
            return false;
        }
        Settings other = (Settings) obj;
        String otherBrainMode = other.brainMode;
        // Strings and chips go through Intrinsics.areEqual, which treats two nulls as equal. Ints
        // and booleans use ==. The chain stops at the first field that differs.
        return Intrinsics.areEqual(this.brainMode, otherBrainMode) && Intrinsics.areEqual(this.phoneModel, other.phoneModel) && Intrinsics.areEqual(this.pcBase, other.pcBase) && Intrinsics.areEqual(this.pcKey, other.pcKey) && Intrinsics.areEqual(this.pcModel, other.pcModel) && Intrinsics.areEqual(this.serverBase, other.serverBase) && Intrinsics.areEqual(this.serverKey, other.serverKey) && Intrinsics.areEqual(this.serverModel, other.serverModel) && Intrinsics.areEqual(this.cloudService, other.cloudService) && Intrinsics.areEqual(this.cloudBase, other.cloudBase) && Intrinsics.areEqual(this.cloudKey, other.cloudKey) && Intrinsics.areEqual(this.cloudModel, other.cloudModel) && this.asrThreads == other.asrThreads && this.llmThreads == other.llmThreads && this.liveInsert == other.liveInsert && this.autoTidy == other.autoTidy && Intrinsics.areEqual(this.chips, other.chips) && Intrinsics.areEqual(this.promptDictation, other.promptDictation) && Intrinsics.areEqual(this.promptSelection, other.promptSelection) && Intrinsics.areEqual(this.promptChat, other.promptChat) && Intrinsics.areEqual(this.promptSystem, other.promptSystem) && this.debugRaw == other.debugRaw;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, passing 31 to each helper. Strings go through
        // q_2.e, the thread counts through m.j_2.a, and liveInsert and autoTidy through q_2.c.
        int hash = q_2.c(q_2.c(m.j_2.a(this.llmThreads, m.j_2.a(this.asrThreads, q_2.e(this.cloudModel, q_2.e(this.cloudKey, q_2.e(this.cloudBase, q_2.e(this.cloudService, q_2.e(this.serverModel, q_2.e(this.serverKey, q_2.e(this.serverBase, q_2.e(this.pcModel, q_2.e(this.pcKey, q_2.e(this.pcBase, q_2.e(this.phoneModel, this.brainMode.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31, this.liveInsert), 31, this.autoTidy);
        // Continues from the partial hash. chips.hashCode() is added to it and the sum is
        // multiplied by 31. The four prompts are folded on, and Boolean.hashCode(debugRaw) is
        // added last, which is 1231 for true and 1237 for false.
        return Boolean.hashCode(this.debugRaw) + q_2.e(this.promptSystem, q_2.e(this.promptChat, q_2.e(this.promptSelection, q_2.e(this.promptDictation, (this.chips.hashCode() + hash) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Lists all 22 fields in declaration order as name=value pairs. The chips list prints
        // through its own toString, and null fields print as the word null.
        return "Settings(brainMode=" + this.brainMode + ", phoneModel=" + this.phoneModel + ", pcBase=" + this.pcBase + ", pcKey=" + this.pcKey + ", pcModel=" + this.pcModel + ", serverBase=" + this.serverBase + ", serverKey=" + this.serverKey + ", serverModel=" + this.serverModel + ", cloudService=" + this.cloudService + ", cloudBase=" + this.cloudBase + ", cloudKey=" + this.cloudKey + ", cloudModel=" + this.cloudModel + ", asrThreads=" + this.asrThreads + ", llmThreads=" + this.llmThreads + ", liveInsert=" + this.liveInsert + ", autoTidy=" + this.autoTidy + ", chips=" + this.chips + ", promptDictation=" + this.promptDictation + ", promptSelection=" + this.promptSelection + ", promptChat=" + this.promptChat + ", promptSystem=" + this.promptSystem + ", debugRaw=" + this.debugRaw + ")";
    }
}
