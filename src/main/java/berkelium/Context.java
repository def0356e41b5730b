package berkelium;

/**
 * Java handle for a native Berkelium Context, which the windows of one session share. It follows
 * the same delete() and ownership rules as WindowDelegate.
 */
public class Context {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Context(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Context obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BerkeliumCppJNI.delete_Context(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The caller owns the new context, so delete() frees it.
   */
  public static Context create() {
    long cPtr = BerkeliumCppJNI.Context_create();
    return (cPtr == 0) ? null : new Context(cPtr, true);
  }

}
