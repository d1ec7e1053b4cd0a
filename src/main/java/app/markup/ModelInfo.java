/*
 * Describes a model in final fields: identifiers, descriptive text, context and output limits,
 * price, tags and flags, with equality over all eleven fields. There are two masked entry points.
 * The masked constructor substitutes empty or zero defaults for selected parameters, while
 * copyWith takes selected values from an existing instance. formatCount renders a count compactly
 * for display.
 */
package app.markup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import collections.EmptyLists;
import hashing.HashOps;
import kotlin.jvm.internal.Intrinsics;
import helpers.ComposeHelpers;
import text.StringOps;
import text.TextOps;

/** Description of a model. */
public final class ModelInfo {

    public final String id;
    public final String name;
    public final String about;
    public final int contextWindow;
    public final int maxOutput;
    public final String price;
    public final boolean free;
    public final List<String> tags;
    public final String owner;
    public final boolean recommended;
    public final String note;

    /** Bits of {@code mask} select the default for the matching parameter. */
    public ModelInfo(String id, String name, String about, int contextWindow, int maxOutput, String price, boolean free, ArrayList tags, String owner, boolean recommended, String note, int mask) {
        // Bit positions follow the parameter order, starting at bit 0 for id, so 0x2 is name and
        // 0x400 is note. id (bit 0) and about (bit 2) have no default and are always taken as
        // given. The defaults are empty strings, 0, false and EmptyLists.EMPTY. Example: mask 0x88
        // keeps name but sets contextWindow to 0 and uses the empty tag list.
        this(id, (mask & 2) != 0 ? "" : name, about, (mask & 8) != 0 ? 0 : contextWindow, (mask & 0x10) != 0 ? 0 : maxOutput,
                (mask & 0x20) != 0 ? "" : price, (mask & 0x40) != 0 ? false : free, (mask & 0x80) != 0 ? EmptyLists.EMPTY : tags,
                (mask & 0x100) != 0 ? "" : owner, (mask & 0x200) != 0 ? false : recommended, (mask & 0x400) != 0 ? "" : note);
    }

    /**
     * Rejects null for every reference parameter before any field is assigned. The masked
     * constructor and copyWith both end here, so the fields never hold null.
     */
    public ModelInfo(String id, String name, String about, int contextWindow, int maxOutput, String price, boolean free, List tags, String owner, boolean recommended, String note) {
        Intrinsics.checkNotNullParameter(id, "");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(about, "about");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(note, "note");
        this.id = id;
        this.name = name;
        this.about = about;
        this.contextWindow = contextWindow;
        this.maxOutput = maxOutput;
        this.price = price;
        this.free = free;
        this.tags = tags;
        this.owner = owner;
        this.recommended = recommended;
        this.note = note;
    }

    public static String formatCount(int n) {
        if (n >= 1000000) {
            // Counts of a million or more are formatted from n / 1000000.0. Locale.US keeps any
            // decimal point a '.', which the ".0" removal and the swap to ',' rely on.
            return StringOps.replaceChar(TextOps.removeSuffix(String.format(Locale.US, "", Arrays.copyOf(new Object[] { n / 1000000.0 }, 1)), ".0"), '.', ',') + "";
        }
        if (n >= 1000) {
            // Thousands are rounded half up: 1499 gives 1, 1500 gives 2, and 999999 gives 1000
            // rather than switching to the million form. Smaller values, negative ones included,
            // print unchanged.
            return (n + 500) / 1000 + "";
        }
        return String.valueOf(n);
    }

    public static ModelInfo copyWith(ModelInfo modelInfo, int contextWindow, int maxOutput, String price, boolean free, ArrayList tags, boolean recommended, String note, int mask) {
        // Here a set bit keeps the original's value, the opposite of the masked constructor, where
        // a set bit picks an empty default. id, name, about and owner are always copied. Example:
        // mask 8 | 1024 keeps contextWindow and note and takes maxOutput, price, free, tags and
        // recommended from the arguments.
        if ((mask & 8) != 0) {
            contextWindow = modelInfo.contextWindow;
        }
        if ((mask & 16) != 0) {
            maxOutput = modelInfo.maxOutput;
        }
        if ((mask & 32) != 0) {
            price = modelInfo.price;
        }
        if ((mask & 64) != 0) {
            free = modelInfo.free;
        }
        List tagList;
        if ((mask & 128) != 0) {
            tagList = modelInfo.tags;
        } else {
            tagList = tags;
        }
        if ((mask & 512) != 0) {
            recommended = modelInfo.recommended;
        }
        if ((mask & 1024) != 0) {
            note = modelInfo.note;
        }
        String id = modelInfo.id;
        Intrinsics.checkNotNullParameter(id, "");
        String name = modelInfo.name;
        Intrinsics.checkNotNullParameter(name, "name");
        String about = modelInfo.about;
        Intrinsics.checkNotNullParameter(about, "about");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(tagList, "tags");
        String owner = modelInfo.owner;
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(note, "note");
        return new ModelInfo(id, name, about, contextWindow, maxOutput, price, free, tagList, owner, recommended, note);
    }

    @Override
    public final boolean equals(Object other) {
        // Compares all eleven fields in declaration order and returns at the first difference.
        // tags are compared with the list's own equals, so element order matters.
        if (this == other) {
            return true;
        } else if (!(other instanceof ModelInfo)) {
            return false;
        } else {
            ModelInfo info = (ModelInfo) other;
            boolean sameId = Intrinsics.areEqual(this.id, info.id);
            if (!sameId) {
                return false;
            } else if (!Intrinsics.areEqual(name, info.name)) {
                return false;
            } else if (!Intrinsics.areEqual(about, info.about)) {
                return false;
            } else if (this.contextWindow != info.contextWindow) {
                return false;
            } else if (this.maxOutput != info.maxOutput) {
                return false;
            } else if (!Intrinsics.areEqual(price, info.price)) {
                return false;
            } else if (free != info.free) {
                return false;
            } else if (!Intrinsics.areEqual(tags, info.tags)) {
                return false;
            } else if (!Intrinsics.areEqual(owner, info.owner)) {
                return false;
            } else if (recommended != info.recommended) {
                return false;
            } else if (!Intrinsics.areEqual(note, info.note)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Mixes in every field that equals compares, passing 31 as the multiplier to each helper,
        // so equal instances hash alike.
        int n = this.id.hashCode();
        return this.note.hashCode() + ComposeHelpers.hashBoolean(ComposeHelpers.hashString(this.owner, (this.tags.hashCode() + ComposeHelpers.hashBoolean(ComposeHelpers.hashString(this.price, HashOps.hashInt(this.maxOutput, HashOps.hashInt(this.contextWindow, ComposeHelpers.hashString(this.about, ComposeHelpers.hashString(name, n * 31, 31), 31), 31), 31), 31), 31, this.free)) * 31, 31), 31, this.recommended);
    }

    @Override
    public final String toString() {
        return "ModelInfo(id=" + id + ", name=" + name + ", about=" + about + ", context=" + contextWindow + ", maxOut=" + maxOutput + ", price=" + price + ", free=" + free + ", tags=" + tags + ", owner=" + owner + ", recommended=" + recommended + ", note=" + note + ")";
    }
}
