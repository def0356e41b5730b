/*
 * Keeps a long handle from its constructor, or 0; getCPtr returns that handle, or 0 for null.
 */
package berkelium;

public class SWIGTYPE_p_JNIEnv {
  private long swigCPtr;

  protected SWIGTYPE_p_JNIEnv(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected SWIGTYPE_p_JNIEnv() {
    swigCPtr = 0;
  }

  protected static long getCPtr(SWIGTYPE_p_JNIEnv obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
