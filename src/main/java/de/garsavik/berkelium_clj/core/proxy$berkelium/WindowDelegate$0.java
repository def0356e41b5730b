/*
 * Routes berkelium.WindowDelegate callbacks, plus the Object methods and SWIG ownership methods,
 * to Clojure functions held in a map keyed by method name. Each override looks up its own name in
 * fnMap. If a function is found, it is invoked with this as the first argument, followed by the
 * original arguments with primitives boxed. Otherwise the superclass implementation runs. The map
 * is installed by __initClojureFnMappings and can later be merged by __updateClojureFnMappings,
 * and because lookups happen on every call, a change takes effect on the next callback.
 */
package de.garsavik.berkelium_clj.core.proxy$berkelium;

import berkelium.ContextMenuEventArgs;
import berkelium.Rect;
import berkelium.Widget;
import berkelium.Window;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.Numbers;
import clojure.lang.RT;

public class WindowDelegate$0 extends berkelium.WindowDelegate implements IProxy {
	/**
	 * Name-to-function map read by every override. It is volatile so a map installed or merged on
	 * one thread is seen by other threads that invoke the overrides, and each override reads it
	 * once per call.
	 */
	private volatile IPersistentMap fnMap;

	/**
	 * Both values go straight to the superclass constructor, and no function map is set here, so
	 * fnMap starts as null.
	 */
	public WindowDelegate$0(long cPtr, boolean cMemoryOwn) {
		super(cPtr, cMemoryOwn);
	}

	public WindowDelegate$0() {
		super();
	}

	/**
	 * Replaces the whole mapping, dropping any previous entries.
	 */
	public void __initClojureFnMappings(IPersistentMap m) {
		this.fnMap = m;
	}

	/**
	 * Merges m into the current map through cons, so names in m replace existing entries and all
	 * other entries stay. For example, merging {"onLoad" g} into {"onLoad" f, "onCrashed" h}
	 * leaves g and h. Since cons is called on fnMap, a map must already have been installed.
	 */
	public void __updateClojureFnMappings(IPersistentMap m) {
		this.fnMap = (IPersistentMap) this.fnMap.cons(
				m);
	}

	/**
	 * Returns the same map reference the overrides read from.
	 */
	public IPersistentMap __getClojureFnMappings() {
		return this.fnMap;
	}

	/**
	 * This is the pattern the overrides below follow: look up the method's own name, call the
	 * function with this and the arguments, and skip the superclass call entirely when a function
	 * exists.
	 */
	public void onRunFileChooser(Window caller, int mode,
			berkelium.wcharWeakString title, berkelium.charWeakString defaultPath) {
		IFn f = (IFn) RT.get(fnMap,
				"onRunFileChooser");
		if (f != null) {
			// The int mode is boxed to Integer because IFn.invoke takes only Object arguments; for
			// void callbacks like this one the function's return value is discarded.
			f.invoke(this, caller, Integer.valueOf(mode), title,
					defaultPath);
		} else {
			super.onRunFileChooser(caller, mode, title, defaultPath);
		}
	}

	public int hashCode() {
		IFn f = (IFn) RT.get(fnMap,
				"hashCode");
		if (f != null) {
			// The mapped function's result must be a Number; intValue truncates, so a Long
			// 4294967297 yields 1.
			return ((Number) f.invoke(
					this)).intValue();
		} else {
			return super.hashCode();
		}
	}

	public void onExternalHost(Window caller, berkelium.wcharWeakString message,
			berkelium.charWeakString origin, berkelium.charWeakString target) {
		IFn f = (IFn) RT.get(fnMap,
				"onExternalHost");
		if (f != null) {
			f.invoke(this, caller, message, origin, target);
		} else {
			super.onExternalHost(caller, message, origin, target);
		}
	}

	public void freeLastScriptAlert(berkelium.wcharWeakString freeMe) {
		IFn f = (IFn) RT.get(fnMap,
				"freeLastScriptAlert");
		if (f != null) {
			f.invoke(this, freeMe);
		} else {
			super.freeLastScriptAlert(freeMe);
		}
	}

