package app.dictation;

import A.q_2;
import kotlin.jvm.internal.Intrinsics;
import app.markup.ReleaseInfo;

/**
 * Immutable credential for a chat service: the service description, a key, a base address, a model
 * name and an optional account. CloudCredTask and CloudCredCheck read base, key and the service's
 * headers from it. equals and hashCode cover all five fields.
 */
public final class CloudCred {
    /**
     * Not checked for null here, but both tasks read service.headers, so a credential with a null
     * service makes them hit an exception.
     */
    public final ReleaseInfo service;
    public final String key;
    public final String base;
    public final String model;
    /**
     * Nullable; hashCode counts a null account as 0.
     */
    public final String account;

    public CloudCred(ReleaseInfo service, String key, String base, String model, String account) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(base, "base");
        Intrinsics.checkNotNullParameter(model, "model");
        this.service = service;
        this.key = key;
        this.base = base;
        this.model = model;
        this.account = account;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloudCred)) {
            return false;
        }
        CloudCred other = (CloudCred) obj;
        if (!Intrinsics.areEqual(this.service, other.service)) {
            return false;
        }
        // Because key is compared, two credentials for the same service and model with different
        // keys are distinct.
        if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.base, other.base)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, other.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.account, other.account)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.account == null ? 0 : this.account.hashCode()) + q_2.e(this.model, q_2.e(this.base, q_2.e(this.key, (this.service == null ? 0 : this.service.hashCode()) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CloudCred(svc=");
        sb.append(this.service);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(", base=");
        sb.append(this.base);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", account=");
        sb.append(this.account);
        sb.append(")");
        return sb.toString();
    }
}
