/*
 * Holds a native widget pointer without ever freeing it; getCPtr turns null into zero.
 */
package berkelium;

public class Widget {
  private long swigCPtr;

  protected Widget(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected Widget() {
    swigCPtr = 0;
  }

  protected static long getCPtr(Widget obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
