/*
 * Stores a long handle set at construction, 0 by default; getCPtr reads it, giving 0 for null.
 */
package berkelium;

public class SWIGTYPE_p_Cursor {
  private long swigCPtr;

  protected SWIGTYPE_p_Cursor(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_Cursor() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_Cursor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
