/*
 * Immutable value describing one build: a version name, a numeric code, SHA-256 text, a size and a
 * list of notes. equals, hashCode and toString each use all five fields, so two instances with
 * identical fields compare equal and produce the same hash.
 */
package app.markup;

import java.util.List;

public final class BuildInfo {
    public final int code;
    /**
     * Typed as Object but only set from the List argument, so equals compares the notes element by
     * element in list order.
     */
    public final Object notes;
    public final String sha256;
    public final long size;
    public final String version;

    public BuildInfo(String version, int code, String sha256, long size, List<String> notes) {
        this.version = version;
        this.code = code;
        this.sha256 = sha256;
        this.size = size;
        this.notes = notes;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BuildInfo)) {
            return false;
        }
        BuildInfo buildInfo = (BuildInfo) obj;
        // version, sha256 and notes are dereferenced directly, so a null in this instance's field
        // throws NullPointerException rather than returning false.
        if (!this.version.equals(buildInfo.version)) {
            return false;
        }
        if (this.code != buildInfo.code) {
            return false;
        }
        if (!this.sha256.equals(buildInfo.sha256)) {
            return false;
        }
        if (this.size != buildInfo.size) {
            return false;
        }
        return this.notes.equals(buildInfo.notes);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Starts from the version hash times 31, then folds in code, sha256, size and notes,
        // handing each helper the running hash and the multiplier 31.
        int hash = m.j_2.a(this.code, this.version.hashCode() * 31, 31);
        return this.notes.hashCode() + A.q_2.d(this.size, A.q_2.e(this.sha256, hash, 31), 31);
    }

    @Override // java.lang.Object
    public String toString() {
        String version = this.version;
        Object notes = this.notes;
        StringBuilder sb = new StringBuilder("Build(version=");
        sb.append(version);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", sha256=");
        sb.append(this.sha256);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", notes=");
        sb.append(notes);
        sb.append(")");
        return sb.toString();
    }
}
