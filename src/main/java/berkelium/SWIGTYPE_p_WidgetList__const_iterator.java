/*
 * Encloses a single long handle fixed at construction, 0 when none is given; getCPtr returns it,
 * treating null as 0.
 */
package berkelium;

public class SWIGTYPE_p_WidgetList__const_iterator {
  private long swigCPtr;

  protected SWIGTYPE_p_WidgetList__const_iterator(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_WidgetList__const_iterator() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_WidgetList__const_iterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
