(ns de.garsavik.berkelium-clj.core
  "Opens web pages off screen in Berkelium and hands each paint to an updater, keeping them
  updated on one daemon thread until Shutdown. The Java faces are Static and Core."
  (:require [clojure.tools.logging :as log])
  (:import (berkelium BerkeliumCpp Context WindowDelegate charWeakString)))

;; Static and Core both load this file, so the state survives a second load.
(defonce ^:private berkelium (atom nil)) ; {:context :running :thread} while started
(defonce ^:private pages (atom []))      ; [{:window :delegate :is-alive}], changed under (locking pages)

(def ^:private page-size 512) ; a texture wants a power of two

(defn- step-page
  "Steps the page's is-alive one item; deletes its window and gives nil when that has ended or
  the item is false or nil."
  [page]
  (let [[alive :as is-alive] (seq (:is-alive page))]
    (if alive
      (assoc page :is-alive (rest is-alive))
      (do (.delete ^berkelium.Window (:window page))
          nil))))

(defn- run-updates [running]
  (while @running
    (try
      (locking pages
        (reset! pages (vec (keep step-page @pages))))
      (BerkeliumCpp/update)
      (catch Throwable t
        (log/error t "Berkelium update failed")))
    (Thread/sleep 10)))

(defn- start []
  (BerkeliumCpp/init (charWeakString/empty))
  (let [running (atom true)
        context (Context/create)]
    (reset! berkelium {:context context
                       :running running
                       :thread (doto (Thread. #(run-updates running) "berkelium-update")
                                 (.setDaemon true)
                                 (.start))})))

(defn- open-page [^String url updater is-alive]
  (when-not @berkelium (start))
  (let [window (berkelium.Window/create (:context @berkelium))
        delegate (proxy [WindowDelegate] []
                   (onPaint [win bitmap-in bitmap-rect num-copy-rects copy-rects dx dy scroll-rect]
                     (updater bitmap-in bitmap-rect num-copy-rects copy-rects dx dy scroll-rect)))]
    (.setDelegate window delegate)
    (.resize window page-size page-size)
    (.navigateTo window url (count url))
    (locking pages
      (swap! pages conj {:window window :delegate delegate :is-alive is-alive}))
    {:window window :delegate delegate}))

(defn- genclass-TextureFromPage
  ([url updater is-alive]
     (de.garsavik.berkelium_clj.core.Window. (:window (open-page url updater is-alive)) page-size page-size))
  ([url updater]
     (:delegate (open-page url updater (repeat true)))))

(defn- genclass-Shutdown []
  (when-let [{:keys [context running ^Thread thread]} @berkelium]
    (reset! running false)
    (.join thread)
    (locking pages
      (doseq [page @pages] (.delete ^berkelium.Window (:window page)))
      (reset! pages []))
    (.delete ^Context context)
    (BerkeliumCpp/destroy)
    (reset! berkelium nil)))
