/*
 * Wraps a native wide-character string view by address and exposes its data pointer, length and
 * size through BerkeliumCppJNI, freeing the native wrapper on delete() when owned.
 */
package berkelium;

public class wcharWeakString {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected wcharWeakString(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(wcharWeakString obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BerkeliumCppJNI.delete_wcharWeakString(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * A null native pointer comes back as null. Otherwise the returned wrapper does not own the
   * data, so deleting it never frees the characters.
   */
  public SWIGTYPE_p_wchar_t data() {
    long cPtr = BerkeliumCppJNI.wcharWeakString_data(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_wchar_t(cPtr, false);
  }

  public long length() {
    return BerkeliumCppJNI.wcharWeakString_length(swigCPtr, this);
  }

  public long size() {
    return BerkeliumCppJNI.wcharWeakString_size(swigCPtr, this);
  }

  /**
   * The view's native wrapper object is owned by the result and freed by its delete().
   */
  public static wcharWeakString point_to(SWIGTYPE_p_wchar_t pointTo, long length) {
    return new wcharWeakString(BerkeliumCppJNI.wcharWeakString_point_to(SWIGTYPE_p_wchar_t.getCPtr(pointTo), length), true);
  }

  public static wcharWeakString empty() {
    return new wcharWeakString(BerkeliumCppJNI.wcharWeakString_empty(), true);
  }

  public wcharWeakString() {
    this(BerkeliumCppJNI.new_wcharWeakString(), true);
  }

}
