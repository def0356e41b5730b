/*
 * Drives Static.TextureFromPage and Core.TextureFromPage end to end. It checks what reaches the
 * painter fn, the window's recorded input, and the table of native objects. Paints arrive from
 * another thread, so each wait is a timed poll or a latch. Static.Shutdown runs after every test
 * and clears that test's pages before the next one.
 */
package berkelium;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import clojure.lang.AFn;
import clojure.lang.ISeq;
import clojure.lang.RT;

import de.garsavik.berkelium_clj.Static;
import de.garsavik.berkelium_clj_2.Core;

import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.After;
import org.junit.Test;

/** The namespace through Static and Core, as a Java caller uses them, on the stand-in. */
public class TextureFromPageTest {
  final BlockingQueue<Object> paints = new LinkedBlockingQueue<Object>();

  /**
   * The updater fn gets the seven onPaint arguments, without self or window. It records the bitmap
   * rect as "left,top widthxheight", which for a whole 512 by 512 page is "0,0 512x512".
   */
  final AFn painter = new AFn() {
    public Object invoke(Object bitmap, Object rect, Object n, Object rects, Object dx, Object dy, Object scroll) {
      Rect r = (Rect) rect;
      return paints.add(r.left() + "," + r.top() + " " + r.width() + "x" + r.height());
    }
  };

  /**
   * Used as the page's is-alive seq; it is endless, so it never yields false or runs out.
   */
  static ISeq forever() {
    return (ISeq) RT.var("clojure.core", "repeat").invoke(true);
  }

  /**
   * Reads the wrapper's current address, which is 0 once the window has been deleted.
   */
  static long address(de.garsavik.berkelium_clj.core.Window page) {
    return Window.getCPtr(page.window);
  }

  @After
  public void shutdown() {
    Static.Shutdown();
  }

  @Test
  public void updaterGetsAPaintOfTheWholePage() throws Exception {
    de.garsavik.berkelium_clj.core.Window page = Static.TextureFromPage("http://a/", painter, forever());
    assertEquals("0,0 512x512", paints.poll(5, SECONDS));
    assertEquals(RT.vector(512, 512), page.window_size_of());
  }

  @Test
  public void inputReachesTheBerkeliumWindow() {
    de.garsavik.berkelium_clj.core.Window page = Static.TextureFromPage("http://a/", painter, forever());
    // Integers and Longs both pass because core.Window converts through Number. The key arguments
    // come back as pressed, modifiers 2, then 65 and 30.
    page.key_event(true, 65, 30, 2L);
    page.text_event("hi");
    page.mouse_moved(3, 4L);
    page.mouse_button(1, false);
    page.mouse_wheel(-5, 6);
    page.focus();
    page.unfocus();
    // The table's window keeps one line per input call, in call order.
    assertEquals(Arrays.asList("keyEvent true 2 65 30", "textEvent hi 2", "mouseMoved 3 4", "mouseButton 1 false",
        "mouseWheel -5 6", "focus", "unfocus"), ((BerkeliumCppJNI.NativeWindow) BerkeliumCppJNI.at(address(page))).input);
  }

  @Test
  public void navigationAndRefreshGoToTheDelegateSet() throws Exception {
    de.garsavik.berkelium_clj.core.Window page = Static.TextureFromPage("http://a/", painter, forever());
    // Waits out the first paint so that the later emptiness check covers only paints made after
    // the delegate swap.
    paints.poll(5, SECONDS);
    final BlockingQueue<String> events = new LinkedBlockingQueue<String>();
    // Replaces the delegate that TextureFromPage set, so from here on the painter gets nothing.
    page.window_set_delegate(new WindowDelegate() {
      public void onStartLoading(Window win, charWeakString newURL) {
        events.add("start " + newURL.data());
      }

      public void onPaint(Window win, SWIGTYPE_p_unsigned_char bitmap_in, Rect bitmap_rect, long num_copy_rects, Rect[] copy_rects, int dx, int dy, Rect scroll_rect) {
        events.add("paint");
      }
    });
    page.window_nav_to("http://b/");
    assertEquals("start http://b/", events.poll(5, SECONDS));
    assertEquals("paint", events.poll(5, SECONDS));
    // Refresh only marks a paint pending, so no start event comes before the paint.
    page.window_refresh();
    assertEquals("paint", events.poll(5, SECONDS));
    assertTrue(paints.isEmpty());
  }

