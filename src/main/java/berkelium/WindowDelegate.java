/*
 * Wraps a native window-delegate object behind the address held in swigCPtr and lets Java
 * subclasses receive its event callbacks. The public constructor creates the native object, takes
 * ownership and connects this Java instance to it, so that native calls can reach Java overrides.
 * Each callback forwards to BerkeliumCppJNI and passes every wrapper argument both as its native
 * address and, for most of them, as the Java object too. The swigCMemOwn flag decides whether
 * delete() frees the native object. Either way delete() zeroes swigCPtr, so any callback made
 * after it passes address 0.
 */
package berkelium;

public class WindowDelegate {
  /**
   * Native address of the wrapped object; 0 means there is no object or it was already deleted.
   */
  private long swigCPtr;
  /**
   * True while this wrapper is responsible for freeing the native object in delete(); the two
   * ownership methods switch it.
   */
  protected boolean swigCMemOwn;

  /**
   * Wraps an existing address without allocating anything; cMemoryOwn decides whether delete()
   * will later free it.
   */
  protected WindowDelegate(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper yields address 0, so a null Java argument reaches the native side as a null
   * address instead of throwing here.
   */
  protected static long getCPtr(WindowDelegate obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Calls delete() when the garbage collector reclaims the wrapper, so an owned native object that
   * was never deleted explicitly is freed then, at whatever time the collector chooses.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and repeatable: once swigCPtr is 0 a second call does nothing. The flag is
   * cleared before the native delete so the same object is never freed twice. A non-owning wrapper
   * only drops its address and leaves the native object alive.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BerkeliumCppJNI.delete_WindowDelegate(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clears ownership before calling delete(), so the wrapper only detaches from its address and
   * never frees the native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After this, delete() and finalize() no longer free the native object. The native side is told
   * of the change with false, and swigCPtr is used as it stands, so this is meaningful only before
   * delete().
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    BerkeliumCppJNI.WindowDelegate_change_ownership(this, swigCPtr, false);
  }

  /**
   * The reverse of swigReleaseOwnership: delete() will free the native object again, and the
   * native side is told with true.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    BerkeliumCppJNI.WindowDelegate_change_ownership(this, swigCPtr, true);
  }

  /**
   * this(...) must run first, because the connect call reads swigCPtr and swigCMemOwn. With the
   * fresh object owned (true), the connect call links the native object to this Java instance, and
   * callbacks overridden in a subclass become reachable from native code.
   */
  public WindowDelegate() {
    this(BerkeliumCppJNI.new_WindowDelegate(), true);
    BerkeliumCppJNI.WindowDelegate_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   * The exact-class test chooses the dispatch. A plain WindowDelegate calls the native virtual
   * method. Any subclass, including one calling super, calls the SwigExplicit variant, which runs
   * the base implementation directly instead of dispatching virtually back into the Java override,
   * so a super call cannot loop. Every callback below repeats this pattern.
   */
  public void onAddressBarChanged(Window win, charWeakString newURL) {
    if (getClass() == WindowDelegate.class) BerkeliumCppJNI.WindowDelegate_onAddressBarChanged(swigCPtr, this, Window.getCPtr(win), win, charWeakString.getCPtr(newURL), newURL); else BerkeliumCppJNI.WindowDelegate_onAddressBarChangedSwigExplicitWindowDelegate(swigCPtr, this, Window.getCPtr(win), win, charWeakString.getCPtr(newURL), newURL);
  }

  public void onStartLoading(Window win, charWeakString newURL) {
    if (getClass() == WindowDelegate.class) BerkeliumCppJNI.WindowDelegate_onStartLoading(swigCPtr, this, Window.getCPtr(win), win, charWeakString.getCPtr(newURL), newURL); else BerkeliumCppJNI.WindowDelegate_onStartLoadingSwigExplicitWindowDelegate(swigCPtr, this, Window.getCPtr(win), win, charWeakString.getCPtr(newURL), newURL);
  }

  /**
   * Only the window is passed, as its address plus the Java object.
   */
  public void onLoad(Window win) {
    if (getClass() == WindowDelegate.class) BerkeliumCppJNI.WindowDelegate_onLoad(swigCPtr, this, Window.getCPtr(win), win); else BerkeliumCppJNI.WindowDelegate_onLoadSwigExplicitWindowDelegate(swigCPtr, this, Window.getCPtr(win), win);
  }

  public void onCrashedWorker(Window win) {
    if (getClass() == WindowDelegate.class) BerkeliumCppJNI.WindowDelegate_onCrashedWorker(swigCPtr, this, Window.getCPtr(win), win); else BerkeliumCppJNI.WindowDelegate_onCrashedWorkerSwigExplicitWindowDelegate(swigCPtr, this, Window.getCPtr(win), win);
  }

  /**
   * The plugin name is a wide-character string, unlike the narrow URL strings used by other
   * callbacks.
   */
  public void onCrashedPlugin(Window win, wcharWeakString pluginName) {
    if (getClass() == WindowDelegate.class) BerkeliumCppJNI.WindowDelegate_onCrashedPlugin(swigCPtr, this, Window.getCPtr(win), win, wcharWeakString.getCPtr(pluginName), pluginName); else BerkeliumCppJNI.WindowDelegate_onCrashedPluginSwigExplicitWindowDelegate(swigCPtr, this, Window.getCPtr(win), win, wcharWeakString.getCPtr(pluginName), pluginName);
  }

  /**
   * errorCode and isMainFrame are forwarded unchanged as primitives; only the window and URL go as
   * address plus object.
   */
  public void onProvisionalLoadError(Window win, charWeakString url, int errorCode, boolean isMainFrame) {
    if (getClass() == WindowDelegate.class) BerkeliumCppJNI.WindowDelegate_onProvisionalLoadError(swigCPtr, this, Window.getCPtr(win), win, charWeakString.getCPtr(url), url, errorCode, isMainFrame); else BerkeliumCppJNI.WindowDelegate_onProvisionalLoadErrorSwigExplicitWindowDelegate(swigCPtr, this, Window.getCPtr(win), win, charWeakString.getCPtr(url), url, errorCode, isMainFrame);
  }

  /**
   * lineNo is forwarded as is; both text arguments are wide-character strings.
   */
  public void onConsoleMessage(Window win, wcharWeakString msg, wcharWeakString sourceID, int lineNo) {
    if (getClass() == WindowDelegate.class) BerkeliumCppJNI.WindowDelegate_onConsoleMessage(swigCPtr, this, Window.getCPtr(win), win, wcharWeakString.getCPtr(msg), msg, wcharWeakString.getCPtr(sourceID), sourceID, lineNo); else BerkeliumCppJNI.WindowDelegate_onConsoleMessageSwigExplicitWindowDelegate(swigCPtr, this, Window.getCPtr(win), win, wcharWeakString.getCPtr(msg), msg, wcharWeakString.getCPtr(sourceID), sourceID, lineNo);
  }

  /**
   * success is passed only as its native address, with no Java object beside it, unlike the string
   * arguments. flags goes through unchanged. If success is null, address 0 is sent.
   */
  public void onScriptAlert(Window win, wcharWeakString message, wcharWeakString defaultValue, charWeakString url, int flags, SWIGTYPE_p_bool success, wcharWeakString value) {
    if (getClass() == WindowDelegate.class) BerkeliumCppJNI.WindowDelegate_onScriptAlert(swigCPtr, this, Window.getCPtr(win), win, wcharWeakString.getCPtr(message), message, wcharWeakString.getCPtr(defaultValue), defaultValue, charWeakString.getCPtr(url), url, flags, SWIGTYPE_p_bool.getCPtr(success), wcharWeakString.getCPtr(value), value); else BerkeliumCppJNI.WindowDelegate_onScriptAlertSwigExplicitWindowDelegate(swigCPtr, this, Window.getCPtr(win), win, wcharWeakString.getCPtr(message), message, wcharWeakString.getCPtr(defaultValue), defaultValue, charWeakString.getCPtr(url), url, flags, SWIGTYPE_p_bool.getCPtr(success), wcharWeakString.getCPtr(value), value);
  }

  /**
   * Takes no window argument, unlike every other callback; only the string's address and object
   * are forwarded.
   */
  public void freeLastScriptAlert(wcharWeakString freeMe) {
    if (getClass() == WindowDelegate.class) BerkeliumCppJNI.WindowDelegate_freeLastScriptAlert(swigCPtr, this, wcharWeakString.getCPtr(freeMe), freeMe); else BerkeliumCppJNI.WindowDelegate_freeLastScriptAlertSwigExplicitWindowDelegate(swigCPtr, this, wcharWeakString.getCPtr(freeMe), freeMe);
  }

  /**
   * cancelDefaultAction travels only as a bare native address, like success in onScriptAlert;
   * isNewWindow goes through as a primitive.
   */
  public void onNavigationRequested(Window win, charWeakString newURL, charWeakString referrer, boolean isNewWindow, SWIGTYPE_p_bool cancelDefaultAction) {
    if (getClass() == WindowDelegate.class) BerkeliumCppJNI.WindowDelegate_onNavigationRequested(swigCPtr, this, Window.getCPtr(win), win, charWeakString.getCPtr(newURL), newURL, charWeakString.getCPtr(referrer), referrer, isNewWindow, SWIGTYPE_p_bool.getCPtr(cancelDefaultAction)); else BerkeliumCppJNI.WindowDelegate_onNavigationRequestedSwigExplicitWindowDelegate(swigCPtr, this, Window.getCPtr(win), win, charWeakString.getCPtr(newURL), newURL, charWeakString.getCPtr(referrer), referrer, isNewWindow, SWIGTYPE_p_bool.getCPtr(cancelDefaultAction));
  }

  /**
   * isLoading is a plain boolean forwarded unchanged.
   */
  public void onLoadingStateChanged(Window win, boolean isLoading) {
    if (getClass() == WindowDelegate.class) BerkeliumCppJNI.WindowDelegate_onLoadingStateChanged(swigCPtr, this, Window.getCPtr(win), win, isLoading); else BerkeliumCppJNI.WindowDelegate_onLoadingStateChangedSwigExplicitWindowDelegate(swigCPtr, this, Window.getCPtr(win), win, isLoading);
  }

  public void onTitleChanged(Window win, wcharWeakString title) {
    if (getClass() == WindowDelegate.class) BerkeliumCppJNI.WindowDelegate_onTitleChanged(swigCPtr, this, Window.getCPtr(win), win, wcharWeakString.getCPtr(title), title); else BerkeliumCppJNI.WindowDelegate_onTitleChangedSwigExplicitWindowDelegate(swigCPtr, this, Window.getCPtr(win), win, wcharWeakString.getCPtr(title), title);
  }

  public void onTooltipChanged(Window win, wcharWeakString text) {
    if (getClass() == WindowDelegate.class) BerkeliumCppJNI.WindowDelegate_onTooltipChanged(swigCPtr, this, Window.getCPtr(win), win, wcharWeakString.getCPtr(text), text); else BerkeliumCppJNI.WindowDelegate_onTooltipChangedSwigExplicitWindowDelegate(swigCPtr, this, Window.getCPtr(win), win, wcharWeakString.getCPtr(text), text);
  }

  public void onCrashed(Window win) {
    if (getClass() == WindowDelegate.class) BerkeliumCppJNI.WindowDelegate_onCrashed(swigCPtr, this, Window.getCPtr(win), win); else BerkeliumCppJNI.WindowDelegate_onCrashedSwigExplicitWindowDelegate(swigCPtr, this, Window.getCPtr(win), win);
  }

  public void onUnresponsive(Window win) {
    if (getClass() == WindowDelegate.class) BerkeliumCppJNI.WindowDelegate_onUnresponsive(swigCPtr, this, Window.getCPtr(win), win); else BerkeliumCppJNI.WindowDelegate_onUnresponsiveSwigExplicitWindowDelegate(swigCPtr, this, Window.getCPtr(win), win);
  }

  public void onResponsive(Window win) {
    if (getClass() == WindowDelegate.class) BerkeliumCppJNI.WindowDelegate_onResponsive(swigCPtr, this, Window.getCPtr(win), win); else BerkeliumCppJNI.WindowDelegate_onResponsiveSwigExplicitWindowDelegate(swigCPtr, this, Window.getCPtr(win), win);
  }

  /**
   * message is a wide-character string, while origin and target are narrow strings; all three go
   * as address plus object.
   */
  public void onExternalHost(Window win, wcharWeakString message, charWeakString origin, charWeakString target) {
    if (getClass() == WindowDelegate.class) BerkeliumCppJNI.WindowDelegate_onExternalHost(swigCPtr, this, Window.getCPtr(win), win, wcharWeakString.getCPtr(message), message, charWeakString.getCPtr(origin), origin, charWeakString.getCPtr(target), target); else BerkeliumCppJNI.WindowDelegate_onExternalHostSwigExplicitWindowDelegate(swigCPtr, this, Window.getCPtr(win), win, wcharWeakString.getCPtr(message), message, charWeakString.getCPtr(origin), origin, charWeakString.getCPtr(target), target);
  }

  /**
   * Two windows are forwarded, the source and the new one, each as address plus object, followed
   * by the initial rectangle.
   */
  public void onCreatedWindow(Window win, Window newWindow, Rect initialRect) {
    if (getClass() == WindowDelegate.class) BerkeliumCppJNI.WindowDelegate_onCreatedWindow(swigCPtr, this, Window.getCPtr(win), win, Window.getCPtr(newWindow), newWindow, Rect.getCPtr(initialRect), initialRect); else BerkeliumCppJNI.WindowDelegate_onCreatedWindowSwigExplicitWindowDelegate(swigCPtr, this, Window.getCPtr(win), win, Window.getCPtr(newWindow), newWindow, Rect.getCPtr(initialRect), initialRect);
  }

  /**
   * bitmap_in goes only as a bare address. copy_rects goes as a Java array, with num_copy_rects
   * sent separately, and both are forwarded unchanged. dx and dy go as primitives next to the
   * scroll rectangle.
   */
  public void onPaint(Window win, SWIGTYPE_p_unsigned_char bitmap_in, Rect bitmap_rect, long num_copy_rects, Rect[] copy_rects, int dx, int dy, Rect scroll_rect) {
    if (getClass() == WindowDelegate.class) BerkeliumCppJNI.WindowDelegate_onPaint(swigCPtr, this, Window.getCPtr(win), win, SWIGTYPE_p_unsigned_char.getCPtr(bitmap_in), Rect.getCPtr(bitmap_rect), bitmap_rect, num_copy_rects, copy_rects, dx, dy, Rect.getCPtr(scroll_rect), scroll_rect); else BerkeliumCppJNI.WindowDelegate_onPaintSwigExplicitWindowDelegate(swigCPtr, this, Window.getCPtr(win), win, SWIGTYPE_p_unsigned_char.getCPtr(bitmap_in), Rect.getCPtr(bitmap_rect), bitmap_rect, num_copy_rects, copy_rects, dx, dy, Rect.getCPtr(scroll_rect), scroll_rect);
  }

  public void onWidgetCreated(Window win, Widget newWidget, int zIndex) {
    if (getClass() == WindowDelegate.class) BerkeliumCppJNI.WindowDelegate_onWidgetCreated(swigCPtr, this, Window.getCPtr(win), win, Widget.getCPtr(newWidget), newWidget, zIndex); else BerkeliumCppJNI.WindowDelegate_onWidgetCreatedSwigExplicitWindowDelegate(swigCPtr, this, Window.getCPtr(win), win, Widget.getCPtr(newWidget), newWidget, zIndex);
  }

  public void onWidgetDestroyed(Window win, Widget widget) {
    if (getClass() == WindowDelegate.class) BerkeliumCppJNI.WindowDelegate_onWidgetDestroyed(swigCPtr, this, Window.getCPtr(win), win, Widget.getCPtr(widget), widget); else BerkeliumCppJNI.WindowDelegate_onWidgetDestroyedSwigExplicitWindowDelegate(swigCPtr, this, Window.getCPtr(win), win, Widget.getCPtr(widget), widget);
  }

  /**
   * newWidth and newHeight are forwarded unchanged, after the window and widget.
   */
  public void onWidgetResize(Window win, Widget wid, int newWidth, int newHeight) {
    if (getClass() == WindowDelegate.class) BerkeliumCppJNI.WindowDelegate_onWidgetResize(swigCPtr, this, Window.getCPtr(win), win, Widget.getCPtr(wid), wid, newWidth, newHeight); else BerkeliumCppJNI.WindowDelegate_onWidgetResizeSwigExplicitWindowDelegate(swigCPtr, this, Window.getCPtr(win), win, Widget.getCPtr(wid), wid, newWidth, newHeight);
  }

  /**
   * newX and newY are forwarded unchanged, after the window and widget.
   */
  public void onWidgetMove(Window win, Widget wid, int newX, int newY) {
    if (getClass() == WindowDelegate.class) BerkeliumCppJNI.WindowDelegate_onWidgetMove(swigCPtr, this, Window.getCPtr(win), win, Widget.getCPtr(wid), wid, newX, newY); else BerkeliumCppJNI.WindowDelegate_onWidgetMoveSwigExplicitWindowDelegate(swigCPtr, this, Window.getCPtr(win), win, Widget.getCPtr(wid), wid, newX, newY);
  }

  /**
   * Same argument layout as onPaint, with the widget inserted after the window; the bitmap again
   * goes only as an address.
   */
  public void onWidgetPaint(Window win, Widget wid, SWIGTYPE_p_unsigned_char bitmap_in, Rect bitmap_rect, long num_copy_rects, Rect[] copy_rects, int dx, int dy, Rect scroll_rect) {
    if (getClass() == WindowDelegate.class) BerkeliumCppJNI.WindowDelegate_onWidgetPaint(swigCPtr, this, Window.getCPtr(win), win, Widget.getCPtr(wid), wid, SWIGTYPE_p_unsigned_char.getCPtr(bitmap_in), Rect.getCPtr(bitmap_rect), bitmap_rect, num_copy_rects, copy_rects, dx, dy, Rect.getCPtr(scroll_rect), scroll_rect); else BerkeliumCppJNI.WindowDelegate_onWidgetPaintSwigExplicitWindowDelegate(swigCPtr, this, Window.getCPtr(win), win, Widget.getCPtr(wid), wid, SWIGTYPE_p_unsigned_char.getCPtr(bitmap_in), Rect.getCPtr(bitmap_rect), bitmap_rect, num_copy_rects, copy_rects, dx, dy, Rect.getCPtr(scroll_rect), scroll_rect);
  }

  /**
   * The cursor goes only as its native address, with no Java object passed beside it.
   */
  public void onCursorUpdated(Window win, SWIGTYPE_p_Cursor newValue) {
    if (getClass() == WindowDelegate.class) BerkeliumCppJNI.WindowDelegate_onCursorUpdated(swigCPtr, this, Window.getCPtr(win), win, SWIGTYPE_p_Cursor.getCPtr(newValue)); else BerkeliumCppJNI.WindowDelegate_onCursorUpdatedSwigExplicitWindowDelegate(swigCPtr, this, Window.getCPtr(win), win, SWIGTYPE_p_Cursor.getCPtr(newValue));
  }

  public void onShowContextMenu(Window caller, ContextMenuEventArgs data) {
    if (getClass() == WindowDelegate.class) BerkeliumCppJNI.WindowDelegate_onShowContextMenu(swigCPtr, this, Window.getCPtr(caller), caller, ContextMenuEventArgs.getCPtr(data), data); else BerkeliumCppJNI.WindowDelegate_onShowContextMenuSwigExplicitWindowDelegate(swigCPtr, this, Window.getCPtr(caller), caller, ContextMenuEventArgs.getCPtr(data), data);
  }

  /**
   * replyMsg and args go only as bare addresses; numArgs is forwarded separately as a count.
   */
  public void onJavascriptCallback(Window caller, SWIGTYPE_p_void replyMsg, charWeakString url, wcharWeakString funcName, SWIGTYPE_p_Script__Variant args, long numArgs) {
    if (getClass() == WindowDelegate.class) BerkeliumCppJNI.WindowDelegate_onJavascriptCallback(swigCPtr, this, Window.getCPtr(caller), caller, SWIGTYPE_p_void.getCPtr(replyMsg), charWeakString.getCPtr(url), url, wcharWeakString.getCPtr(funcName), funcName, SWIGTYPE_p_Script__Variant.getCPtr(args), numArgs); else BerkeliumCppJNI.WindowDelegate_onJavascriptCallbackSwigExplicitWindowDelegate(swigCPtr, this, Window.getCPtr(caller), caller, SWIGTYPE_p_void.getCPtr(replyMsg), charWeakString.getCPtr(url), url, wcharWeakString.getCPtr(funcName), funcName, SWIGTYPE_p_Script__Variant.getCPtr(args), numArgs);
  }

  /**
   * mode_flags goes through unchanged, placed between the caller and the title.
   */
  public void onRunFileChooser(Window caller, int mode_flags, wcharWeakString title, charWeakString default_file) {
    if (getClass() == WindowDelegate.class) BerkeliumCppJNI.WindowDelegate_onRunFileChooser(swigCPtr, this, Window.getCPtr(caller), caller, mode_flags, wcharWeakString.getCPtr(title), title, charWeakString.getCPtr(default_file), default_file); else BerkeliumCppJNI.WindowDelegate_onRunFileChooserSwigExplicitWindowDelegate(swigCPtr, this, Window.getCPtr(caller), caller, mode_flags, wcharWeakString.getCPtr(title), title, charWeakString.getCPtr(default_file), default_file);
  }

}
