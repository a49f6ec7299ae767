/*
 * An immutable value holding the chosen stop mode with hours, minutes, seconds and a repeat count.
 * copy builds a new instance that takes some fields from an existing state, chosen by a bit mask.
 * equals, hashCode and toString all use the five fields, so two states with equal fields compare
 * equal and hash alike.
 */
package timer.model;

import stopmode.StopMode;

import hashing.HashCombiner;

import format.TextFormat;

public final class RepeatModeState {
    public final int hours;
    public final int minutes;
    public final int repeatCount;
    public final StopMode selectedMode;
    public final int seconds;

    public RepeatModeState(StopMode selectedMode, int hours, int minutes, int seconds,
                           int repeatCount) {
        this.selectedMode = selectedMode;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
        this.repeatCount = repeatCount;
    }

    // Every field whose bit is set in mask is taken from state instead of the argument.
    public static RepeatModeState copy(RepeatModeState state, StopMode selectedMode, int hours, int minutes,
                                       int seconds, int repeatCount, int mask) {
        // Bits 1, 2, 4, 8 and 16 stand for mode, hours, minutes, seconds and repeat count; copy(s,
        // null, 0, 0, 0, 7, 15) keeps s's mode and time and sets repeatCount to 7, while mask 0
        // takes every argument.
        StopMode newMode = (mask & 1) != 0 ? state.selectedMode : selectedMode;
        int newHours = (mask & 2) != 0 ? state.hours : hours;
        int newMinutes = (mask & 4) != 0 ? state.minutes : minutes;
        int newSeconds = (mask & 8) != 0 ? state.seconds : seconds;
        int newRepeatCount = (mask & 0x10) != 0 ? state.repeatCount : repeatCount;
        return new RepeatModeState(newMode, newHours, newMinutes, newSeconds, newRepeatCount);
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RepeatModeState)) {
            return false;
        }
        RepeatModeState state = (RepeatModeState) obj;
        // The mode is compared by reference; the four numbers are compared by value.
        return selectedMode == state.selectedMode &&
                hours == state.hours &&
                minutes == state.minutes &&
                seconds == state.seconds &&
                repeatCount == state.repeatCount;
    }

    public final int hashCode() {
        // The mode's hash times 31 is folded with hours, minutes and seconds through
        // HashCombiner.combine with factor 31, and the repeat count's hash is added last;
        // selectedMode must be non-null here, since its hashCode is called.
        return Integer.hashCode(repeatCount) +
                HashCombiner.combine(seconds,
                        HashCombiner.combine(minutes,
                                HashCombiner.combine(hours,
                                        selectedMode.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        // The text starts with the class name and lists the fields in constructor order, with the
        // repeat count and closing parenthesis appended by TextFormat.appendAndBuild.
        return TextFormat.appendAndBuild(new StringBuilder("RepeatModeState(selectedMode=").append(selectedMode)
                .append(", hours=").append(hours)
                .append(", minutes=").append(minutes)
                .append(", seconds=").append(seconds)
                .append(", repeatCount="), repeatCount, ")");
    }
}
