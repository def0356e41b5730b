package de.garsavik.berkelium_clj.core;

import clojure.lang.RT;

/**
 * One page: its Berkelium window and its size. Numbers may arrive as any java.lang.Number, flags
 * as Booleans and text as Strings; every method returns nil but window_size_of.
 */
public class Window implements AWindow {

	public final berkelium.Window window;

	public final int width;

	public final int height;

	public Window(berkelium.Window window, int width, int height) {
		this.window = window;
		this.width = width;
		this.height = height;
	}

	/**
	 * type is true for a key press, false for a release.
	 */
	public Object key_event(Object type, Object windowsKeyCode, Object nativeKeyCode, Object modifiers) {
		window.keyEvent((Boolean) type, ((Number) modifiers).intValue(), ((Number) windowsKeyCode).intValue(), ((Number) nativeKeyCode).intValue());
		return null;
	}

	/**
	 * The Clojure vector [width height].
	 */
	public Object window_size_of() {
		return RT.vector(width, height);
	}

	public Object text_event(Object evt_text) {
		window.textEvent((String) evt_text, ((String) evt_text).length());
		return null;
	}

	public Object unfocus() {
		window.unfocus();
		return null;
	}

	public Object mouse_moved(Object x, Object y) {
		window.mouseMoved(((Number) x).intValue(), ((Number) y).intValue());
		return null;
	}

	public Object window_nav_to(Object url) {
		window.navigateTo((String) url, ((String) url).length());
		return null;
	}

	public Object mouse_button(Object button, Object down) {
		window.mouseButton(((Number) button).longValue(), (Boolean) down);
		return null;
	}

	public Object mouse_wheel(Object x, Object y) {
		window.mouseWheel(((Number) x).intValue(), ((Number) y).intValue());
		return null;
	}

	public Object focus() {
		window.focus();
		return null;
	}

	public Object window_set_delegate(Object delegate) {
		window.setDelegate((berkelium.WindowDelegate) delegate);
		return null;
	}

	public Object window_refresh() {
		window.refresh();
		return null;
	}

}
