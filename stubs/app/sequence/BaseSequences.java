// Stand-in for the base of kotlin.sequences.SequencesKt that SequenceUtils extends.
package app.sequence;

public abstract class BaseSequences {
}
