/*
 * Immutable pair of two values, either of which may be null. Equality compares each component with
 * g_2.a, and the hash and text forms combine the two components in order.
 */
package d;

import java.io.Serializable;

import d.b.b.g_2;

public final class d_2<A, B> implements Serializable {

    public final A a;
    public final B b;

    public d_2(A first, B second) {
        this.a = first;
        this.b = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof d_2) {
                d_2 pair = (d_2) obj;
                // Any other d_2 is accepted whatever its type parameters, so the component check
                // alone decides equality.
                if (g_2.a(this.a, pair.a) && g_2.a(this.b, pair.b)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // A null component counts as 0. For example, hashes 2 and 5 give 2 * 31 + 5 = 67, while
        // swapping them gives 5 * 31 + 2 = 157, so the order of the components matters.
        int hashCode = (((Object) this.a) != null ? this.a.hashCode() : 0) * 31;
        if (((Object) this.b) != null) {
            i = this.b.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("(");
        stringBuilder.append(this.a);
        stringBuilder.append(", ");
        stringBuilder.append(this.b);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
