/*
 * Lazy value computed at most once by its supplier under a lock. Field b holds the marker g_2.a
 * until the value is computed; the supplier in a is dropped once the value is stored.
 */
package d;

import java.io.Serializable;

import d.b.a.a_2;

public final class e_2<T> implements c_2<T>, Serializable {

    public a_2<? extends T> a;
    public final Object c;
    public volatile Object b;

    public e_2(a_2<? extends T> supplier, Object obj, int i) {
        // Bit 2 of i discards obj, so i = 2 makes the object lock on itself while i = 0 keeps the
        // lock object that was passed in.
        obj = (i & 2) != 0 ? null : obj;
        if (supplier != null) {
            this.a = supplier;
            this.b = g_2.a;
            this.c = obj != null ? obj : this;
            return;
        }
        d.b.b.g_2.a("initializer");
        throw null;
    }

    public T a() {
        Object t = this.b;
        // Fast path without the lock: the volatile read sees a value fully stored by another
        // thread.
        if (t != g_2.a) {
            return (T) t;
        }
        // Checks again inside the lock, so two threads racing past the fast path call the supplier
        // only once. If the supplier throws, b stays the marker and a is kept, so the next call
        // tries again.
        synchronized (this.c) {
            t = this.b;
            if (t == g_2.a) {
                a_2 supplier = this.a;
                if (supplier != null) {
                    t = supplier.a();
                    this.b = t;
                    // Releases the supplier once the value is stored, so it can be garbage
                    // collected.
                    this.a = null;
                } else {
                    d.b.b.g_2.a();
                    throw null;
                }
            }
        }
        return (T) t;
    }

    @Override
    public boolean isInitialized() {
        return this.b != g_2.a;
    }

    @Override
    public String toString() {
        // Never triggers the computation: an uncomputed value gives the fixed message, and a
        // computed null gives "null".
        return this.b != g_2.a ? String.valueOf(a()) : "Lazy value not initialized yet.";
    }
}
