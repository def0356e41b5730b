/*
 * Wraps the address of a native rectangle. Each getter passes that address to the native side and
 * returns one int, so after delete() the getters pass address 0.
 */
package berkelium;

/**
 * Java handle for a native Berkelium Rect. It follows the same delete() and ownership rules as
 * WindowDelegate.
 */
public class Rect {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Rect(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Rect obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The flag is cleared before the native delete, so a second delete() or the finalizer cannot
      // free the rectangle again; an unowned handle only forgets its address.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BerkeliumCppJNI.delete_Rect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int left() {
    return BerkeliumCppJNI.Rect_left(swigCPtr, this);
  }

  public int top() {
    return BerkeliumCppJNI.Rect_top(swigCPtr, this);
  }

  public int width() {
    return BerkeliumCppJNI.Rect_width(swigCPtr, this);
  }

  public int height() {
    return BerkeliumCppJNI.Rect_height(swigCPtr, this);
  }

}