  @Test
  public void pageWhoseIsAliveEndsIsDeleted() throws Exception {
    ISeq isAlive = RT.seq(RT.list(true, true, false));
    de.garsavik.berkelium_clj.core.Window page = Static.TextureFromPage("http://a/", painter, isAlive);
    long address = address(page);
    // Waits up to 500 × 10 ms = 5 s for the window's table entry to go.
    for (int i = 0; i < 500 && BerkeliumCppJNI.at(address) != null; i++) Thread.sleep(10);
    assertNull(BerkeliumCppJNI.at(address));
    assertEquals(0, address(page));
    // Gives a late paint time to arrive; only the first paint must be there.
    Thread.sleep(100);
    assertEquals(Arrays.asList("0,0 512x512"), Arrays.asList(paints.toArray()));
  }

  @Test
  public void coreReturnsTheDelegateProxyForHandlers() throws Exception {
    final CompletableFuture<Object> added = new CompletableFuture<Object>();
    final BlockingQueue<Object> loads = new LinkedBlockingQueue<Object>();
    WindowDelegate delegate = Core.TextureFromPage("http://c/", new AFn() {
      public Object invoke(Object bitmap, Object rect, Object n, Object rects, Object dx, Object dy, Object scroll) {
        // Blocks the updater until update-proxy below has added onLoad, because the load comes
        // after this paint.
        return added.join(); // the load follows this paint
      }
    });
    RT.var("clojure.core", "update-proxy").invoke(delegate, RT.map("onLoad", new AFn() {
      public Object invoke(Object self, Object win) {
        return loads.add(self);
      }
    }));
    added.complete(null);
    assertSame(delegate, loads.poll(5, SECONDS));
    // The returned delegate has the same committed proxy class that BindingTest finds.
    assertEquals("de.garsavik.berkelium_clj.core.proxy$berkelium.WindowDelegate$0", delegate.getClass().getName());
  }

  @Test
  public void updaterThatThrowsLeavesTheLoopGoing() throws Exception {
    final CountDownLatch thrown = new CountDownLatch(1);
    Static.TextureFromPage("http://a/", new AFn() {
      public Object invoke(Object bitmap, Object rect, Object n, Object rects, Object dx, Object dy, Object scroll) {
        thrown.countDown();
        throw new IllegalStateException("updater failed (logged by this test)");
      }
    }, forever());
    assertTrue(thrown.await(5, SECONDS));
    // A second page that still paints shows the loop survived the first updater's exception.
    Static.TextureFromPage("http://b/", painter, forever());
    assertEquals("0,0 512x512", paints.poll(5, SECONDS));
  }

  @Test
  public void shutdownDestroysBerkeliumAndAPageAfterItWorks() throws Exception {
    de.garsavik.berkelium_clj.core.Window page = Static.TextureFromPage("http://a/", painter, forever());
    long address = address(page);
    paints.poll(5, SECONDS);
    Static.Shutdown();
    // Shutdown leaves Berkelium uninitialized and frees the page's window; the next
    // TextureFromPage starts Berkelium again.
    assertFalse(BerkeliumCppJNI.initialized);
    assertNull(BerkeliumCppJNI.at(address));
    Static.TextureFromPage("http://b/", painter, forever());
    assertEquals("0,0 512x512", paints.poll(5, SECONDS));
    assertTrue(BerkeliumCppJNI.initialized);
  }
}
