/*
 * Stores a long handle from its constructor, or 0; getCPtr reads it, returning 0 for null.
 */
package berkelium;

public class SWIGTYPE_p_wchar_t {
  private long swigCPtr;

  protected SWIGTYPE_p_wchar_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_wchar_t() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_wchar_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
