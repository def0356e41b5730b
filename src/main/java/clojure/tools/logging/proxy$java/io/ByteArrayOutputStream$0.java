/*
 * A ByteArrayOutputStream subclass that routes every overridden method through a map of Clojure
 * functions keyed by method name. Each override looks up its name, and if a function is present it
 * invokes it with this instance followed by the Java arguments, boxing primitives. Otherwise it
 * falls back to the inherited implementation. Until __initClojureFnMappings runs, the field is
 * null and RT.get on null yields null, so every call uses the superclass behavior. Overloads share
 * one key, so a single function must serve every arity of write or toString.
 */
package clojure.tools.logging.proxy$java.io;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

public class ByteArrayOutputStream$0
        extends ByteArrayOutputStream
        implements IProxy {

    /**
     * Volatile so a mapping installed by one thread is seen by other threads calling the
     * overrides.
     */
    private volatile IPersistentMap clojureFnMap;

    public ByteArrayOutputStream$0() {
    }

    public ByteArrayOutputStream$0(int size) {
        super(size);
    }

    public void __initClojureFnMappings(IPersistentMap mapping) {
        clojureFnMap = mapping;
    }

    public void __updateClojureFnMappings(IPersistentMap mapping) {
        // Must follow __initClojureFnMappings, because cons on the null field throws
        // NullPointerException. Entries in the new mapping replace existing ones with the same
        // name.
        clojureFnMap = (IPersistentMap) clojureFnMap.cons(mapping);
    }

    public IPersistentMap __getClojureFnMappings() {
        return clojureFnMap;
    }

    public void reset() {
        Object fn = RT.get(clojureFnMap, "reset");
        if (fn != null)
            ((IFn) fn).invoke(this);
        else
            super.reset();
    }

    public int size() {
        Object fn = RT.get(clojureFnMap, "size");
        // The result is cast to Number and narrowed with intValue, so a function returning a Long
        // such as 5 yields 5, while a non-number throws ClassCastException.
        return (fn != null) ?
                ((Number) ((IFn) fn).invoke(this)).intValue() :
                super.size();
    }

    public void writeTo(OutputStream os) {
        try {
            Object fn = RT.get(clojureFnMap, "writeTo");
            if (fn != null)
                ((IFn) fn).invoke(this, os);
            else
                super.writeTo(os);
        } catch (Throwable e) {
            // Lets checked exceptions such as IOException, whether from super.writeTo or from the
            // Clojure function, escape without a throws clause.
            throw rethrow(e);
        }
    }

    public void close() {
        try {
            Object fn = RT.get(clojureFnMap, "close");
            if (fn != null)
                ((IFn) fn).invoke(this);
            else
                super.close();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String toString(String enc) {
        try {
            Object fn = RT.get(clojureFnMap, "toString");
            return (fn != null) ?
                    (String) ((IFn) fn).invoke(this, enc) :
                    super.toString(enc);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void write(int x) {
        // Shares the "write" key with the other two write overloads, so this function is called
        // with two arguments here.
        Object fn = RT.get(clojureFnMap, "write");
        if (fn != null)
            ((IFn) fn).invoke(this, Integer.valueOf(x));
        else
            super.write(x);
    }

    public void write(byte[] b,
                      int off,
                      int len) {
        Object fn = RT.get(clojureFnMap, "write");
        // Same "write" function as the other overloads, called with four arguments: this, the
        // array, the offset and the length.
        if (fn != null)
            ((IFn) fn).invoke(this, b, Integer.valueOf(off), Integer.valueOf(len));
        else
            super.write(b, off, len);
    }

    /**
     * The function receives (this, bytes), the same arity as the write(int) path, so it must tell
     * a byte array from an Integer by type.
     */
    public void write(byte[] bytes) {
        try {
            Object fn = RT.get(clojureFnMap, "write");
            if (fn != null)
                ((IFn) fn).invoke(this, bytes);
            else
                super.write(bytes);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public boolean equals(Object obj) {
        Object fn = RT.get(clojureFnMap, "equals");
        return (fn != null) ?
                ((Boolean) ((IFn) fn).invoke(this, obj)).booleanValue() :
                super.equals(obj);
    }

    public Object clone() {
        try {
            Object fn = RT.get(clojureFnMap, "clone");
            return (fn != null) ?
                    ((IFn) fn).invoke(this) :
                    super.clone();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String toString(int hi) {
        // Shares the "toString" key with the other two overloads: arity 2 with an Integer here,
        // arity 2 with a String for the encoding form, arity 1 for the no-argument form.
        Object fn = RT.get(clojureFnMap, "toString");
        return (fn != null) ?
                (String) ((IFn) fn).invoke(this, Integer.valueOf(hi)) :
                super.toString(hi);
    }

    public void flush() {
        try {
            Object fn = RT.get(clojureFnMap, "flush");
            if (fn != null)
                ((IFn) fn).invoke(this);
            else
                super.flush();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String toString() {
        Object fn = RT.get(clojureFnMap, "toString");
        return (fn != null) ?
                (String) ((IFn) fn).invoke(this) :
                super.toString();
    }

    public byte[] toByteArray() {
        Object fn = RT.get(clojureFnMap, "toByteArray");
        return (fn != null) ?
                (byte[]) ((IFn) fn).invoke(this) :
                super.toByteArray();
    }

    public int hashCode() {
        Object fn = RT.get(clojureFnMap, "hashCode");
        return (fn != null) ?
                ((Number) ((IFn) fn).invoke(this)).intValue() :
                super.hashCode();
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast is unchecked and T is inferred as RuntimeException at call sites, so the
        // compiler accepts the throw. The method never returns; its return type lets callers write
        // throw rethrow(e).
        throw (T) t;
    }
}
