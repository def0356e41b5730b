/*
 * Exercises the binding against the table-backed BerkeliumCppJNI. It covers Clojure proxies of
 * WindowDelegate receiving synthesized events, enum lookups, weak string handles, and the proxy
 * class and line handling of clojure.tools.logging's log-stream. Proxy classes are looked up under
 * a chosen namespace so their generated names can be checked.
 */
package berkelium;

import static org.junit.Assert.*;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;

/** The binding on the stand-in, and the two committed proxy classes as Clojure 1.5 picks them. */
public class BindingTest {

  /**
   * Binds *ns* to the given namespace while get-proxy-class runs, because the generated class is
   * named under the current namespace. The finally pops the binding even when the lookup throws.
   */
  static Class<?> proxyClass(String ns, Class<?> base) {
    Var.pushThreadBindings(RT.map(RT.CURRENT_NS, Namespace.findOrCreate(Symbol.intern(ns))));
    try {
      return (Class<?>) RT.var("clojure.core", "get-proxy-class").invoke(base);
    } finally {
      Var.popThreadBindings();
    }
  }

  @Test
  public void proxyDispatchesStandInEventsToMappedFns() {
    Class<?> c = proxyClass("de.garsavik.berkelium-clj.core", WindowDelegate.class);
    assertEquals("de.garsavik.berkelium_clj.core.proxy$berkelium.WindowDelegate$0", c.getName());
    // construct-proxy builds an instance with no fns, and init-proxy then maps only onPaint, so
    // every other callback runs WindowDelegate's own body.
    WindowDelegate d = (WindowDelegate) RT.var("clojure.core", "construct-proxy").invoke(c);
    final List<Object> seen = new ArrayList<Object>();
    RT.var("clojure.core", "init-proxy").invoke(d, RT.map("onPaint", new AFn() {
      public Object invoke(Object self, Object win, Object bitmap, Object rect, Object n, Object rects, Object dx, Object dy, Object scroll) {
        // A proxy fn gets the proxy itself first. The order recorded is self, width, height,
        // count, first copy rect, bitmap rect, dx, dy, scroll width.
        seen.addAll(Arrays.asList(self, ((Rect) rect).width(), ((Rect) rect).height(), n, ((Rect[]) rects)[0], rect, dx, dy, ((Rect) scroll).width()));
        return null;
      }
    }));
    Window w = Window.create(Context.create());
    w.setDelegate(d);
    w.resize(4, 2);
    w.navigateTo("http://a/ignored", 9);
    BerkeliumCpp.update(); // onStartLoading and onLoad are unmapped: the base does nothing
    // Expects 4 by 2 from the resize, a count of 1 as a long, the same Rect as both copy rect and
    // bitmap rect, and zero for dx, dy and the scroll width.
    assertEquals(Arrays.asList(d, 4, 2, 1L, seen.get(5), seen.get(5), 0, 0, 0), seen);

    final List<Object> loads = new ArrayList<Object>();
    // update-proxy adds onStartLoading to the existing map and leaves onPaint in place.
    RT.var("clojure.core", "update-proxy").invoke(d, RT.map("onStartLoading", new AFn() {
      public Object invoke(Object self, Object win, Object url) {
        // The URL handle is valid only during the call, so its text is copied into the list.
        return loads.add(((charWeakString) url).data());
      }
    }));
    w.navigateTo("http://b/", 9);
    BerkeliumCpp.update();
    assertEquals(Arrays.asList("http://b/"), loads);
    // The second update added one more paint of nine entries: 9 + 9 = 18.
    assertEquals(18, seen.size());
    w.delete();
  }

  @Test
  public void swigToEnumMapsEachValueAndRejectsOthers() {
    String[] files = {"FileOpen", "FileOpenMultiple", "FileOpenFolder", "FileSaveAs"};
    for (int i = 0; i < files.length; i++) {
      // Index i must give the constant at position i, both by name and by swigValue; 4 and -1 lie
      // one past each end.
      assertEquals(files[i], FileChooserType.swigToEnum(i).toString());
      assertEquals(i, FileChooserType.swigToEnum(i).swigValue());
    }
    assertSame(FileChooserType.FileSaveAs, FileChooserType.swigToEnum(3));
    String[] alerts = {"JavascriptAlert", "JavascriptConfirm", "JavascriptPrompt"};
    for (int i = 0; i < alerts.length; i++) {
      assertEquals(alerts[i], ScriptAlertType.swigToEnum(i).toString());
      assertEquals(i, ScriptAlertType.swigToEnum(i).swigValue());
    }
    assertSame(ScriptAlertType.JavascriptPrompt, ScriptAlertType.swigToEnum(2));
    assertThrows(IllegalArgumentException.class, () -> FileChooserType.swigToEnum(4));
    assertThrows(IllegalArgumentException.class, () -> ScriptAlertType.swigToEnum(-1));
  }

  @Test
  public void wcharWeakStringPointsAtDataAndDeletesOnce() {
    wcharWeakString empty = wcharWeakString.empty();
    assertEquals(0, empty.length());
    assertNull(empty.data());
    // The data pointer is stored as given, so part shares text's pointer value 64 but has its own
    // length of 3.
    wcharWeakString text = wcharWeakString.point_to(new SWIGTYPE_p_wchar_t(64, false), 5);
    wcharWeakString part = wcharWeakString.point_to(text.data(), 3);
    assertEquals(64, SWIGTYPE_p_wchar_t.getCPtr(part.data()));
    assertEquals(3, part.length());
    assertEquals(3, part.size());
    // The address is read first because delete() zeroes the handle's pointer. The second delete()
    // then does nothing, and text keeps its own entry.
    long address = wcharWeakString.getCPtr(part);
    part.delete();
    part.delete();
    assertNull(BerkeliumCppJNI.at(address));
    assertEquals(5, text.length());
  }

  @Test
  public void logStreamLogsEachFlushedLineOnceTrimmed() {
    RT.var("clojure.core", "require").invoke(Symbol.intern("clojure.tools.logging"));
    assertEquals("clojure.tools.logging.proxy$java.io.ByteArrayOutputStream$0",
        proxyClass("clojure.tools.logging", ByteArrayOutputStream.class).getName());
    final List<String> logged = new ArrayList<String>();
    Logger logger = Logger.getLogger("berkelium.log-stream-test");
    logger.setUseParentHandlers(false);
    logger.addHandler(new Handler() {
      public void publish(LogRecord record) { logged.add(record.getMessage()); }
      public void flush() {}
      public void close() {}
    });
    IFn logStream = RT.var("clojure.tools.logging", "log-stream");
    PrintStream out = (PrintStream) logStream.invoke(Keyword.intern("info"), "berkelium.log-stream-test");
    out.println("  a line  "); // an autoflushing PrintStream flushes on each write
    // A flush with nothing new written must log nothing, so the list holds the trimmed line
    // exactly once.
    out.flush();
    assertEquals(Arrays.asList("a line"), logged);
  }
}
