/*
 * Wraps an opaque long handle, which getCPtr returns, or 0 when given null; the no-argument
 * constructor stores 0.
 */
package berkelium;

public class ContextMenuEventArgs {
  private long swigCPtr;

  protected ContextMenuEventArgs(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected ContextMenuEventArgs() {
    swigCPtr = 0;
  }

  protected static long getCPtr(ContextMenuEventArgs obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
