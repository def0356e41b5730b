/*
 * Bridges Java callers to Clojure functions stored in private vars of the
 * de.garsavik.berkelium-clj.core namespace. Each method reads its var at call time. If the var is
 * bound, the method invokes that function with its arguments, passing the instance itself for the
 * Object methods. Unbound vars fall back to the inherited Object behaviour, except for
 * TextureFromPage, which throws.
 */
package de.garsavik.berkelium_clj_2;

import berkelium.WindowDelegate;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public class Core {

  /**
   * Interning creates the var even if the namespace never defines it, so isBound can later decide
   * whether a function exists.
   */
  private static final Var textureFromPageVar = Var.internPrivate("de.garsavik.berkelium-clj.core", "genclass-TextureFromPage");

  private static final Var equalsVar = Var.internPrivate("de.garsavik.berkelium-clj.core", "genclass-equals");

  private static final Var toStringVar = Var.internPrivate("de.garsavik.berkelium-clj.core", "genclass-toString");

  private static final Var hashCodeVar = Var.internPrivate("de.garsavik.berkelium-clj.core", "genclass-hashCode");

  private static final Var cloneVar = Var.internPrivate("de.garsavik.berkelium-clj.core", "genclass-clone");

  static {
    // Static initializers run in text order, so the vars above exist before this load binds them.
    RT.var("clojure.core", "load").invoke("/de/garsavik/berkelium_clj/core");
  }

  public static WindowDelegate TextureFromPage(String url, AFn updater) {
    // An unbound var gives null here, which selects the exception branch.
    IFn fn = textureFromPageVar.isBound() ? (IFn) textureFromPageVar.get() : null;
    if (fn != null) return (WindowDelegate) fn.invoke(url, updater);
    else throw new UnsupportedOperationException("TextureFromPage (de.garsavik.berkelium-clj.core/genclass-TextureFromPage not defined?)");
  }

  public boolean equals(Object obj) {
    IFn fn = equalsVar.isBound() ? (IFn) equalsVar.get() : null;
    if (fn != null) return (Boolean) fn.invoke(this, obj);
    else return super .equals(obj);
  }

  public String toString() {
    IFn fn = toStringVar.isBound() ? (IFn) toStringVar.get() : null;
    if (fn != null) return (String) fn.invoke(this);
    else return super .toString();
  }

  public int hashCode() {
    IFn fn = hashCodeVar.isBound() ? (IFn) hashCodeVar.get() : null;
    // intValue narrows whatever Number the function returns, such as a Long, to an int.
    if (fn != null) return ((Number) fn.invoke(this)).intValue();
    else return super .hashCode();
  }

  public Object clone() {
    try {
      IFn fn = cloneVar.isBound() ? (IFn) cloneVar.get() : null;
      if (fn != null) return fn.invoke(this);
      else return super .clone();
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  // Rethrows any throwable unchecked, so checked exceptions pass through unchanged.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