	public void onPaint(Window caller, berkelium.SWIGTYPE_p_unsigned_char bitmap_in,
			Rect bitmap_rect, long num_copy_rects, Rect[] copy_rects, int dx, int dy,
			Rect scroll_rect) {
		IFn f = (IFn) RT.get(fnMap, "onPaint");
		if (f != null) {
			// num_copy_rects is a long and is boxed through Numbers.num, while dx and dy become
			// Integer; the bitmap pointer, rectangles and copy_rects array pass through as
			// received.
			f.invoke(this, caller, bitmap_in, bitmap_rect,
					Numbers.num(num_copy_rects), copy_rects,
					Integer.valueOf(dx),
					Integer.valueOf(dy),
					scroll_rect);
		} else {
			super.onPaint(caller, bitmap_in, bitmap_rect, num_copy_rects,
					copy_rects, dx, dy, scroll_rect);
		}
	}

	public void onCrashedPlugin(Window caller, berkelium.wcharWeakString plugin) {
		IFn f = (IFn) RT.get(fnMap,
				"onCrashedPlugin");
		if (f != null) {
			f.invoke(this, caller, plugin);
		} else {
			super.onCrashedPlugin(caller, plugin);
		}
	}

	public void onTitleChanged(Window caller, berkelium.wcharWeakString title) {
		IFn f = (IFn) RT.get(fnMap,
				"onTitleChanged");
		if (f != null) {
			f.invoke(this, caller, title);
		} else {
			super.onTitleChanged(caller, title);
		}
	}

	public void onScriptAlert(Window caller, berkelium.wcharWeakString message,
			berkelium.wcharWeakString defaultValue, berkelium.charWeakString url,
			int flags, berkelium.SWIGTYPE_p_bool success,
			berkelium.wcharWeakString value) {
		IFn f = (IFn) RT.get(fnMap,
				"onScriptAlert");
		if (f != null) {
			// flags is boxed to Integer, and the pointer and string wrappers, including success
			// and value, are handed to the function as the same objects received.
			f.invoke(this, caller, message, defaultValue, url,
					Integer.valueOf(flags), success, value);
		} else {
			super.onScriptAlert(caller, message, defaultValue, url, flags,
					success, value);
		}
	}

	public void onConsoleMessage(Window caller, berkelium.wcharWeakString message,
			berkelium.wcharWeakString source, int line_no) {
		IFn f = (IFn) RT.get(fnMap,
				"onConsoleMessage");
		if (f != null) {
			f.invoke(this, caller, message, source,
					Integer.valueOf(line_no));
		} else {
			super.onConsoleMessage(caller, message, source, line_no);
		}
	}

	/**
	 * The SWIG ownership and lifecycle methods can also be overridden by name; when a function is
	 * mapped, the superclass behaviour is skipped unless that function itself triggers it.
	 */
	public void swigTakeOwnership() {
		IFn f = (IFn) RT.get(fnMap,
				"swigTakeOwnership");
		if (f != null) {
			f.invoke(this);
		} else {
			super.swigTakeOwnership();
		}
	}

	public void onWidgetMove(Window caller, Widget newWidget, int x, int y) {
		IFn f = (IFn) RT.get(fnMap,
				"onWidgetMove");
		if (f != null) {
			f.invoke(this, caller, newWidget, Integer.valueOf(x),
					Integer.valueOf(y));
		} else {
			super.onWidgetMove(caller, newWidget, x, y);
		}
	}

	public String toString() {
		IFn f = (IFn) RT.get(fnMap,
				"toString");
		if (f != null) {
			// The mapped function must return a String or nil; any other type fails the cast with
			// ClassCastException.
			return (String) f.invoke(
					this);
		} else {
			return super.toString();
		}
	}

	public void onWidgetDestroyed(Window caller, Widget wid) {
		IFn f = (IFn) RT.get(fnMap,
				"onWidgetDestroyed");
		if (f != null) {
			f.invoke(this, caller, wid);
		} else {
			super.onWidgetDestroyed(caller, wid);
		}
	}

	public void onLoad(Window caller) {
		IFn f = (IFn) RT.get(fnMap,
				"onLoad");
		if (f != null) {
			f.invoke(this, caller);
		} else {
			super.onLoad(caller);
		}
	}

	public void onWidgetResize(Window caller, Widget wid, int newWidth, int newHeight) {
		IFn f = (IFn) RT.get(fnMap,
				"onWidgetResize");
		if (f != null) {
			f.invoke(this, caller, wid, Integer.valueOf(newWidth),
					Integer.valueOf(newHeight));
		} else {
			super.onWidgetResize(caller, wid, newWidth, newHeight);
		}
	}

