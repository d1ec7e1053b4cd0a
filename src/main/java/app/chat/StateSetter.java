/*
 * Writes each received value into one state holder, and kind only selects how the value is checked
 * or changed first. Most kinds take a String and reject null through checkNotNullParameter before
 * storing it. Kind 2 stores a Float and kind 6 a Boolean as received, and kind 15 rounds a Float
 * before storing it. Any kind without its own case, including negative values and values above 16,
 * behaves like the String kinds.
 */
package app.chat;

import kotlin.Unit;
import functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Function1 that writes the received value into a state holder. */
public final class StateSetter implements Function1 {
    public final int kind;
    public final J.c0_2 state;

    /**
     * kind is not checked against the cases. A holder meant for a Float or Boolean but built with
     * a String kind fails with ClassCastException in invoke.
     */
    public StateSetter(J.c0_2 mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object object) {
        J.c0_2 mutableState = this.state;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0 -> {
                String str = (String) object;
                // A null String fails here before the state is written, so the holder keeps its
                // old value. Every String case follows this same rule.
                Intrinsics.checkNotNullParameter(str, "it");
                mutableState.setValue(str);
                return unit;
            }
            case 1 -> {
                String str2 = (String) object;
                Intrinsics.checkNotNullParameter(str2, "it");
                mutableState.setValue(str2);
                return unit;
            }
            case 2 -> {
                Float f = (Float) object;
                // A null Float throws NullPointerException at floatValue, again before anything is
                // written.
                f.floatValue();
                mutableState.setValue(f);
                return unit;
            }
            case 3 -> {
                String str3 = (String) object;
                Intrinsics.checkNotNullParameter(str3, "it");
                mutableState.setValue(str3);
                return unit;
            }
            case 4 -> {
                String str4 = (String) object;
                Intrinsics.checkNotNullParameter(str4, "it");
                mutableState.setValue(str4);
                return unit;
            }
            case 5 -> {
                String str5 = (String) object;
                Intrinsics.checkNotNullParameter(str5, "it");
                mutableState.setValue(str5);
                return unit;
            }
            case 6 -> {
                Boolean bool = (Boolean) object;
                // A null Boolean throws NullPointerException here, so the holder keeps its
                // previous value.
                bool.booleanValue();
                mutableState.setValue(bool);
                return unit;
            }
            case 7 -> {
                String str6 = (String) object;
                Intrinsics.checkNotNullParameter(str6, "it");
                mutableState.setValue(str6);
                return unit;
            }
            case 8 -> {
                String str7 = (String) object;
                Intrinsics.checkNotNullParameter(str7, "it");
                mutableState.setValue(str7);
                return unit;
            }
            case 9 -> {
                String str8 = (String) object;
                Intrinsics.checkNotNullParameter(str8, "it");
                mutableState.setValue(str8);
                return unit;
            }
            case 10 -> {
                String str9 = (String) object;
                Intrinsics.checkNotNullParameter(str9, "it");
                mutableState.setValue(str9);
                return unit;
            }
            case 11 -> {
                String str10 = (String) object;
                Intrinsics.checkNotNullParameter(str10, "it");
                mutableState.setValue(str10);
                return unit;
            }
            case 12 -> {
                String str11 = (String) object;
                Intrinsics.checkNotNullParameter(str11, "it");
                mutableState.setValue(str11);
                return unit;
            }
            case 13 -> {
                String str12 = (String) object;
                Intrinsics.checkNotNullParameter(str12, "it");
                mutableState.setValue(str12);
                return unit;
            }
            case 14 -> {
                String str13 = (String) object;
                Intrinsics.checkNotNullParameter(str13, "it");
                mutableState.setValue(str13);
                return unit;
            }
            case 15 -> {
                // rounds to the nearest multiple of 5
                Float valueOf = Float.valueOf((float) (Math.round(((Float) object).floatValue() / 5.0f) * 5));
                mutableState.setValue(valueOf);
                return unit;
            }
            case 16 -> {
                String str14 = (String) object;
                Intrinsics.checkNotNullParameter(str14, "it");
                mutableState.setValue(str14);
                return unit;
            }
            default -> {
                String str15 = (String) object;
                Intrinsics.checkNotNullParameter(str15, "it");
                mutableState.setValue(str15);
                return unit;
            }
        }
    }
}
