/*
 * Stand-in for the native Berkelium library (a Chromium renderer) and its JNI glue, which can't be
 * had here and are not rebuilt. This is plain Java, not Berkelium: it keeps each "native" object in
 * a table under the address it hands out, and renders nothing, so a paint hands on a blank bitmap.
 */
package berkelium;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BerkeliumCppJNI {
  /**
   * The "native" objects by address: a NativeWindow, a WindowDelegate[1] holding the connected
   * Java object, a long[] {data, length} for a wcharWeakString, a String[1] for a charWeakString,
   * an int[] {left, top, width, height} for a Rect, a byte[] for a bitmap. Guarded by the class.
   */
  static final Map<Long, Object> objects = new HashMap<Long, Object>();
  private static long lastAddress = 0;
  /** True between init() and destroy(). */
  static boolean initialized = false;

  /** A window's size, delegate, pending work, and the input it was given, one entry a call. */
  static class NativeWindow {
    int width, height;
    long delegate;
    String url;
    boolean paint;
    final List<String> input = new ArrayList<String>();
  }

  private static synchronized long add(Object object) {
    // Addresses go up by 8, starting at 8, so 0 is never handed out and stays free to mean null.
    lastAddress += 8;
    objects.put(lastAddress, object);
    return lastAddress;
  }

  static synchronized Object at(long address) {
    return objects.get(address);
  }

  private static synchronized void free(long address) {
    objects.remove(address);
  }

  private static synchronized NativeWindow window(long address) {
    return (NativeWindow) objects.get(address);
  }

  private static synchronized void record(long window, String input) {
    window(window).input.add(input);
  }

  public static int FileOpen_get() { return 0; }
  public static int FileOpenMultiple_get() { return 1; }
  public static int FileOpenFolder_get() { return 2; }
  public static int FileSaveAs_get() { return 3; }
  public static int JavascriptAlert_get() { return 0; }
  public static int JavascriptConfirm_get() { return 1; }
  public static int JavascriptPrompt_get() { return 2; }

  /**
   * Ignores the home directory and always returns true, unlike the real init, which starts
   * Berkelium and can return false.
   */
  public static synchronized boolean init(long jarg1, charWeakString jarg1_) {
    initialized = true;
    return true;
  }

  /**
   * Only clears the flag and frees nothing, so windows and other entries stay in the table; the
   * real destroy shuts Berkelium down.
   */
  public static synchronized void destroy() {
    initialized = false;
  }

  /**
   * Takes each window's pending work under the lock, then calls its delegate outside it, so a
   * delegate may call back in. The arguments of a call live only as long as the call, as on a
   * native stack.
   */
  public static void update() {
    // Unlike the real update, which runs Berkelium's pending work, this only replays each window's
    // pending navigation or resize/refresh. Each such window gets at most onStartLoading, one
    // whole-window onPaint and onLoad.
    List<Runnable> calls = new ArrayList<Runnable>();
    synchronized (BerkeliumCppJNI.class) {
      for (Map.Entry<Long, Object> entry : objects.entrySet()) {
        if (!(entry.getValue() instanceof NativeWindow)) continue;
        NativeWindow w = (NativeWindow) entry.getValue();
        Object delegate = objects.get(w.delegate);
        if (delegate instanceof WindowDelegate[] && (w.url != null || w.paint))
          calls.add(upcalls(new Window(entry.getKey(), false), ((WindowDelegate[]) delegate)[0], w.url, w.width, w.height));
        // Pending work is cleared even when the window has no connected delegate, so that work is
        // dropped rather than kept.
        w.url = null;
        w.paint = false;
      }
    }
    for (Runnable call : calls) call.run();
  }

  private static Runnable upcalls(Window win, WindowDelegate delegate, String url, int width, int height) {
    return () -> {
      if (url != null) {
        long newURL = add(new String[] {url});
        try {
          delegate.onStartLoading(win, new charWeakString(newURL, false));
        } finally {
          free(newURL);
        }
      }
      // The bitmap is width × height × 4 zero bytes, for example 4 × 2 × 4 = 32 for a 4 by 2
      // window. dx, dy and the scroll rect are all zero.
      long bitmap = add(new byte[width * height * 4]), rect = add(new int[] {0, 0, width, height}), scroll = add(new int[4]);
      try {
        Rect whole = new Rect(rect, false);
        delegate.onPaint(win, new SWIGTYPE_p_unsigned_char(bitmap, false), whole, 1, new Rect[] {whole}, 0, 0, new Rect(scroll, false));
      } finally {
        free(bitmap);
        free(rect);
        free(scroll);
      }
      if (url != null) delegate.onLoad(win);
    };
  }

  public static long Context_create() {
    return add(new Object());
  }

  public static void delete_Context(long jarg1) { free(jarg1); }

  /**
   * The context is ignored. Each window is a fresh entry of size 0 by 0 with delegate address 0,
   * which is never handed out, so update() skips the window until setDelegate.
   */
  public static long Window_create(long jarg1, Context jarg1_) {
    return add(new NativeWindow());
  }

  public static void delete_Window(long jarg1) { free(jarg1); }

  public static synchronized void Window_setDelegate(long jarg1, Window jarg1_, long jarg2, WindowDelegate jarg2_) {
    window(jarg1).delegate = jarg2;
  }

  public static synchronized void Window_resize(long jarg1, Window jarg1_, int jarg2, int jarg3) {
    NativeWindow w = window(jarg1);
    w.width = jarg2;
    w.height = jarg3;
    w.paint = true;
  }

  /**
   * Only keeps the first jarg3 characters for the next update() and always returns true; nothing
   * is loaded. A length beyond the string throws StringIndexOutOfBoundsException.
   */
  public static synchronized boolean Window_navigateTo(long jarg1, Window jarg1_, String jarg2, long jarg3) {
    window(jarg1).url = jarg2.substring(0, (int) jarg3);
    return true;
  }

  public static synchronized void Window_refresh(long jarg1, Window jarg1_) {
    window(jarg1).paint = true;
  }

  /**
   * Input is only appended as a line to the window's list; it is not delivered to a page as in the
   * real library.
   */
  public static void Window_focus(long jarg1, Window jarg1_) { record(jarg1, "focus"); }
  public static void Window_unfocus(long jarg1, Window jarg1_) { record(jarg1, "unfocus"); }
  public static void Window_mouseMoved(long jarg1, Window jarg1_, int jarg2, int jarg3) { record(jarg1, "mouseMoved " + jarg2 + " " + jarg3); }
  public static void Window_mouseButton(long jarg1, Window jarg1_, long jarg2, boolean jarg3) { record(jarg1, "mouseButton " + jarg2 + " " + jarg3); }
  public static void Window_mouseWheel(long jarg1, Window jarg1_, int jarg2, int jarg3) { record(jarg1, "mouseWheel " + jarg2 + " " + jarg3); }
  public static void Window_textEvent(long jarg1, Window jarg1_, String jarg2, long jarg3) { record(jarg1, "textEvent " + jarg2 + " " + jarg3); }
  public static void Window_keyEvent(long jarg1, Window jarg1_, boolean jarg2, int jarg3, int jarg4, int jarg5) { record(jarg1, "keyEvent " + jarg2 + " " + jarg3 + " " + jarg4 + " " + jarg5); }

  public static void delete_Rect(long jarg1) { free(jarg1); }
  public static int Rect_left(long jarg1, Rect jarg1_) { return ((int[]) at(jarg1))[0]; }
  public static int Rect_top(long jarg1, Rect jarg1_) { return ((int[]) at(jarg1))[1]; }
  public static int Rect_width(long jarg1, Rect jarg1_) { return ((int[]) at(jarg1))[2]; }
  public static int Rect_height(long jarg1, Rect jarg1_) { return ((int[]) at(jarg1))[3]; }

  public static void delete_charWeakString(long jarg1) { free(jarg1); }
  public static String charWeakString_data(long jarg1, charWeakString jarg1_) { return ((String[]) at(jarg1))[0]; }

  public static long charWeakString_length(long jarg1, charWeakString jarg1_) {
    String data = charWeakString_data(jarg1, jarg1_);
    return (data == null) ? 0 : data.length();
  }

  public static long charWeakString_empty() { return add(new String[1]); }

  public static void delete_wcharWeakString(long jarg1) { free(jarg1); }
  public static long wcharWeakString_data(long jarg1, wcharWeakString jarg1_) { return ((long[]) at(jarg1))[0]; }
  public static long wcharWeakString_length(long jarg1, wcharWeakString jarg1_) { return ((long[]) at(jarg1))[1]; }
  public static long wcharWeakString_size(long jarg1, wcharWeakString jarg1_) { return ((long[]) at(jarg1))[1]; }
  /**
   * Stores the pointer and the length as given; no characters are read or copied.
   */
  public static long wcharWeakString_point_to(long jarg1, long jarg2) { return add(new long[] {jarg1, jarg2}); }
  public static long wcharWeakString_empty() { return add(new long[2]); }
  public static long new_wcharWeakString() { return add(new long[2]); }

  public static long new_WindowDelegate() { return add(new WindowDelegate[1]); }
  public static void delete_WindowDelegate(long jarg1) { free(jarg1); }

  /** Remembers the Java object, which update() calls as a director upcall would. */
  public static synchronized void WindowDelegate_director_connect(WindowDelegate obj, long cptr, boolean mem_own, boolean weak_global) {
    ((WindowDelegate[]) objects.get(cptr))[0] = obj;
  }

  /** Who frees the native object is the Java side's to track; the table keeps the object either way. */
  public static void WindowDelegate_change_ownership(WindowDelegate obj, long cptr, boolean take_or_release) {}

  // The native WindowDelegate's own bodies, which do nothing.
  public static void WindowDelegate_onAddressBarChanged(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, long jarg3, charWeakString jarg3_) {}
  public static void WindowDelegate_onAddressBarChangedSwigExplicitWindowDelegate(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, long jarg3, charWeakString jarg3_) {}
  public static void WindowDelegate_onStartLoading(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, long jarg3, charWeakString jarg3_) {}
  public static void WindowDelegate_onStartLoadingSwigExplicitWindowDelegate(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, long jarg3, charWeakString jarg3_) {}
  public static void WindowDelegate_onLoad(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_) {}
  public static void WindowDelegate_onLoadSwigExplicitWindowDelegate(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_) {}
  public static void WindowDelegate_onCrashedWorker(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_) {}
  public static void WindowDelegate_onCrashedWorkerSwigExplicitWindowDelegate(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_) {}
  public static void WindowDelegate_onCrashedPlugin(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, long jarg3, wcharWeakString jarg3_) {}
  public static void WindowDelegate_onCrashedPluginSwigExplicitWindowDelegate(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, long jarg3, wcharWeakString jarg3_) {}
  public static void WindowDelegate_onProvisionalLoadError(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, long jarg3, charWeakString jarg3_, int jarg4, boolean jarg5) {}
  public static void WindowDelegate_onProvisionalLoadErrorSwigExplicitWindowDelegate(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, long jarg3, charWeakString jarg3_, int jarg4, boolean jarg5) {}
  public static void WindowDelegate_onConsoleMessage(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, long jarg3, wcharWeakString jarg3_, long jarg4, wcharWeakString jarg4_, int jarg5) {}
  public static void WindowDelegate_onConsoleMessageSwigExplicitWindowDelegate(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, long jarg3, wcharWeakString jarg3_, long jarg4, wcharWeakString jarg4_, int jarg5) {}
  public static void WindowDelegate_onScriptAlert(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, long jarg3, wcharWeakString jarg3_, long jarg4, wcharWeakString jarg4_, long jarg5, charWeakString jarg5_, int jarg6, long jarg7, long jarg8, wcharWeakString jarg8_) {}
  public static void WindowDelegate_onScriptAlertSwigExplicitWindowDelegate(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, long jarg3, wcharWeakString jarg3_, long jarg4, wcharWeakString jarg4_, long jarg5, charWeakString jarg5_, int jarg6, long jarg7, long jarg8, wcharWeakString jarg8_) {}
  public static void WindowDelegate_freeLastScriptAlert(long jarg1, WindowDelegate jarg1_, long jarg2, wcharWeakString jarg2_) {}
  public static void WindowDelegate_freeLastScriptAlertSwigExplicitWindowDelegate(long jarg1, WindowDelegate jarg1_, long jarg2, wcharWeakString jarg2_) {}
  public static void WindowDelegate_onNavigationRequested(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, long jarg3, charWeakString jarg3_, long jarg4, charWeakString jarg4_, boolean jarg5, long jarg6) {}
  public static void WindowDelegate_onNavigationRequestedSwigExplicitWindowDelegate(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, long jarg3, charWeakString jarg3_, long jarg4, charWeakString jarg4_, boolean jarg5, long jarg6) {}
  public static void WindowDelegate_onLoadingStateChanged(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, boolean jarg3) {}
  public static void WindowDelegate_onLoadingStateChangedSwigExplicitWindowDelegate(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, boolean jarg3) {}
  public static void WindowDelegate_onTitleChanged(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, long jarg3, wcharWeakString jarg3_) {}
  public static void WindowDelegate_onTitleChangedSwigExplicitWindowDelegate(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, long jarg3, wcharWeakString jarg3_) {}
  public static void WindowDelegate_onTooltipChanged(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, long jarg3, wcharWeakString jarg3_) {}
  public static void WindowDelegate_onTooltipChangedSwigExplicitWindowDelegate(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, long jarg3, wcharWeakString jarg3_) {}
  public static void WindowDelegate_onCrashed(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_) {}
  public static void WindowDelegate_onCrashedSwigExplicitWindowDelegate(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_) {}
  public static void WindowDelegate_onUnresponsive(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_) {}
  public static void WindowDelegate_onUnresponsiveSwigExplicitWindowDelegate(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_) {}
  public static void WindowDelegate_onResponsive(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_) {}
  public static void WindowDelegate_onResponsiveSwigExplicitWindowDelegate(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_) {}
  public static void WindowDelegate_onExternalHost(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, long jarg3, wcharWeakString jarg3_, long jarg4, charWeakString jarg4_, long jarg5, charWeakString jarg5_) {}
  public static void WindowDelegate_onExternalHostSwigExplicitWindowDelegate(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, long jarg3, wcharWeakString jarg3_, long jarg4, charWeakString jarg4_, long jarg5, charWeakString jarg5_) {}
  public static void WindowDelegate_onCreatedWindow(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, long jarg3, Window jarg3_, long jarg4, Rect jarg4_) {}
  public static void WindowDelegate_onCreatedWindowSwigExplicitWindowDelegate(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, long jarg3, Window jarg3_, long jarg4, Rect jarg4_) {}
  public static void WindowDelegate_onPaint(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, long jarg3, long jarg4, Rect jarg4_, long jarg5, Rect[] jarg6, int jarg7, int jarg8, long jarg9, Rect jarg9_) {}
  public static void WindowDelegate_onPaintSwigExplicitWindowDelegate(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, long jarg3, long jarg4, Rect jarg4_, long jarg5, Rect[] jarg6, int jarg7, int jarg8, long jarg9, Rect jarg9_) {}
  public static void WindowDelegate_onWidgetCreated(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, long jarg3, Widget jarg3_, int jarg4) {}
  public static void WindowDelegate_onWidgetCreatedSwigExplicitWindowDelegate(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, long jarg3, Widget jarg3_, int jarg4) {}
  public static void WindowDelegate_onWidgetDestroyed(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, long jarg3, Widget jarg3_) {}
  public static void WindowDelegate_onWidgetDestroyedSwigExplicitWindowDelegate(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, long jarg3, Widget jarg3_) {}
  public static void WindowDelegate_onWidgetResize(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, long jarg3, Widget jarg3_, int jarg4, int jarg5) {}
  public static void WindowDelegate_onWidgetResizeSwigExplicitWindowDelegate(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, long jarg3, Widget jarg3_, int jarg4, int jarg5) {}
  public static void WindowDelegate_onWidgetMove(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, long jarg3, Widget jarg3_, int jarg4, int jarg5) {}
  public static void WindowDelegate_onWidgetMoveSwigExplicitWindowDelegate(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, long jarg3, Widget jarg3_, int jarg4, int jarg5) {}
  public static void WindowDelegate_onWidgetPaint(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, long jarg3, Widget jarg3_, long jarg4, long jarg5, Rect jarg5_, long jarg6, Rect[] jarg7, int jarg8, int jarg9, long jarg10, Rect jarg10_) {}
  public static void WindowDelegate_onWidgetPaintSwigExplicitWindowDelegate(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, long jarg3, Widget jarg3_, long jarg4, long jarg5, Rect jarg5_, long jarg6, Rect[] jarg7, int jarg8, int jarg9, long jarg10, Rect jarg10_) {}
  public static void WindowDelegate_onCursorUpdated(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, long jarg3) {}
  public static void WindowDelegate_onCursorUpdatedSwigExplicitWindowDelegate(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, long jarg3) {}
  public static void WindowDelegate_onShowContextMenu(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, long jarg3, ContextMenuEventArgs jarg3_) {}
  public static void WindowDelegate_onShowContextMenuSwigExplicitWindowDelegate(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, long jarg3, ContextMenuEventArgs jarg3_) {}
  public static void WindowDelegate_onJavascriptCallback(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, long jarg3, long jarg4, charWeakString jarg4_, long jarg5, wcharWeakString jarg5_, long jarg6, long jarg7) {}
  public static void WindowDelegate_onJavascriptCallbackSwigExplicitWindowDelegate(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, long jarg3, long jarg4, charWeakString jarg4_, long jarg5, wcharWeakString jarg5_, long jarg6, long jarg7) {}
  public static void WindowDelegate_onRunFileChooser(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, int jarg3, long jarg4, wcharWeakString jarg4_, long jarg5, charWeakString jarg5_) {}
  public static void WindowDelegate_onRunFileChooserSwigExplicitWindowDelegate(long jarg1, WindowDelegate jarg1_, long jarg2, Window jarg2_, int jarg3, long jarg4, wcharWeakString jarg4_, long jarg5, charWeakString jarg5_) {}
}
