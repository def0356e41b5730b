/*
 * Java static entry points that forward to private Vars in the Clojure namespace
 * de.garsavik.berkelium-clj.core. The static initializer loads that namespace, and each Var field
 * is interned afterwards. Every method checks its Var's binding on each call and invokes the bound
 * function. If unbound, the static methods throw UnsupportedOperationException, while equals,
 * toString, hashCode and clone fall back to Object's behavior.
 */
package de.garsavik.berkelium_clj;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

import de.garsavik.berkelium_clj.core.Window;

/**
 * Static stubs that forward to private Vars in de.garsavik.berkelium-clj.core.
 */
public class Static {
    // ensure core.clj gets loaded
    static {
        // Static initializers run in textual order, so this load finishes before the Var fields
        // below are interned, letting them find any definitions core made.
        RT.var("clojure.core", "load").invoke("/de/garsavik/berkelium_clj/core");
    }

    /**
     * internPrivate creates the Var if it is absent, so class initialization succeeds even when
     * core never defines the function; the binding is checked per call instead.
     */
    private static final Var shutdownVar = Var.internPrivate("de.garsavik.berkelium-clj.core", "genclass-Shutdown");

    public static void Shutdown() {
        // Reading the binding at call time picks up the Var's current root, including a later
        // redefinition.
        IFn fn = shutdownVar.isBound() ? (IFn) shutdownVar.get() : null;
        if (fn != null) {
            fn.invoke();
        } else
            throw new UnsupportedOperationException("Shutdown (de.garsavik.berkelium-clj.core/genclass-Shutdown not defined?)");
    }
    private static final Var textureFromPageVar = Var.internPrivate("de.garsavik.berkelium-clj.core", "genclass-TextureFromPage");

    public static Window TextureFromPage(String url, AFn updater, ISeq isAlive) {
        IFn fn = textureFromPageVar.isBound() ? (IFn) textureFromPageVar.get() : null;
        if (fn != null) {
            // The result is cast to Window, so a function returning anything else throws
            // ClassCastException.
            return (Window) fn.invoke(url, updater, isAlive);
        } else
            throw new UnsupportedOperationException("TextureFromPage (de.garsavik.berkelium-clj.core/genclass-TextureFromPage not defined?)");
    }
    private static final Var equalsVar = Var.internPrivate("de.garsavik.berkelium-clj.core", "genclass-equals");

    public boolean equals(Object obj) {
        IFn fn = equalsVar.isBound() ? (IFn) equalsVar.get() : null;
        if (fn != null) {
            return ((Boolean) fn.invoke(this, obj)).booleanValue();
        } else
            return super.equals(obj);
    }
    private static final Var toStringVar = Var.internPrivate("de.garsavik.berkelium-clj.core", "genclass-toString");

    public String toString() {
        IFn fn = toStringVar.isBound() ? (IFn) toStringVar.get() : null;
        if (fn != null) {
            return (String) fn.invoke(this);
        } else
            return super.toString();
    }
    private static final Var hashCodeVar = Var.internPrivate("de.garsavik.berkelium-clj.core", "genclass-hashCode");

    public int hashCode() {
        IFn fn = hashCodeVar.isBound() ? (IFn) hashCodeVar.get() : null;
        if (fn != null) {
            return ((Number) fn.invoke(this)).intValue();
        } else
            return super.hashCode();
    }
    private static final Var cloneVar = Var.internPrivate("de.garsavik.berkelium-clj.core", "genclass-clone");

    /**
     * Static does not implement Cloneable, so super.clone throws CloneNotSupportedException;
     * rethrow propagates it unchecked.
     */
    public Object clone() {
        try {
            IFn fn = cloneVar.isBound() ? (IFn) cloneVar.get() : null;
            if (fn != null) {
                return fn.invoke(this);
            } else
                return super.clone();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The unchecked cast lets any throwable pass through as if unchecked; this method never
        // returns normally.
        throw (T) t;
    }
}