	public void onLoadingStateChanged(Window caller, boolean is_loading) {
		IFn f = (IFn) RT.get(fnMap,
				"onLoadingStateChanged");
		if (f != null) {
			// The boolean is passed as the shared Boolean.TRUE or Boolean.FALSE constant rather
			// than a new object.
			f.invoke(this, caller,
					is_loading ? Boolean.TRUE : Boolean.FALSE);
		} else {
			super.onLoadingStateChanged(caller, is_loading);
		}
	}

	public void onCrashedWorker(Window caller) {
		IFn f = (IFn) RT.get(fnMap,
				"onCrashedWorker");
		if (f != null) {
			f.invoke(this, caller);
		} else {
			super.onCrashedWorker(caller);
		}
	}

	public void swigReleaseOwnership() {
		IFn f = (IFn) RT.get(fnMap,
				"swigReleaseOwnership");
		if (f != null) {
			f.invoke(this);
		} else {
			super.swigReleaseOwnership();
		}
	}

	public void swigDirectorDisconnect() {
		IFn f = (IFn) RT.get(fnMap,
				"swigDirectorDisconnect");
		if (f != null) {
			f.invoke(this);
		} else {
			super.swigDirectorDisconnect();
		}
	}

	public void onCrashed(Window caller) {
		IFn f = (IFn) RT.get(fnMap,
				"onCrashed");
		if (f != null) {
			f.invoke(this, caller);
		} else {
			super.onCrashed(caller);
		}
	}

	public void onNavigationRequested(Window caller, berkelium.charWeakString newUrl,
			berkelium.charWeakString referrer, boolean isNewWindow,
			berkelium.SWIGTYPE_p_bool cancelDefaultAction) {
		IFn f = (IFn) RT.get(fnMap,
				"onNavigationRequested");
		if (f != null) {
			// isNewWindow is boxed to a Boolean constant, and the cancelDefaultAction pointer
			// wrapper is passed to the function unchanged.
			f.invoke(this, caller, newUrl, referrer,
					isNewWindow ? Boolean.TRUE : Boolean.FALSE,
					cancelDefaultAction);
		} else {
			super.onNavigationRequested(caller, newUrl, referrer, isNewWindow,
					cancelDefaultAction);
		}
	}

	/**
	 * When a "delete" function is mapped, super.delete() is not called, so the superclass delete
	 * behaviour runs only if that function triggers it.
	 */
	public void delete() {
		IFn f = (IFn) RT.get(fnMap,
				"delete");
		if (f != null) {
			f.invoke(this);
		} else {
			super.delete();
		}
	}

	public Object clone() {
		// The try block exists because super.clone() declares CloneNotSupportedException while
		// this override declares no checked exceptions. Catching Throwable and passing it to
		// rethrow throws the same exception object unchanged, whether checked or not.
		try {
			IFn f = (IFn) RT.get(fnMap,
					"clone");
			if (f != null) {
				return f.invoke(this);
			} else {
				return super.clone();
			}
		} catch (Throwable t) {
			// rethrow always throws, so this throw is never reached; it only lets the catch block
			// end without a return value under Java's flow rules.
			throw rethrow(t);
		}
	}

	public void onWidgetCreated(Window caller, Widget newWidget, int zIndex) {
		IFn f = (IFn) RT.get(fnMap,
				"onWidgetCreated");
		if (f != null) {
			// zIndex is boxed to Integer, and newWidget follows caller in the argument order.
			f.invoke(this, caller, newWidget, Integer.valueOf(zIndex));
		} else {
			super.onWidgetCreated(caller, newWidget, zIndex);
		}
	}

	public void onWidgetPaint(Window caller, Widget wid,
			berkelium.SWIGTYPE_p_unsigned_char bitmap_in, Rect bitmap_rect,
			long num_copy_rects, Rect[] copy_rects, int dx, int dy,
			Rect scroll_rect) {
		IFn f = (IFn) RT.get(fnMap,
				"onWidgetPaint");
		if (f != null) {
			// Same argument order as onPaint with wid inserted after caller; num_copy_rects is
			// boxed through Numbers.num and dx and dy become Integer.
			f.invoke(this, caller, wid, bitmap_in, bitmap_rect,
					Numbers.num(num_copy_rects), copy_rects,
					Integer.valueOf(dx),
					Integer.valueOf(dy),
					scroll_rect);
		} else {
			super.onWidgetPaint(caller, wid, bitmap_in, bitmap_rect,
					num_copy_rects, copy_rects, dx, dy, scroll_rect);
		}
	}

