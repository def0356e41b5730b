/*
 * Declares an untyped window contract covering input events, focus changes, navigation, sizing,
 * refresh and delegate assignment, with every parameter and result typed as Object.
 */
package de.garsavik.berkelium_clj.core;

public interface AWindow {

	Object key_event(Object type, Object windowsKeyCode, Object nativeKeyCode, Object modifiers);

	Object window_size_of();

	Object text_event(Object evt_text);

	Object unfocus();

	Object mouse_moved(Object x, Object y);

	Object window_nav_to(Object url);

	Object mouse_button(Object button,Object down);

	Object mouse_wheel(Object x,Object y);

	Object focus();

	Object window_set_delegate(Object delegate);

	Object window_refresh();

}
