package berkelium;

/**
 * Java handle for a native charWeakString. It follows the same delete() and ownership rules as
 * WindowDelegate; unlike wcharWeakString, its characters arrive as a String.
 */
public class charWeakString {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected charWeakString(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(charWeakString obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BerkeliumCppJNI.delete_charWeakString(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String data() {
    return BerkeliumCppJNI.charWeakString_data(swigCPtr, this);
  }

  public long length() {
    return BerkeliumCppJNI.charWeakString_length(swigCPtr, this);
  }

  public static charWeakString empty() {
    return new charWeakString(BerkeliumCppJNI.charWeakString_empty(), true);
  }

}
