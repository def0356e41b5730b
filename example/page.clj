;; Opens pages off screen through the library's Java faces, here on the Berkelium stand-in,
;; and prints what happens. Run from the project's root: mvn -B -q compile exec:java
(import '(de.garsavik.berkelium_clj Static)
        '(de.garsavik.berkelium_clj_2 Core))

(defn updater [page]
  (fn [bitmap-in ^berkelium.Rect bitmap-rect num-copy-rects copy-rects dx dy scroll-rect]
    (println page "painted" (.width bitmap-rect) "x" (.height bitmap-rect))))

(defn settle [] (Thread/sleep 200))

(def open? (atom true))

(println "opening http://example.com/")
(def page (Static/TextureFromPage "http://example.com/" (updater "page")
                                  (take-while (fn [_] @open?) (repeat true))))
(settle)
(println "its size:" (.window_size_of page))

(println "clicking at 10,20 and typing hello")
(doto page
  (.focus)
  (.mouse_moved 10 20)
  (.mouse_button 0 true)
  (.mouse_button 0 false)
  (.text_event "hello")
  (.key_event true 13 28 0)
  (.key_event false 13 28 0))

(println "navigating to http://example.org/")
(.window_nav_to page "http://example.org/")
(settle)
(println "refreshing")
(.window_refresh page)
(settle)

(println "letting its is-alive run out")
(reset! open? false)
(settle)

(println "opening http://example.net/ through Core:"
         (class (Core/TextureFromPage "http://example.net/" (updater "core page"))))
(settle)

(println "shutting down")
(Static/Shutdown)
(println "done")