	public void onUnresponsive(Window caller) {
		IFn f = (IFn) RT.get(fnMap,
				"onUnresponsive");
		if (f != null) {
			f.invoke(this, caller);
		} else {
			super.onUnresponsive(caller);
		}
	}

	public void onProvisionalLoadError(Window caller, berkelium.charWeakString url,
			int errorCode, boolean isMainFrame) {
		IFn f = (IFn) RT.get(fnMap,
				"onProvisionalLoadError");
		if (f != null) {
			// errorCode is boxed to Integer and isMainFrame to a Boolean constant, keeping the
			// superclass parameter order.
			f.invoke(this, caller, url, Integer.valueOf(errorCode),
					isMainFrame ? Boolean.TRUE : Boolean.FALSE);
		} else {
			super.onProvisionalLoadError(caller, url, errorCode, isMainFrame);
		}
	}

	public void onJavascriptCallback(Window caller, berkelium.SWIGTYPE_p_void userData,
			berkelium.charWeakString url, berkelium.wcharWeakString funcName,
			berkelium.SWIGTYPE_p_Script__Variant args, long numArgs) {
		IFn f = (IFn) RT.get(fnMap,
				"onJavascriptCallback");
		if (f != null) {
			// numArgs is a long and is boxed through Numbers.num; args and userData are native
			// pointer wrappers passed as received.
			f.invoke(this, caller, userData, url, funcName, args,
					Numbers.num(numArgs));
		} else {
			super.onJavascriptCallback(caller, userData, url, funcName, args,
					numArgs);
		}
	}

	public void onShowContextMenu(Window caller, ContextMenuEventArgs data) {
		IFn f = (IFn) RT.get(fnMap,
				"onShowContextMenu");
		if (f != null) {
			f.invoke(this, caller, data);
		} else {
			super.onShowContextMenu(caller, data);
		}
	}

	public void onAddressBarChanged(Window caller, berkelium.charWeakString newURL) {
		IFn f = (IFn) RT.get(fnMap,
				"onAddressBarChanged");
		if (f != null) {
			f.invoke(this, caller, newURL);
		} else {
			super.onAddressBarChanged(caller, newURL);
		}
	}

	public void onStartLoading(Window caller, berkelium.charWeakString newURL) {
		IFn f = (IFn) RT.get(fnMap,
				"onStartLoading");
		if (f != null) {
			f.invoke(this, caller, newURL);
		} else {
			super.onStartLoading(caller, newURL);
		}
	}

	public void onCursorUpdated(Window caller, berkelium.SWIGTYPE_p_Cursor newCursor) {
		IFn f = (IFn) RT.get(fnMap,
				"onCursorUpdated");
		if (f != null) {
			f.invoke(this, caller, newCursor);
		} else {
			super.onCursorUpdated(caller, newCursor);
		}
	}

	public void onResponsive(Window caller) {
		IFn f = (IFn) RT.get(fnMap,
				"onResponsive");
		if (f != null) {
			f.invoke(this, caller);
		} else {
			super.onResponsive(caller);
		}
	}

	public void onCreatedWindow(Window caller, Window newWindow, Rect initialRect) {
		IFn f = (IFn) RT.get(fnMap,
				"onCreatedWindow");
		if (f != null) {
			f.invoke(this, caller, newWindow, initialRect);
		} else {
			super.onCreatedWindow(caller, newWindow, initialRect);
		}
	}

	public boolean equals(Object obj) {
		IFn f = (IFn) RT.get(fnMap,
				"equals");
		if (f != null) {
			// The result is cast to Boolean, so a mapped equals function must return true or
			// false. Returning nil causes a NullPointerException on booleanValue, and any other
			// type causes a ClassCastException.
			return ((Boolean) f.invoke(this, obj))
					.booleanValue();
		} else {
			return super.equals(obj);
		}
	}

	public void onTooltipChanged(Window caller, berkelium.wcharWeakString text) {
		IFn f = (IFn) RT.get(fnMap,
				"onTooltipChanged");
		if (f != null) {
			// Like the other void callbacks, this one ignores the function's return value and
			// calls the superclass only when no "onTooltipChanged" entry exists.
			f.invoke(this, caller, text);
		} else {
			super.onTooltipChanged(caller, text);
		}
	}

	// Rethrows any throwable, checked or not, without having to declare it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable x)
			throws T {
		throw (T) x;
	}
}
