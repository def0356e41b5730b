/*
 * Wraps the address of a native window and forwards each call, with that address and the wrapper
 * itself, to the matching JNI function. Java keeps no state but the address and the ownership
 * flag.
 */
package berkelium;

/**
 * Java handle for a native Berkelium Window. It follows the same delete() and ownership rules as
 * WindowDelegate.
 */
public class Window {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected Window(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Window obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BerkeliumCppJNI.delete_Window(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The caller owns the new window, so delete() frees it.
   */
  public static Window create(Context context) {
    // A null context crosses as address 0; a zero address coming back gives null rather than a
    // handle.
    long cPtr = BerkeliumCppJNI.Window_create(Context.getCPtr(context), context);
    return (cPtr == 0) ? null : new Window(cPtr, true);
  }

  public void setDelegate(WindowDelegate delegate) {
    // A null delegate crosses as address 0. The delegate object is passed as well, which keeps it
    // reachable for the length of the call.
    BerkeliumCppJNI.Window_setDelegate(swigCPtr, this, WindowDelegate.getCPtr(delegate), delegate);
  }

  public void resize(int width, int height) {
    BerkeliumCppJNI.Window_resize(swigCPtr, this, width, height);
  }

  /**
   * url_length counts the characters to use; core.Window passes url.length(), so the whole string
   * goes across.
   */
  public boolean navigateTo(String url, long url_length) {
    return BerkeliumCppJNI.Window_navigateTo(swigCPtr, this, url, url_length);
  }

  public void refresh() {
    BerkeliumCppJNI.Window_refresh(swigCPtr, this);
  }

  public void focus() {
    BerkeliumCppJNI.Window_focus(swigCPtr, this);
  }

  public void unfocus() {
    BerkeliumCppJNI.Window_unfocus(swigCPtr, this);
  }

  public void mouseMoved(int xPos, int yPos) {
    BerkeliumCppJNI.Window_mouseMoved(swigCPtr, this, xPos, yPos);
  }

  public void mouseButton(long buttonID, boolean down) {
    BerkeliumCppJNI.Window_mouseButton(swigCPtr, this, buttonID, down);
  }

  public void mouseWheel(int xScroll, int yScroll) {
    BerkeliumCppJNI.Window_mouseWheel(swigCPtr, this, xScroll, yScroll);
  }

  public void textEvent(String evt, long evtLength) {
    BerkeliumCppJNI.Window_textEvent(swigCPtr, this, evt, evtLength);
  }

  /**
   * The modifiers come before the two key codes here, and core.Window's key_event reorders its
   * arguments to match.
   */
  public void keyEvent(boolean pressed, int mods, int vk_code, int scancode) {
    BerkeliumCppJNI.Window_keyEvent(swigCPtr, this, pressed, mods, vk_code, scancode);
  }

}
